/*
 * Validates the inputs for a video cut and draws the status of a grid of chips as a bitmap.
 * validateCutInputs reports the first failing rule through a toast. createGridBitmap sizes each
 * cell with computeGridScale and draws one overlapping dashed circle per row-column key. Each
 * circle takes its colour from the matching CropStateModel: crop results while the stage is
 * Croping, and upload results otherwise.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.prinefen.middle.R
import com.prinefen.middle.model.CropStateModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.min

class MatrixHelper {
    companion object {

        /**
         * The checks run in a fixed order and only the first failure's message is shown. An
         * existing video therefore wins over every name or path problem, and an empty name gets
         * its own message only if every check before it has passed.
         */
        fun validateCutInputs(
            hasVideo: Boolean,
            videoName: String?,
            videoPath: String?,
            activity: FragmentActivity
        ): Boolean {
            when {
                hasVideo -> {
                    val message = activity.resources.getString(R.string.matrix_cut_video_exist)
                    ToastUtils.showError(message, activity)
                    return false
                }
                !Util.checkVideoNameLength(videoName) -> {
                    val message =
                        activity.resources.getString(R.string.matrix_cut_videoName_length)
                    ToastUtils.showError(message, activity)
                    return false
                }
                // Here a true result from Util.checkFileName rejects the name.
                Util.checkFileName(videoName) -> {
                    val message = activity.resources.getString(R.string.matrix_cut_check_videoName)
                    ToastUtils.showError(message, activity)
                    return false
                }
                (TextUtils.isEmpty(videoPath)) -> {
                    val message = activity.resources.getString(R.string.matrix_cut_choose_video)
                    ToastUtils.showError(message, activity)
                    return false
                }
                (TextUtils.isEmpty(videoName)) -> {
                    val message = activity.resources.getString(R.string.matrix_cut_videoName_empty)
                    ToastUtils.showError(message, activity)
                    return false
                }
                else -> {
                    return true
                }
            }
        }

        /**
         * Returns the largest cell size that fits both ways, rounded up, or 0 when either grid
         * count is not positive. For example, width 700 over 3 columns gives 233.3 and height 500
         * over 2 rows gives 250; the smaller value, 233.3, is rounded up to 234.
         */
        fun computeGridScale(
            gridWidth: Int,
            gridHeight: Int,
            width: Int,
            height: Int
        ): Double {
            if (gridWidth > 0 && gridHeight > 0)
                return ceil(
                    min(height / gridHeight.toDouble(), width / gridWidth.toDouble())
                );
            return 0.0
        }

        //芯片索引是1开始的
        fun createGridBitmap(
            gridWidth: Int,
            gridHeight: Int,
            width: Int,
            height: Int,
            cropStateModelMap: HashMap<String, CropStateModel>?
        ): Bitmap {
            // Only the counts are checked here. A width or height of 0 leaves gridScale at 0, and
            // Bitmap.createBitmap rejects the resulting zero size with an exception.
            if (gridWidth <= 0 || gridHeight <= 0) {
                throw IllegalArgumentException("宽或高参数不对")
            }
            val gridScale = computeGridScale(gridWidth, gridHeight, width, height)
            val radius = gridScale / 2.0 //圆的直径为gridScale
            // 圆的偏移系数
            val widthOffset = radius * (2 - Math.sqrt(2.0))
            // With gridScale 200, the radius is 100 and the offset is 58.58. Three columns give
            // 600 − 2 × 58.58 = 482.84, truncated to 482, which is the last centre at 100 + 2 ×
            // 141.42 = 382.84 plus the radius.
            val actualWidth = gridWidth * gridScale - (gridWidth - 1) * widthOffset
            val actualHeight = gridHeight * gridScale - (gridHeight - 1) * widthOffset
            val bitmap = Bitmap.createBitmap(
                actualWidth.toInt(), actualHeight.toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            //画圆
            val circle: Paint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 3f
                isAntiAlias = true
                pathEffect = DashPathEffect(floatArrayOf(3F, 3F), 0F)
            }
            //画文本
            val text = Paint().apply {
                color = Color.WHITE
                textSize = 24F
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
            // 画边框
            val border: Paint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 1f
                isAntiAlias = true
            }
            canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), border)
            // x counts rows and y counts columns, so a map key reads row then column, cx comes
            // from y and cy comes from x.
            for (x in 1..gridHeight) {
                for (y in 1..gridWidth) {
                    val cx: Double = radius + (y - 1) * (
                            Math.sqrt(2.0) * radius)
                    val cy: Double = radius + (x - 1) * (
                            Math.sqrt(2.0) * radius)
                    // One Paint is shared by every cell, so its colour is reset to white first;
                    // otherwise a cell with no entry would keep the previous cell's colour.
                    circle.color = Color.WHITE
                    val cropStateModel = cropStateModelMap?.get("$x-$y")
                    if (cropStateModel != null) {
                        // While the stage is Croping, only cropState is read; at any other stage
                        // only uploadState is read, and states not listed leave the circle white.
                        if (cropStateModel.stage == UploadState.Croping) {
                            when (cropStateModel.cropState) {
                                UploadState.Crop_Success -> {
                                    circle.color = Color.BLUE
                                }
                                UploadState.Crop_Fail -> {
                                    circle.color = Color.RED
                                }
                                else -> {}
                            }
                        } else {
                            when (cropStateModel.uploadState) {
                                UploadState.Upload_Success -> {
                                    circle.color = Color.GREEN
                                }
                                UploadState.Upload_Fail, UploadState.Upload_DeviceOffline -> {
                                    circle.color = Color.RED
                                }
                                UploadState.Upload_VideoExist -> {
                                    circle.color = Color.parseColor("#FFED8665")
                                }
                                UploadState.Upload_TimeOut -> {
                                    circle.color = Color.YELLOW
                                }
                                else -> {}
                            }
                        }
                    }
                    canvas.drawCircle(
                        cx.toFloat(),
                        cy.toFloat(),
                        radius.toFloat(), circle
                    )
                    // Labels are drawn only when cells are at least 167 pixels wide. The baseline
                    // is moved down by half the 24-pixel text size so the label sits roughly
                    // centred on the circle.
                    if (gridScale >= 167) {
                        canvas.drawText(
                            "$x-$y", cx.toFloat(), (cy + text.textSize / 2).toFloat(), text
                        )
                    }
                }
            }
            return bitmap
        }
    }
}
