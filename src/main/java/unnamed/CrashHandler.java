package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * Writes an uncaught exception's stack trace to filesDir/last-crash.txt, which MainActivity shows
 * once and deletes, then hands the exception on to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "last-crash.txt"))) {
                out.write(trace.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable ignored) {
            // The crash itself must still reach the previous handler.
        }
        if (previous != null) previous.uncaughtException(thread, error);
    }
}
