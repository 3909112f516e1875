package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.prinefen.middle.R
import com.prinefen.middle.URL
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.util.ApkInstallHelper
import com.prinefen.middle.util.NetUtils
import com.prinefen.middle.util.Util
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 检查并推送更新
 */
private suspend fun checkVersion(context: Context, fragment: MatrixSettingFragment, progressDialog: ProgressDialog) {
    // Any state other than -1 counts as online. It is read before the progress dialog closes.
    val netOk = NetUtils.getNetWorkState(context) != -1
    // The progress dialog stays up at least 500 ms, then another 500 ms pass before any result
    // dialog.
    delay(500)
    progressDialog.dismiss()
    delay(500)
    if (!netOk) {
        // Dialogs run on Main through the fragment's lifecycleScope, so they are cancelled if the
        // fragment is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val dialog = MaterialDialog(context)
            dialog.message(R.string.download_package_tips)
            dialog.positiveButton(R.string.confirm, click = { dialog.dismiss() })
            dialog.cancelable(false)
            dialog.show()
        }
    } else {
        try {
            // An empty version means none has been fetched yet, so fetch once and test again.
            if (Util.getVersion() == "") {
                Util.getNewVersion()
            }
            // If it is still empty after fetching, it is reported as no connection.
            if (Util.getVersion() == "") {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val dialog = MaterialDialog(context)
                    dialog.title(R.string.btn_checkversion)
                    dialog.message(R.string.tip_nointernet)
                    dialog.positiveButton(
                        text = dialog.context.resources.getString(R.string.dialog_sure),
                        click = { dialog.dismiss() }
                    )
                    dialog.cancelable(false)
                    dialog.show()
                }
            } else if (Util.hasNewVersion()) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ApkInstallHelper.showUpdateDialog(
                        fragment.requireActivity(),
                        Util.getContent(),
                        URL.UPDATE_APK_URL.value,
                        context.resources.getString(R.string.tip_newversion),
                        context?.resources?.getString(R.string.tip_updateversion),
                        context?.resources?.getString(R.string.dialog_cancel)
                    )
                }
            } else {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val dialog = MaterialDialog(context)
                    dialog.title(R.string.btn_checkversion)
                    dialog.message(R.string.tip_newest)
                    dialog.positiveButton(
                        text = dialog.context.resources.getString(R.string.dialog_sure),
                        click = { dialog.dismiss() }
                    )
                    dialog.cancelable(false)
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged. The progress dialog is already gone and no result dialog
            // appears.
            e.printStackTrace()
        }
    }
}

// 根据当前选中的设备同步下拉框选中项，并刷新适配器
private fun applyDeviceSelection(matrixDeviceList: List<MatrixDeviceModel>, fragment: MatrixSettingFragment) = (if (matrixDeviceList.isEmpty()) {
    fragment.mBinding.spinnerDevice.setSelectedItem(-1, "")
    fragment.viewModel.matrixDevice.h(null)
    fragment.viewModel.setting.g(null)
} else {
    val matrixDevice = fragment.viewModel.matrixDevice.value
    if (matrixDevice != null) {
        val deviceNo = matrixDevice.deviceNo
        // Takes the first device with the same deviceNo. If none matches, it falls back to index 0
        // rather than -1.
        val selectedIndex = matrixDeviceList.indexOfFirst { it.deviceNo == deviceNo }.coerceAtLeast(0)
        fragment.mBinding.spinnerDevice.selectItemByIndex(selectedIndex)
    } else {
        fragment.mBinding.spinnerDevice.selectItemByIndex(0)
    }
}).also { fragment.deviceSpinnerAdapter.notifyDataSetChanged() }
