/*
 * Appends crash stack traces and free-form log lines to one crash.log file in the app's external
 * files directory. Both methods are synchronized on the object, so concurrent writers don't
 * interleave entries, and both switch from appending to overwriting once the file has grown past 5
 * MB.
 */
package com.prinefen.middle.ui.reposity

import com.prinefen.middle.MainApplication
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date

object CrashRepository {

    private const val filename = "crash.log"

    // 最大5MB
    private val maxSize = 5 * 1024 * 1024

    @Synchronized
    fun write(stacks: ArrayList<StackTraceElement>, ex: Throwable) {
        val context = MainApplication.getContext()!!
        val filePath = context.getExternalFilesDir(null)
        val file = File(filePath, filename)
        var msg = ""
        stacks.forEach {
            msg += "$it\n"
        }
        val date = Date()
        // 未超过最大大小时追加，否则覆盖
        FileOutputStream(file, file.length() <= maxSize).use {
            val writer = BufferedWriter(OutputStreamWriter(it, Charsets.UTF_8))
            writer.use { w ->
                w.write("$date:$msg")
                // The stack lines and the message share one timestamp, and every entry ends with a
                // blank line.
                w.write("$date:message: ${ex.message}")
                w.newLine()
                w.newLine()
            }
        }
    }

    @Synchronized
    fun writeLog(log: String) {
        val context = MainApplication.getContext()!!
        val filePath = context.getExternalFilesDir(null)
        val file = File(filePath, filename)
        val append = file.length() <= maxSize
        val date = Date()
        FileOutputStream(file, append).use {
            val writer = BufferedWriter(OutputStreamWriter(it, Charsets.UTF_8))
            writer.use { w ->
                w.write("$date:$log")
                w.newLine()
                w.newLine()
            }
        }
    }
}
