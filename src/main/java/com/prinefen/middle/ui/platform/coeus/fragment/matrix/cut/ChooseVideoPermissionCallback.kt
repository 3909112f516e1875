/*
 * Handles the result of a permission request made for MatrixCutingFragment. A grant does nothing
 * here. A denial only reacts when the user chose not to be asked again: it shows a non-cancelable
 * dialog that explains the needed access and offers to open the app's details settings.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.util.PermissionUtil

class ChooseVideoPermissionCallback(
  private val fragment: MatrixCutingFragment) : OnPermissionCallback {

  override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

  }

  override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
    permissions.toString()
    // When doNotAskAgain is false the denial is ignored and no dialog is shown.
    if (doNotAskAgain) {
      var errMessage = fragment.getString(R.string.permission_media_hint)
      // The two CRLF pairs leave an empty line between the media hint and the storage text.
      errMessage += "\r\n\r\n"
      errMessage += fragment.getString(R.string.permission_storage)
      MaterialDialog(fragment.requireContext()).apply {
        title(R.string.apply_permission)
        cancelable(false)
        // buttons dismiss the dialog themselves
        noAutoDismiss()
        message(text = errMessage)
        negativeButton(R.string.dialog_cancel) { dialog ->
          dialog.dismiss()
        }
        positiveButton(R.string.confirm) { dialog ->
          dialog.dismiss()
          // The dialog is already dismissed, so a failed jump leaves only the logged error and the
          // toast.
          try {
            PermissionUtil.gotoApplicationDetailsSettings(fragment.requireContext())
          }
          catch (e: Exception) {
            CrashHandler.writeLog(e)
            Toast.makeText(fragment.requireContext(), R.string.jump_fail, Toast.LENGTH_LONG).show()
          }
        }
        show()
      }
    }
  }
}
