/*
 * Describes one video with its video, directory, audio and thumbnail paths, plus mutable selection
 * and upload flags.
 */
package com.prinefen.middle.model

class MatrixVideoModel(
    val videoName: String,
    val type: String,
    val videoPath: String,
    val videoDir: String,
    val audioPath: String,
    val thumbnailPath: String
) {

    var checked: Boolean = false

    var uploading: Boolean = false

    var uploadFileName: String = ""

}
