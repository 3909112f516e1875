/*
 * Checks that CrashHandler, after init, installs a default uncaught exception handler that writes
 * the exception's message and stack to crash.log in the app's external files directory. It also
 * checks that a later writeLog call is written after that entry.
 */
package com.prinefen.middle.exception

import com.prinefen.middle.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CrashHandlerTest {
    @Test
    fun writesAnUncaughtExceptionsStackAndMessageToTheCrashLog() {
        CrashHandler.init()
        val crash = IllegalStateException("device pool broke")
        // The handler is called directly rather than by throwing, so the test thread keeps running
        // to check the file.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        CrashHandler.writeLog("after the crash")

        val log = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "crash.log").readText()
        assertTrue(log, log.contains("message: device pool broke"))
        // The test method's own name must appear in the log, which proves the stack trace was
        // written and not only the message.
        assertTrue(log, log.contains("CrashHandlerTest.writesAnUncaughtExceptionsStackAndMessageToTheCrashLog"))
        assertTrue(log, log.indexOf("after the crash") > log.indexOf("device pool broke"))
    }
}
