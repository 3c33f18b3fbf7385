/*
 * Gives Java code plain static names for a few kotlinx.coroutines and Android context calls:
 * adding coroutine contexts, a new supervisor job, the IO dispatcher, running a block on another
 * context, and a throwing failure. Each object only forwards to the library call.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// The kotlinx.coroutines calls that the decompiled files name under other names.

object ContextUtils {
    /**
     * Kotlin context addition: an element in second replaces an element with the same key in
     * first.
     */
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /**
     * Gives the same result as plus, with the same right-side precedence.
     */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** ContextUtil.getApplicationContext as camera-video calls it: the context it records with. */
    @JvmStatic
    fun x(context: android.content.Context): android.content.Context = context.applicationContext ?: context
}

object Scheduler {
    /**
     * Each call returns a new SupervisorJob, so a failing child does not cancel its siblings or
     * the job itself.
     */
    @JvmStatic
    fun create(): Job = SupervisorJob()
}

object IoDispatcher {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

object BackgroundRunner {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}

object CoroutineErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
