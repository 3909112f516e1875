/*
 * Handles the result of a permission request made for CoeusPlayerListFragment that may cover
 * camera, audio and storage. Only a "do not ask again" denial does anything. It shows a dialog
 * with no outside-tap dismissal whose message names just the permissions that were denied. Confirm
 * opens the app's system settings page, logging the error and showing a toast if that fails.
 * Cancel only dismisses the dialog.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.Manifest
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.util.PermissionUtil
import com.afollestad.materialdialogs.MaterialDialog

class GotoCameraPermissionCallback(private val fragment: CoeusPlayerListFragment) :
    OnPermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            showPermissionDeniedDialog(permissions)
        }
    }

    /**
     * Builds the message from the denied list. For example, for [CAMERA, READ_EXTERNAL_STORAGE]
     * the result is the camera hint, then the camera line, then the storage text, and the audio
     * line is left out.
     */
    private fun showPermissionDeniedDialog(permissions: List<String>) {
        // trimIndent leaves the camera hint followed by two line breaks before any permission
        // lines are added.
        var permissionHint =
            ("\n                            " + fragment.getString(R.string.permission_camera_hint) +
                    "\n                            \n                            \n                            ").trimIndent()

        // Camera and audio each add their own line ending in "\r\n", and they appear in that fixed
        // order whatever order the list has.
        if (permissions.contains(Manifest.permission.CAMERA)) {
            permissionHint +=
                fragment.getString(R.string.permission_camera) + "\r\n"
        }
        if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
            permissionHint +=
                fragment.getString(R.string.permission_audio) + "\r\n"
        }
        // Any one of the three storage permissions adds the storage text once. It has no trailing
        // line break, since it always comes last.
        if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) || permissions.contains(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) || permissions.contains(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            permissionHint +=
                fragment.getString(R.string.permission_storage)
        }
        val confirmDialog = MaterialDialog(fragment.requireContext())
        confirmDialog.title(R.string.apply_permission)
        confirmDialog.cancelable(false)

        // The message is passed as built text rather than a resource id, because it changes with
        // the denied list.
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
        dialog.dismiss()
        try {

            // A failed settings jump is caught so the toast can replace it without crashing the
            // fragment.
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
