/*
 * Top-level file helpers. clearTmpDir empties the app's external temp directory named by
 * AppFilePath via clearDirectory, and any exception there is only printed.
 */
package com.prinefen.middle.util

import android.content.Context
import com.prinefen.middle.AppFilePath
import java.io.File

fun clearDirectory(directory: File) {
    if (directory.exists() && directory.isDirectory) {
        // Only files are deleted: subdirectories are emptied recursively but kept, and failed
        // deletes are ignored.
        directory.list()?.forEach { subDir ->
            val subDirectory = File(directory, subDir)
            if (subDirectory.isDirectory) {
                clearDirectory(subDirectory)
            } else {
                subDirectory.delete()
            }
        }
    }
}

fun deleteDirectory(directory: File) {
    if (directory.exists() && directory.isDirectory) {
        directory.deleteRecursively()
    }
}

fun makeDirs(dirPath: String) {
    val file = File(dirPath)
    if (!file.exists()) {
        file.mkdirs()
    }
}

fun isFileExists(filePath: String): Boolean {
    val file = File(filePath)
    return file.exists() && file.isFile
}

fun clearTmpDir(context: Context) {
    try {
        // getExternalFilesDir returns null when shared storage is unavailable, and then nothing is
        // cleared.
        context.getExternalFilesDir(AppFilePath.ExternalFiles_TmpDir.path)?.let {
            clearDirectory(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
