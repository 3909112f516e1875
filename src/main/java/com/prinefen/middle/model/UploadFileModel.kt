/*
 * Data class pairing a file path with a name, so equality and hashing compare both.
 */
package com.prinefen.middle.model

data class UploadFileModel(val filePath: String, val fileName: String)
