/*
 * Holds the cutting screen's state as LiveData that the fragment and its extensions write and
 * observe. This covers crop and upload progress, busy flags, the chosen media, gallery and video
 * sizes, and overlay strength. It also holds the checked state of the full, adapter and edit mode
 * radio buttons, with edit checked at start.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.transcode.UploadState

class MatrixCutingViewModel : ViewModel() {
  /**
   * Overlay starts at 20 until the user changes it.
   */
  private val defaultOverlay = 20
  val supportOverlay = MutableLiveData(true)
  val progress = MutableLiveData(0)
  val cropLabel = MutableLiveData("")
  val uploadProgress = MutableLiveData(0)
  val uploading = MutableLiveData(false)
  /**
   * Starts true and is set false when Crop_Completed arrives.
   */
  val cropping = MutableLiveData(true)
  val videoName = MutableLiveData("")
  val mediaPath = MutableLiveData("")

  // 跟随画廊尺寸，这里的尺寸是用于显示选择的视频宽高的
  val gw = MutableLiveData(0)
  val gh = MutableLiveData(0)

  // 设备类型【Gallery】
  val deviceType = MutableLiveData("")

  // 重叠强度
  val overlay = MutableLiveData(defaultOverlay)

  // 保存切割文件
  val saveFileState = MutableLiveData(true)

  // 是否是适配屏幕，比例裁剪
  val isScaleCropRatio = MutableLiveData(false)

  // 通过该参数确定是横向还是竖向视频
  val videoWidth = MutableLiveData(0)
  val videoHeight = MutableLiveData(0)
  /**
   * Created without a value, so observers get nothing until a state is set.
   */
  val uploadState = MutableLiveData<UploadState>()

  // [满屏模式] RadioButton【选中】状态
  val fullRadioChecked = MutableLiveData(false)

  // [适配模式] RadioButton【选中】状态
  val adapterRadioChecked = MutableLiveData(false)

  // [自定义模式] RadioButton【选中】状态
  val editRadioChecked = MutableLiveData(true)

  /**
   * A plain var rather than LiveData, so changes to it are not observed.
   */
  var videoRatio = 0
}
