/*
 * Builds small media with FFmpegKit and collects a job's state callbacks. video and image generate
 * their input from lavfi sources, so tests need no files of their own. States pairs each reported
 * state with its progress and lets a test block until a final state arrives.
 */
package com.prinefen.middle.transcode

import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Tiny test media made with the same ffmpeg program, and a wait for a job's final state. */
object MediaFixtures {
    fun video(dir: File, w: Int = 64, h: Int = 48, seconds: Int = 1, rate: Int = 10): File {
        val out = File(dir, "src_${w}x$h.mp4")
        // testsrc draws the picture and sine gives an audio track; -t and -shortest cut both to
        // seconds, and -y overwrites an earlier file of the same name, such as src_64x48.mp4 for
        // the defaults.
        val session = FFmpegKit.execute("-f lavfi -i testsrc=size=${w}x$h:rate=$rate -f lavfi -i sine=d=$seconds " +
                "-t $seconds -c:v libx264 -pix_fmt yuv420p -shortest -y \"${out.path}\"")
        // A failed encode throws, with ffmpeg's output as the message.
        check(session.returnCode.isValueSuccess) { session.output }
        return out
    }

    fun image(dir: File, w: Int = 64, h: Int = 48): File {
        val out = File(dir, "still.png")
        check(FFmpegKit.execute("-f lavfi -i testsrc=size=${w}x$h -frames:v 1 -y \"${out.path}\"").returnCode.isValueSuccess)
        return out
    }

    /** Collects the states a job reports until one of [last] arrives. */
    class States(vararg val last: UploadState) {
        /**
         * Synchronized lists, because on is called from the job's callbacks while the test thread
         * reads them; states and progress share indexes.
         */
        val states = java.util.Collections.synchronizedList(mutableListOf<UploadState>())
        val progress = java.util.Collections.synchronizedList(mutableListOf<Int?>())
        private val done = CountDownLatch(1)
        fun on(state: UploadState, p: Int?) {
            states.add(state); progress.add(p)
            // Only the first final state releases the latch; later calls are still recorded.
            if (state in last) done.countDown()
        }
        fun await(): List<UploadState> {
            // Fails after 60 seconds with the states seen so far.
            check(done.await(60, TimeUnit.SECONDS)) { "no final state in $states" }
            return states.toList()
        }
    }
}
