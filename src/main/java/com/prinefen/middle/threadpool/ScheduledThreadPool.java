/*
 * Shares one scheduled executor through a single instance; its core pool is twice the processor
 * count, for example 8 threads on a 4-core device, and every method schedules work on it in
 * milliseconds.
 */
package com.prinefen.middle.threadpool;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ScheduledThreadPool {

	private static final  int processors = Runtime.getRuntime().availableProcessors();

	private static ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(processors*2);

	private static final ScheduledThreadPool threadPool = new ScheduledThreadPool();

	private ScheduledThreadPool() {

	}

	public static ScheduledThreadPool getInstance() {
		return threadPool;
	}

	public void execute(Runnable runnable) {
		// Even this plain execute waits 50 ms before the task starts.
		scheduledThreadPool.schedule(runnable, 50, TimeUnit.MILLISECONDS);
	}

	/**
	 * The delay counts from the end of each run: with initDelay 0, delay 1000 and a task taking
	 * 200 ms, runs start near 0, 1200 and 2400 ms; the returned future cancels the series.
	 */
	public ScheduledFuture<?> scheduleWithFixRateDelay(Runnable runnable, long initDelay, long delay){
		return scheduledThreadPool.scheduleWithFixedDelay(runnable, initDelay, delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * 延时执行某线程
	 *
	 * @param runnable
	 * @param mSecond
	 *            时间毫秒
	 */
	public void execute(Runnable runnable, long mSecond) {
		// A zero or negative mSecond runs the task as soon as a thread is free.
		scheduledThreadPool.schedule(runnable, mSecond, TimeUnit.MILLISECONDS);
	}
}
