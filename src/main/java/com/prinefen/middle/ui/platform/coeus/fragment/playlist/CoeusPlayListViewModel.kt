/*
 * Holds the play-list screen's UI state as LiveData fields. Each field is created with a starting
 * value, so observers get a defined value at once. Connection, device, edit, upload, transcode and
 * video-name state sit side by side. Most fields are flags, some are display strings, and two are
 * integers. isFull is a plain var rather than LiveData, so changing it notifies no observer.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CoeusPlayListViewModel : ViewModel() {
    val supportHidePlayListState = MutableLiveData(false)

    /**
     * 获取连接提示
     */
    val connectTips = MutableLiveData("")

    /**
     * 获取连接状态
     */
    val connectState = MutableLiveData(false)

    /**
     * 获取设备类型
     */
    val deviceType = MutableLiveData("")

    /**
     * 获取序列号
     */
    val deviceNo = MutableLiveData("")

    /**
     * 获取运行状态
     */
    val runningState = MutableLiveData(false)

    /**
     * 获取编辑状态
     */
    val editState = MutableLiveData(false)

    /**
     * banner状态
     */
    val bannerState = MutableLiveData(true)

    /**
     * 按钮可点击状态
     */
    val radioClickableState = MutableLiveData(true)

    val hintVisibleState = MutableLiveData(false)

    /**
     * 获取进度条状态
     */
    val uploadProgressVisible = MutableLiveData(false)

    /**
     * 获取传输状态
     */
    val uploadStateText = MutableLiveData("")

    /**
     * 获取传输状态
     */
    val uploadState = MutableLiveData(false)

    /**
     * 获取进度
     */
    val progress = MutableLiveData(0)

    /**
     * 进度
     */
    val transcodeProgress = MutableLiveData("0")

    /**
     * An integer starting at 0, kept apart from the string transcodeProgress.
     */
    val transcodeProgressViewSize = MutableLiveData(0)

    /**
     * 是否为转码状态
     */
    val transcoding = MutableLiveData(false)

    /**
     * 速度
     */
    val uploadSpeed = MutableLiveData("")

    /**
     * 速度
     */
    val uploadSpeedVisibility = MutableLiveData(true)

    val locationState = MutableLiveData(true)

    /**
     * 文件上传中
     */
    val uploading = MutableLiveData(false)

    val supportTurnOnTurnOff = MutableLiveData(true)

    /**
     * 修改文件名
     */
    val videoName = MutableLiveData("")

    /**
     * Starts as an empty string, the same starting value as videoName.
     */
    val videoNameValidation = MutableLiveData("")

    /**
     * Starts false, unlike most of the other toggles here, which start true.
     */
    val videoScaleAble = MutableLiveData(false)

    /**
     * 全屏
     */
    var isFull :Boolean= true


}
