/*
 * Packs every listed file that exists on disk into one zip archive at the given path, naming each
 * entry by the model's file name and copying contents through one shared buffer.
 */
package com.prinefen.middle.util

import android.annotation.SuppressLint
import android.content.Context
import com.prinefen.middle.model.UploadFileModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {

    @SuppressLint("Recycle")
    fun zipFiles(
        context: Context,
        zipFilePath: String,
        uploadVideoModels: ArrayList<UploadFileModel>
    ) {
        // Opening the output truncates any existing file at the path, and use closes the archive
        // even when a copy throws.
        ZipOutputStream(FileOutputStream(zipFilePath)).use { zipOut ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            uploadVideoModels.forEach {
                val file = File(it.filePath)
                // Missing source files are skipped without error.
                if (file.exists()) {
                    // 打开文件
                    FileInputStream(file).use { fis ->
                        zipOut.putNextEntry(ZipEntry(it.fileName))
                        var length: Int
                        // 读取文件并写入压缩文件
                        while (fis.read(buffer).also { len -> length = len } > 0) {
                            zipOut.write(buffer, 0, length)
                        }

                        // 关闭当前文件条目
                        zipOut.closeEntry()
                    }

                }
            }
        }
    }
}
