package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.widget.Toast
import permission.PermissionCallback
import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.util.PermissionUtil
import dialog.ConfirmDialogBuilder

class ChooseVideoPermissionCallback(
  private val fragment: MatrixCutingFragment) : PermissionCallback {

  override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

  }

  override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
    permissions.toString()
    // Only a permanent denial opens this dialog; an ordinary denial shows nothing.
    if (doNotAskAgain) {
      var errMessage = fragment.getString(R.string.permission_media_hint)
      // The message is the media hint and the storage text, separated by a blank line.
      errMessage += "\r\n\r\n"
      errMessage += fragment.getString(R.string.permission_storage)
      ConfirmDialogBuilder(fragment.requireContext()).apply {
        setTitle(null, R.string.apply_permission)
        // Not cancelable, so the user has to choose one of the buttons.
        isCancelable = false
        // buttons dismiss the dialog themselves
        noAutoDismiss()
        setMessage(null, errMessage, null)
        setNegativeButton(R.string.dialog_cancel, null) { dialog ->
          dialog.dismiss()
        }
        setPositiveButton(R.string.confirm, null) { dialog ->
          dialog.dismiss()
          // Opening the app settings page can throw; the error is logged and a toast is shown
          // instead.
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
