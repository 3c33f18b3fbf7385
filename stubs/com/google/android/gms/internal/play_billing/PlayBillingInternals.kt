// Stand-in for Play Billing library internals under the names BillingManager.kt uses (the served billing
// library's own internals carry other names): a precondition check, an immutable list and a log reason.
package com.google.android.gms.internal.play_billing

/** Checks that a builder value is set. */
object zzbl {
    @JvmStatic
    fun zzc(value: Any?, message: String): Any = value ?: throw NullPointerException(message)
}

/** An immutable list. */
class zzca private constructor(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmStatic
        fun zzj(items: Collection<*>): zzca = zzca(items.toList())

        @JvmStatic
        fun zzk(): zzca = zzca(emptyList())
    }
}

/** Why a call is logged as failed. */
enum class zzjs { MISSING_RESULT_FROM_EXECUTE_ASYNC }
