/*
 * Runs tasks on a fixed-size pool of two thirds of the cores, at least one, and pairs the pool
 * with a semaphore of the same size. Callers call acquire() before execute(), and each finished
 * task gives back one permit through the pool's postExecute hook. Callers that acquire first
 * therefore never have more tasks queued or running than there are permits.
 */
package com.prinefen.middle.threadpool

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class FixedExecutor(poolName: String) : Executor {

    /**
     * With 8 cores, 8 * 2.0 / 3 = 5.33 becomes 5; with 1 core, 0.66 becomes 0 and is raised to 1.
     */
    private val processors = (Runtime.getRuntime().availableProcessors() * 2.0 / 3).toInt().coerceAtLeast(1)
    private val sync = Semaphore(processors)
    private val threadPool = CustomThreadPoolExecutor(
        processors, processors, 5000, TimeUnit.MILLISECONDS, LinkedBlockingQueue(1024), MyThreadFactory(poolName)
    ).apply {
        postExecute = afterExecute()
        // Lets idle core threads end after 5000 ms.
        allowCoreThreadTimeOut(true)
    }

    @Throws(InterruptedException::class)
    fun acquire() {
        sync.acquire()
    }

    override fun execute(task: Runnable) {
        threadPool.execute(task)
    }

    // Each finished task gives back the permit taken through acquire()
    private fun afterExecute(): () -> Unit = {
        releaseSemaphore(this)
    }

    private companion object {
        fun releaseSemaphore(executor: FixedExecutor) {
            executor.sync.release()
        }
    }

}
