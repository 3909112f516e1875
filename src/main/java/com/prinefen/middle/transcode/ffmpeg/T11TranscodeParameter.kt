/*
 * Holds the geometry and rotation inputs that T11CropToolkit.transcode reads to build its ffmpeg
 * filter chain; each one defaults to 0.
 */
package com.prinefen.middle.transcode.ffmpeg

class T11TranscodeParameter : TranscodeParameter() {
    var videoW = 0
    var videoH = 0
    var matrixW = 0
    var matrixH = 0
    var rotateAngle = 0
    var mediaElementWidth = 0
    var mediaElementHeight = 0
    var mediaElementMarginTop = 0
    var mediaElementMarginLeft = 0
    var matrixWidth = 0
    var matrixHeight: Int = 0
    var matrixMarginLeft = 0
    var matrixMarginTop = 0
}
