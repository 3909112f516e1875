/*
 * Builds a CropParameter for one video and matrix size by deriving every output path from the
 * app's external files directory. Per-video files go under a directory keyed by device type and
 * matrix size, while the temp directory is one shared folder.
 */
package com.prinefen.middle.transcode.ffmpeg

import android.content.Context

class CropParameterBuilder {
    companion object {
        const val tmpDir = "tmp"
        fun createCropParameter(
            context: Context,
            srcPath: String,
            videoName: String,
            matrixWidth: Int,
            matrixHeight: Int,
            deviceType: String,
            deviceTypeWHThreshold: Int,
            middleVideoExpand: Int
        ): CropParameter {
            // getExternalFilesDir can return null when shared storage is unavailable, and the !!
            // then throws.
            val abpath = context.getExternalFilesDir(null)!!.absolutePath
            // Example: deviceType "A/B", matrix 4 by 3 and videoName "v1" give
            // ".../cut/save_video/AuB_4_3/v1". Each slash becomes 'u' so the device type stays a
            // single path segment.
            val baseDire = "$abpath/cut/save_video/${deviceType.replace("/", "u")}_${matrixWidth}_${matrixHeight}/$videoName"
            // The constant is qualified with the class name because the local tmpDir shadows it.
            val tmpDir = "$abpath/${CropParameterBuilder.tmpDir}"
            val scaleFileName = "$videoName.mp4"
            val audioFileName = "$videoName.wav"
            val thumbnailFileName = "thumbnail.png"

            val crop = CropParameter()
            // One threshold feeds both axes, so resolutionW always equals resolutionH here.
            crop.resolutionW =  deviceTypeWHThreshold
            crop.resolutionH =  deviceTypeWHThreshold
            crop.srcPath = srcPath
            crop.baseDire = baseDire
            crop.tmpDir = tmpDir
            crop.scaleVideoPath = "$baseDire/$scaleFileName"
            crop.audioPath = "$baseDire/$audioFileName"
            crop.thumbnailPath = "$baseDire/$thumbnailFileName"
            crop.deviceType = deviceType
            crop.matrixW = matrixWidth
            crop.matrixH = matrixHeight
            crop.overlay = middleVideoExpand
            crop.videoName = videoName
            return crop
        }
    }
}
