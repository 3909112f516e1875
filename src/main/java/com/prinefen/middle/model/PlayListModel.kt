/*
 * Holds one playlist entry: a name, a size that getTime reads as milliseconds, a zero-based sort
 * position and mutable play and edit flags, with helpers that strip fixed suffixes from the name.
 */
package com.prinefen.middle.model

class PlayListModel(
    val name: String, val size: Long = 0, val sort: Int, var status: Int? = null
) {

    var isPlayed: Boolean = false

    var count: Int = 0

    var type: Int = 1

    var currentPlayIndex: Int = 0

    var key: String? = null

    var isChecked: Boolean = false

    var doPlay: Boolean = false

    var supportSetPlayCount: Boolean = true

    var supportEditName: Boolean = true

    /**
     * Hiding is offered only when a status was given; a null status turns it off.
     */
    val supportHidePlayList: Boolean
        get() = status != null

    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds: 3,725,000 ms is 3725 s,
     * giving 01:02:05; hours do not wrap at 24.
     */
    private fun millisecondsToHMS(milliseconds: Long): String {
        val seconds = milliseconds / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    fun getTime(): String {
        return millisecondsToHMS(size)
    }

    fun getShowName(): String {
        var modifiedName = name.replace("_PIC","")
            .replace(".MP4","")
            .replace(".mp4","")
            .replace(".bin","")
            .replace(".BIN","")
        // sort is zero-based, so sort 0 with name clip_PIC.mp4 shows as "1. clip".
        return "${sort+1}. ${modifiedName}"
    }

    fun getVideoNameWithoutSuffix(): String {
        var modifiedName = name
            .replace("_PIC","")
            .replace(".MP4","")
            .replace(".mp4","")
            .replace(".bin","")
            .replace(".BIN","")
        return modifiedName
    }

}
