/*
 * Application subclass that installs a CrashHandler as the default uncaught-exception handler when
 * the process starts, handing it the handler that was in place before.
 */
package app.boty;

import android.app.Application;

import unnamed.CrashHandler;

public final class BotyApp extends Application {
    public static final int DEFAULT_MODE;
    public static int state;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The previous handler must be read before it is replaced; read afterwards, it would be
        // the new CrashHandler itself.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, previous));
    }
}
