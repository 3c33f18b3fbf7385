/*
 * A bag of library names under one class (R8 merging): an activity-result contract (new
 * Logger(kind); StartActivityForResult's Intent-in, ActivityResult-out), kotlin's require-style
 * failure (fail), TextUnitKt.getSp (sp) and kotlin.io.CloseableKt.closeFinally (closeSuppressed).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class Logger extends ActivityResultContract<Object, Object> {
    /** The voice card's install button label. */
    public static final Slot buttonLabel = new Slot(-32, false, new GrupeLabel("Instaliraj glas"));

    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static long sp(int value) {
        return UiCalls.sp(value);
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /** FileProvider: "Failed to resolve canonical path for " + file. */
    public static void g(java.io.File file, String message) {
        throw new IllegalArgumentException(message + file);
    }

    /** FileProvider: an argument error with this message. */
    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }
}
