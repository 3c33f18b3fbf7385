/*
 * Gathers many unrelated callback roles in one class, driven by an untyped target and a kind byte.
 * Each constructor builds a particular target and kind, and each method casts target to the one
 * type it needs. A method called on an instance built for a different role therefore fails on that
 * cast. onSuccess, z and accept also branch on kind, and any kind they do not list takes the
 * default path.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.coroutineContext

class TaskCallbacks(
    private var target: Any?,
    private val kind: Byte
) : h01, zu0, b63, db3, ff2, Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * Wraps st2 when a vector is given and kt2 otherwise, so the animation methods below forward
     * to that jp2.
     */
    constructor(first: Float, second: Float, vector: mc?) : this(
        jp2(if (vector != null) st2(first, second, vector) else kt2(first, second), 13),
        7
    )

    /**
     * api is ignored; only the parcelable and kind are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(api: p21, parcelable: AbstractSafeParcelable, kind: Byte) : this(parcelable, kind)

    constructor(holder: q92) : this(holder.a as zzca, 0)

    constructor(density: qh0) : this(tu0(it2.a, density), 3)

    constructor(owner: ze3, factory: ye3) : this(ss1(owner, factory, oa0.b), 8)

    /**
     * Target stays null, so only members that never cast it, such as a, can run on this instance.
     */
    constructor() : this(null, 11)

    override fun then(task: Task<Any?>): Any? {
        val wrapper = target as xb0
        // On failure the exception must be non-null for checkNotNull, and "NO_RECAPTCHA" goes to
        // i0 in place of a token.
        if (!task.isSuccessful) {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " +
                    Preconditions.checkNotNull(task.exception).message +
                    "\n\n Failing open with a fake token."
            )
            return wrapper.i0("NO_RECAPTCHA")
        }
        // The task result is the recaptcha token string.
        return wrapper.i0(task.result as String)
    }

    override fun onSuccess(value: Any?) {
        // Only kind 1 logs; every other kind ignores success.
        when (kind.toInt()) {
            1 -> {
                mn2.s(
                    "Recorder",
                    "Released audio source successfully: 0x%x"
                        .format((target as tg).hashCode())
                )
            }
            else -> {}
        }
    }

    override fun z(e: Throwable?) {
        when (kind.toInt()) {
            1 -> {
                mn2.s(
                    "Recorder",
                    "An error occurred while attempting to release audio source: 0x%x"
                        .format((target as tg).hashCode())
                )
            }
            else -> {
                // Notify and drop the pending entries, then unregister from the owning pool
                val executor = target as wy2
                // The executor's lock guards j, so each pending entry gets b() once, and nulling j
                // keeps a later call from repeating it.
                synchronized(executor.a) {
                    if (executor.j != null) {
                        for (i in executor.j!!.indices) {
                            val task = executor.j!![i] as ng0
                            task.b()
                        }
                        executor.j = null
                    }
                }
                // The steps after the lock run in this order: c() on t, then l on the pool, then
                // removal from pool.e under pool.b's lock.
                executor.t.c()
                val pool = executor.b
                pool.l(executor)
                synchronized(pool.b) {
                    @Suppress("UNCHECKED_CAST")
                    (pool.e as LinkedHashSet<Any?>).remove(executor)
                }
            }
        }
    }

    /**
     * Counts down whether or not the task succeeded.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    override fun accept(arg1: Any?, arg2: Any?) {
        when (kind.toInt()) {
            // Writes callback and then request into data before sending it with code 1.
            9 -> {
                val client = arg1 as pl3
                val source = arg2 as TaskCompletionSource<*>
                val callback = ml3(source, 0)
                val service = client.service as zk3
                val request = target as qd
                val data = service.zaa()
                zac.zad(data, callback)
                zac.zac(data, request)
                service.zac(1, data)
            }
            else -> {
                val client = arg1 as zzp
                val source = arg2 as TaskCompletionSource<*>
                val callback = ep3(source)
                (client.service as zzs).zzc(callback, target as tb2)
            }
        }
    }

    /**
     * Always false, whatever the kind.
     */
    override fun a(): Boolean = false

    /**
     * Forwards to the jp2 built by the float constructor; the same holds for h, n and o.
     */
    override fun b(start: mc, end: mc, velocity: mc): Long =
        (target as jp2).b(start, end, velocity)

    override suspend fun c(collector: av0) {
        val safeCollector = xi2(collector, coroutineContext)
        // The finally block releases the wrapper even when the lambda throws or is cancelled.
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend (av0) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Reorders the arguments into z53, with target as ig0.
     */
    override fun d(
        context: Context,
        config: x10,
        handler: mc0,
        params: pd3,
        options: kh2,
        items: List<*>,
        timestamp: Long,
        flag: Boolean
    ): c63 = z53(timestamp, config, handler, target as ig0, options, params, context, items, flag)

    fun f(modelClass: Class<*>): ve3? {
        val classRef = le2.a(modelClass)
        val provider = target as ss1
        val jClass = classRef.a
        // A primitive-component array gets kn3's name plus "Array", and any other array becomes
        // "kotlin.Array". Otherwise kn3's name is used, falling back to the canonical name.
        val qualifiedName: String? =
            if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
                if (jClass.isArray) {
                    val componentType = jClass.componentType
                    val primitiveName = if (componentType.isPrimitive) kn3.p(componentType.name) else null
                    primitiveName?.plus("Array") ?: "kotlin.Array"
                } else {
                    kn3.p(jClass.name) ?: jClass.canonicalName
                }
            } else {
                null
            }
        if (qualifiedName != null) {
            return provider.F(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
        }
        // Local and anonymous classes have no such name, so they are reported and get null.
        pl1.u("Local and anonymous classes can not be ViewModels")
        return null
    }

    override fun h(time: Long, start: mc, end: mc, velocity: mc): mc =
        (target as jp2).h(time, start, end, velocity)

    override fun n(time: Long, start: mc, end: mc, velocity: mc): mc =
        (target as jp2).n(time, start, end, velocity)

    override fun o(start: mc, end: mc, velocity: mc): mc =
        (target as jp2).o(start, end, velocity)
}
