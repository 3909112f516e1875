/*
 * Hands tasks to one shared cached pool through a single instance; the pool starts a new thread
 * when none is idle and reuses idle ones.
 */
package com.prinefen.middle.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

	private static ExecutorService cachedThreadPool = Executors
			.newCachedThreadPool();

	private static final ThreadPool threadPool = new ThreadPool();

	private ThreadPool() {

	}

	public static ThreadPool getInstance() {
		return threadPool;
	}

	public void execute(Runnable runnable) {
		cachedThreadPool.execute(runnable);
	}
}
