/*
 * Opens the PictureSelector gallery for one item at a time and hands the chosen item back to the
 * caller. Each method builds the same single-select, three-column, camera-free gallery with
 * GlideEngine as image loader. They differ in which media types are listed and how the result
 * leaves: as a Uri plus MIME type, as a file path string, or as an Intent sent to a caller-owned
 * ActivityResultLauncher. The callback variants read only the first entry of the result list. They
 * do nothing on cancel, so the callback is not invoked when the user backs out.
 */
package com.prinefen.middle.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object AlbumsHelper {
    private val TAG = javaClass.simpleName

    /**
     * Lists images only. The chosen entry's path string is converted with toUri and passed along
     * with its mimeType; if the result list is null, both arguments are null.
     */
    fun pickImage(context: Context, callback: (Uri?, String?) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setImageEngine(GlideEngine.InstanceHolder.instance)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageSpanCount(3)
            .isWithSelectVideoImage(true)
            .isGif(true)
            .isOriginalSkipCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val path = result?.get(0)
                    val pathStr = path?.path
                    val type = path?.mimeType
                    val uri = pathStr?.toUri()
                    callback.invoke(uri, type)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Lists images and videos and, through isDirectReturnSingle, returns as soon as one item is
     * tapped. The callback gets realPath instead of path, so the caller receives a file path
     * string rather than a Uri.
     */
    fun pickMedia(context: Context, callback: (String?) -> Unit) {
        // 构建的样式未应用到选择器
        val selectorStyle = PictureSelectorStyle()

        val selectMainStyle=SelectMainStyle()
            selectMainStyle.setCompleteSelectRelativeTop(true)
        selectorStyle.setSelectMainStyle(selectMainStyle)

        val titleBarStyle=TitleBarStyle()
        titleBarStyle.setHideCancelButton(true)
        selectorStyle.setTitleBarStyle(titleBarStyle)

        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.InstanceHolder.instance)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setImageSpanCount(3)
            .isWithSelectVideoImage(true)
            .isGif(true)
            .isOriginalSkipCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val path = result?.get(0)
                    val pathStr = path?.realPath
                    callback.invoke(pathStr)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Same flow as pickImage but with images and videos listed, so the MIME type passed to the
     * callback tells the caller which kind was picked.
     */
    fun pickMedia(context: Context, callback: (Uri?, String?) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.InstanceHolder.instance)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageSpanCount(3)
            .isWithSelectVideoImage(true)
            .isGif(true)
            .isOriginalSkipCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val path = result?.get(0)
                    val pathStr = path?.path
                    val type = path?.mimeType
                    val uri = pathStr?.toUri()
                    callback.invoke(uri, type)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Hands the selection to the given launcher instead of a callback. The result arrives in the
     * launcher's result Intent, which the caller has to parse; no cancel handling happens here.
     */
    fun pickMedia(context: Context, launcher: ActivityResultLauncher<Intent>) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofAll())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageSpanCount(3)
            .isWithSelectVideoImage(true)
            .isGif(true)
            .isOriginalSkipCompress(true)
            .setImageEngine(GlideEngine.InstanceHolder.instance)
            .forResult(launcher)
    }
}
