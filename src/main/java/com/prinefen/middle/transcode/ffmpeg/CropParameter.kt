/*
 * Mutable holder for one crop job's paths and sizes. Fields left unset by the builder stay empty
 * or zero, except fps, which starts at 24, and imageToVideoSecond, which starts at 15.
 */
package com.prinefen.middle.transcode.ffmpeg

class CropParameter {
    var srcPath = ""
    var tmpDir = ""
    var scaleVideoPath = ""
    var audioPath = ""
    var thumbnailPath = ""
    var baseDire = ""
    var deviceType = ""
    var fps = 24
    var imageToVideoSecond = 15
    var resolutionW = 0
    var resolutionH = 0
    var matrixW = 0
    var matrixH = 0
    var overlay = 0
    var videoW = 0
    var videoH = 0
    var matrixWidth = 0
    var matrixHeight = 0
    var matrixMarginTop = 0
    var matrixMarginLeft = 0
    var videoRatio = 0
    /**
     * Held as a Long, unlike the Int size fields, so millisecond durations have a wider range.
     */
    var videoTimeMillSecond: Long = 0
    var mediaElementWidth = 0
    var mediaElementHeight = 0
    var mediaElementMarginTop = 0
    var mediaElementMarginLeft = 0
    var videoName = ""
}
