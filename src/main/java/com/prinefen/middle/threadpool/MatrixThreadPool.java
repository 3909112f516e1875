/*
 * Queues tasks onto one shared background thread through a single instance, so tasks run one at a
 * time in the order they were submitted.
 */
package com.prinefen.middle.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MatrixThreadPool {

	private static ExecutorService cachedThreadPool = Executors
			.newFixedThreadPool(1);

	private static final MatrixThreadPool threadPool = new MatrixThreadPool();

	private MatrixThreadPool() {

	}

	public static MatrixThreadPool getInstance() {
		return threadPool;
	}

	public void execute(Runnable runnable) {
		cachedThreadPool.execute(runnable);
	}
}
