/*
 * Immutable progress report for a song on one device; as a data class, it compares all five
 * fields.
 */
package com.prinefen.middle.model

data class UploadProgressModel(
    val name: String,
    val deviceNo: String,
    val song: String,
    val type: Int,
    val perc: Int
)
