/*
 * Extends ThreadPoolExecutor so that an optional callback runs after each task finishes, once the
 * base afterExecute hook has run; callers set the callback before they submit work.
 */
package com.prinefen.middle.threadpool

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CustomThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    threadFactory: ThreadFactory
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory) {

    var postExecute: (() -> Unit)? = null

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        // Runs on the worker thread that ran the task, even when the task threw.
        postExecute?.invoke()
    }
}
