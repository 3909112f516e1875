/*
 * Lists the names of the plain files in a folder that end with a suffix; listFiles gives null for
 * a missing folder, which becomes an empty list.
 */
package com.prinefen.middle.util

import java.io.File

object FileUtils {
    /** Names of the files in dir whose names end with suffix (e.g. ".mp4"); empty when dir is missing. */
    @JvmStatic
    fun getFileNames(dir: File, suffix: String): List<String> =
        dir.listFiles()?.filter { it.isFile && it.name.endsWith(suffix) }?.map { it.name } ?: emptyList()
}
