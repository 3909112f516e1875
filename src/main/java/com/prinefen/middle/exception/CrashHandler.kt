/*
 * Installs itself as the default uncaught-exception handler, passes the throwable's stack frames
 * to CrashRepository and then ends the process; writeLog records errors or text without ending it.
 */
package com.prinefen.middle.exception

import android.os.Process

import com.prinefen.middle.ui.reposity.CrashRepository

object CrashHandler : Thread.UncaughtExceptionHandler {
    private const val TAG = "CrashHandler"
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            saveCrashInfo(ex)
        } finally {
            // Placed in finally so the process is killed even if saving the crash throws.
            val pid = Process.myPid()
            Process.killProcess(pid)
        }
    }

    private fun saveCrashInfo(ex: Throwable) {
        val list: ArrayList<StackTraceElement> = ArrayList()
        for (element in ex.stackTrace) {
            list.add(element)
        }
        CrashRepository.write(list, ex)
    }

    fun init() {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun writeLog(ex: Throwable) {
        saveCrashInfo(ex)
    }

    fun writeLog(log: String) {
        CrashRepository.writeLog(log)
    }
}
