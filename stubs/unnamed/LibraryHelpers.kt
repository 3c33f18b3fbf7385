/*
 * Adapters for library helpers under the shrunk names VideoMessageCallable and CallbackConsumer
 * call them by: androidx.core.util.Preconditions (NativeLoader), ContextCompat (Intents,
 * MainExecutorCompat), kotlin's error()/Intrinsics string helpers (ErrorUtils2, Strings), and
 * FileProvider's argument errors (Logger).
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File
import java.util.concurrent.Executor

object NativeLoader {
    /** Preconditions.checkNotNull(value, message). */
    @JvmStatic
    fun s(value: Any?, message: String): Any = value ?: throw NullPointerException(message)

    /** OffsetKt.Offset(x, y) (compose-ui-geometry) as its packed long: x in the high 32 bits. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** Preconditions.checkState(condition, message). */
    @JvmStatic
    fun v(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }
}

object Intents {
    /** ContextCompat.checkSelfPermission. */
    @JvmStatic
    fun o(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

object MainExecutorCompat {
    @JvmStatic
    fun getMainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}

object ErrorUtils2 {
    /** error(message). */
    @JvmStatic
    fun m(message: String): Nothing = throw IllegalStateException(message)
}

