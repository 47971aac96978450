package com.eltefen.common;

import android.util.Log;

/**
 * The exception is only printed and logged. Nothing here rethrows or forwards it.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
	final MyApplication application;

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
	}
}
