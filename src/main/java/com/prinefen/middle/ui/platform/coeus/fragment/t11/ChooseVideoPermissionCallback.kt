/*
 * Handles the outcome of a media permission request: when the user has refused with
 * don't-ask-again, it shows a dialog that explains the need and offers to open the app's system
 * settings page.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.widget.Toast
import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.util.PermissionUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.OnPermissionCallback

internal class ChooseVideoPermissionCallback(
    private val fragment: T11UploadFragment
) : OnPermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // An ordinary denial shows nothing here; only a permanent refusal needs the settings
        // route.
        if (doNotAskAgain) {
            val message = fragment.getString(R.string.permission_media_hint)
                .plus("\r\n\r\n")
                .plus(fragment.getString(R.string.permission_storage))
            MaterialDialog(fragment.requireContext()).apply {
                title(R.string.apply_permission)
                // The dialog cannot be dismissed by tapping outside it or pressing back, so the
                // user must pick one of the two buttons.
                cancelable(false)
                this.message(null, message, null)
                negativeButton(R.string.dialog_cancel, null) { dialog ->
                    dialog.dismiss()
                }
                positiveButton(R.string.confirm, null) { dialog ->
                    dialog.dismiss()
                    // If opening the settings page throws, the error is logged and a toast tells
                    // the user the jump failed.
                    try {
                        PermissionUtil.gotoApplicationDetailsSettings(fragment.requireContext())
                    } catch (e: Exception) {
                        CrashHandler.writeLog(e)
                        Toast.makeText(fragment.requireContext(), R.string.jump_fail, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }.show()
        }
    }

    /**
     * Granting needs no handling in this callback.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {}
}
