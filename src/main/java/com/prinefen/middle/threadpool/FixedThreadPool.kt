/*
 * Uses the same permit-gated pool as FixedExecutor, but sized at half the cores, at least one, and
 * it is not an Executor itself. Each execute should follow an acquire(), so that the permit
 * released after the task balances it.
 */
package com.prinefen.middle.threadpool

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class FixedThreadPool(poolName: String) {

    /**
     * With 8 cores this gives 4; with 1 core, 0 is raised to 1.
     */
    private val processors = (Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(1)
    private val sync = Semaphore(processors)
    private val threadPool = CustomThreadPoolExecutor(
        processors, processors, 5000, TimeUnit.MILLISECONDS, LinkedBlockingQueue(1024), MyThreadFactory(poolName)
    ).apply {
        postExecute = afterExecute()
        allowCoreThreadTimeOut(true)
    }

    @Throws(InterruptedException::class)
    fun acquire() {
        sync.acquire()
    }

    /**
     * index is ignored, so this overload behaves exactly like execute(task).
     */
    fun execute(index: Int, task: Runnable) {
        threadPool.execute(task)
    }

    fun execute(task: Runnable) {
        threadPool.execute(task)
    }

    // Each finished task gives back the permit taken through acquire()
    private fun afterExecute(): () -> Unit = {
        releaseSemaphore(this)
    }

    private companion object {
        fun releaseSemaphore(pool: FixedThreadPool) {
            pool.sync.release()
        }
    }

}
