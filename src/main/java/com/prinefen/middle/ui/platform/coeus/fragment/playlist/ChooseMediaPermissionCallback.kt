/*
 * Handles the result of a media permission request made for CoeusPlayerListFragment. A grant does
 * nothing, and a plain denial is ignored. A permanent denial opens a dialog that the user cannot
 * dismiss by tapping outside it. The dialog explains that media and storage access is needed. Its
 * confirm button opens the app's system settings page, and its cancel button only closes the
 * dialog.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.util.PermissionUtil
import com.afollestad.materialdialogs.MaterialDialog

class ChooseMediaPermissionCallback(private val fragment: CoeusPlayerListFragment) :
    OnPermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // Only a "do not ask again" denial shows the dialog, because the system will no longer
        // show its own prompt.
        if (doNotAskAgain) {
            showPermissionDeniedDialog()
        }
    }

    private fun showPermissionDeniedDialog() {
        // trimIndent drops the blank first and last lines and the 28-space indent, so the text
        // becomes the media hint followed by two line breaks, and then the storage text is
        // appended.
        var permissionHint =
            ("\n                            " + fragment.getString(R.string.permission_media_hint) +
                    "\n                            \n                            \n                            ").trimIndent()
        permissionHint +=
            fragment.getString(R.string.permission_storage)
        val confirmDialog = MaterialDialog(fragment.requireContext())
        confirmDialog.title(R.string.apply_permission)
        // Not cancelable, so the dialog closes only through one of its two buttons.
        confirmDialog.cancelable(false)


        confirmDialog.message(null, permissionHint, null)
        confirmDialog.negativeButton(R.string.dialog_cancel, null) { dialog ->
            closeDialog(dialog)
        }
        confirmDialog.positiveButton(R.string.confirm, null) { dialog ->
            openAppSettings(dialog)
        }
        confirmDialog.show()
    }

    private fun openAppSettings(dialog: MaterialDialog) {
        // Dismissed before the settings jump, so the dialog is not left open when the user
        // returns.
        dialog.dismiss()
        // Opening the settings screen can throw. The error is logged and a long toast is shown
        // instead, and the dialog is already gone.
        try {

            PermissionUtil.gotoApplicationDetailsSettings(fragment.requireContext())
        } catch (e: Exception) {
            CrashHandler.writeLog(e)
            Toast.makeText(
                fragment.requireContext(),
                R.string.jump_fail,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun closeDialog(dialog: MaterialDialog) {
        dialog.dismiss()
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
    }
}
