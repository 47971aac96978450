/*
 * Uncaught-exception handler that keeps whatever default handler existed when it was created and
 * passes each crash on to it after logging.
 */
package com.eltefen.common;

import android.util.Log;

/**
 * The exception is printed and logged, then handed to the previous default handler.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
	final MyApplication application;

	/**
	 * Read in the field initializer, before any replacement can happen, so the earlier handler
	 * stays reachable; null means there was none and the chain stops here.
	 */
	final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	CrashHandler(MyApplication application) {
		this.application = application;
	}

	@Override
	public final void uncaughtException(Thread thread,
			Throwable throwable) {
		throwable.printStackTrace();
		Log.d("common", "uncaughtException.@thead:" + thread.getId()
				+ "(" + thread.getName() + "):"
				+ throwable.getMessage());
		if (defaultHandler != null)
			defaultHandler.uncaughtException(thread, throwable);
	}
}
