/*
 * Names threads poolName-thread-0, poolName-thread-1 and so on, from a per-factory atomic counter.
 */
package com.prinefen.middle.threadpool

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class MyThreadFactory(poolName: String) : ThreadFactory {
    private val nextId = AtomicInteger()
    private val namePrefix: String = "$poolName-thread-"
    override fun newThread(r: Runnable): Thread {
        val s = namePrefix + nextId.getAndIncrement()
        val thread = Thread(null, r, s, 0)
        // A new Thread inherits daemon status and priority from the thread that creates it, so
        // both are reset to non-daemon and normal priority.
        if (thread.isDaemon) {
            thread.isDaemon = false
        }
        if (thread.priority != Thread.NORM_PRIORITY) {
            thread.priority = Thread.NORM_PRIORITY
        }
        return thread
    }
}
