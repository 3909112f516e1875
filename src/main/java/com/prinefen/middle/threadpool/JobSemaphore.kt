/*
 * Coroutine semaphore that lets half the cores, at least one, hold permits at once. acquire
 * suspends instead of blocking, and each acquire needs a matching release.
 */
package com.prinefen.middle.threadpool

import kotlinx.coroutines.sync.Semaphore

class JobSemaphore {

    private val processors = (Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(1)
    private var semaphore: Semaphore

    init {
        semaphore = Semaphore(processors)
    }

    suspend fun acquire() {
        semaphore.acquire()
    }

    fun release() {
        semaphore.release()
    }
}
