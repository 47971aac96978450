/*
 * Installs CrashHandler as the default handler for uncaught exceptions when the process starts.
 */
package com.eltefen.common;

import android.app.Application;

public final class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }
}
