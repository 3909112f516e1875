/*
 * Describes a file by its content Uri, its display name and a Long size.
 */
package com.prinefen.middle.model

import android.net.Uri

data class OTAFile(
    val uri: Uri,
    val name: String,
    val size: Long
)
