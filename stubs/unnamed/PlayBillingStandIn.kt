// Stand-in for Google Play Billing (the billing client and the Play store behind it, which can't be had
// here), under the R8 names BillingManager.kt uses, called members only. The store (PlayStore) sells
// only what its catalogue holds (empty unless set, e.g. by -Dboty.play.products=basic=subs:299 RSD:P1M,…)
// and answers unpaid: its purchase sheet ends without a purchase (USER_CANCELED) unless test code sets
// PlayStore.paid. A paid purchase is owned by the store, reported to the purchases listener, and carries
// a token "<product>:purchased:<id>" that the stand-in backend verifies.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.resume

/** The Play store: its catalogue, the purchases it holds, and whether its purchase sheet gets paid. */
object PlayStore {
    /** product id → type ("subs"/"inapp"), price text, billing period (subscriptions). */
    class Listing(val type: String, val price: String, val period: String?)

    @JvmField val catalogue = LinkedHashMap<String, Listing>().apply {
        System.getProperty("boty.play.products")?.split(',')?.filter { it.contains('=') }?.forEach {
            val (id, rest) = it.split('=', limit = 2)
            val parts = rest.split(':')
            put(id.trim(), Listing(parts[0], parts.getOrElse(1) { "" }, parts.getOrNull(2)))
        }
    }

    /** Set by test code only: the purchase sheet is paid. */
    @JvmField @Volatile var paid = false

    @JvmField val owned = ArrayList<cc2>()

    fun details(id: String): s92? {
        val listing = catalogue[id] ?: return null
        val json = JSONObject().put("productId", id).put("type", listing.type).put("packageName", "app.boty")
        return if (listing.type == "subs") {
            s92(id, json, null, listOf(s92.SubscriptionOffer("offer-$id", s92.Phases(listOf(s92.Phase(listing.price, listing.period ?: "P1M"))))))
        } else {
            s92(id, json, s92.OneTimeOffer(listing.price, null), null)
        }
    }
}

/** A billing response: code (0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED, -1 SERVICE_DISCONNECTED…) and text. */
class BillingResponse(@JvmField val a: Int, @JvmField val c: String)

/** ProductDetails: id (c), its JSON (b), one-time offer (a()), subscription offers (h). */
class s92(@JvmField val c: String, @JvmField val b: JSONObject, private val oneTime: OneTimeOffer?, @JvmField val h: List<SubscriptionOffer>?) {
    fun a(): OneTimeOffer? = oneTime
    class OneTimeOffer(@JvmField val a: String, @JvmField val b: String?)
    class SubscriptionOffer(@JvmField val a: String?, @JvmField val b: Phases)
    class Phases(@JvmField val a: List<Phase>)
    class Phase(@JvmField val a: String, @JvmField val b: String)
}

/** Purchase: its JSON (c), products (b()), token (a()). */
class cc2(@JvmField val c: JSONObject) {
    fun a(): String? = c.optString("purchaseToken").ifEmpty { null }
    fun b(): List<String> = c.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()
}

/** Purchases of one type as the store answers a query. */
class dc2(@JvmField val a: BillingResponse, @JvmField val b: List<cc2>)

/** Product details as the store answers a query. */
class t92(@JvmField val a: BillingResponse, @JvmField val b: List<s92>?)

/** A one-shot answer awaited by BillingManager. */
class zn1 {
    private val deferred = CompletableDeferred<Any?>()
    fun complete(value: Any?) { deferred.complete(value) }
    suspend fun k(): Any? = deferred.await()

    companion object {
        @JvmStatic fun b() = zn1()
    }
}

/** ProductDetailsParams builder: details (b), offer token (c). */
class pa1(tag: Int, flag: Boolean) {
    var b: Any? = null
    var c: String? = null
}

/** ProductDetailsParams: the details (a) and the offer token. */
class oo(builder: pa1) {
    @JvmField val a: s92 = builder.b as s92
    @JvmField val offerToken: String? = builder.c
}

/** SubscriptionUpdateParams builder: old token (a), whether an old token may be missing (b, c). */
class po {
    var a: String? = null
    var b: Boolean = false
    var c: Boolean = false
}

/** BillingFlowParams builder: account tag (b), product params (c), update params (d). */
class he(tag: Int) {
    var b: Any? = null
    var c: Any? = null
    var d: Any? = null
}

/** SubscriptionUpdateParams: old token (c), flag (b). */
class ma(tag: Int, flag: Boolean) {
    var c: Any? = null
    var b: Boolean = false
}

/** BillingFlowParams. */
class qo {
    var a: Boolean = false
    var b: String? = null
    var c: ma? = null
    var d: List<*>? = null
    var e: ArrayList<Any?> = ArrayList()
}

/** ConsumeParams: the token (a). */
class a70 {
    var a: String? = null
}

/** QueryProductDetailsParams builder and params, Product builder (cv0: id b, type c) and Product (hc2: id a, type b). */
class q92 {
    var a: List<*>? = null
}
class ic2(@JvmField val params: q92)
class cv0(tag: Int, flag: Boolean) {
    var b: String? = null
    var c: String? = null
}
class hc2(builder: cv0) {
    @JvmField val a: String? = builder.b
    @JvmField val b: String? = builder.c
}

/** Pending-purchases support (required by the builder). */
class as0(tag: Int)

/** The purchases listener: store updates go to BillingManager.processPurchases. */
class pl1(tag: Int) {
    fun onPurchasesUpdated(result: BillingResponse, purchases: List<cc2>?) {
        if (result.a == 0 && !purchases.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch { BillingManager.processPurchases(purchases, isRestore = false) }
        }
    }

    companion object {
        /** A builder's precondition failed. */
        @JvmStatic fun u(message: String): Unit = throw IllegalArgumentException(message)
    }
}

/** The purchases-query listener: completes its deferred (b) with the store's answer. */
class am3(tag: Int, flag: Boolean) {
    var b: zn1? = null
    fun R(result: BillingResponse, purchases: List<*>) {
        @Suppress("UNCHECKED_CAST")
        b?.complete(dc2(result, purchases as List<cc2>))
    }
}

/** The product-details listener: completes its deferred (a). */
class k2 {
    var a: zn1? = null
}

/** The consume listener (tag 4, deferred b) and the connection listener (tag 27, resumes with connected). */
class f21 {
    private val connection: CancellableContinuation<Boolean>?

    constructor(tag: Int) {
        connection = null
    }

    constructor(continuation: CancellableContinuation<Boolean>, tag: Int) {
        connection = continuation
    }

    var b: zn1? = null

    fun onBillingSetupFinished(result: BillingResponse) {
        if (connection?.isActive == true) connection.resume(result.a == 0)
    }

    fun onConsumeResponse(result: BillingResponse, token: String) {
        b?.complete(result)
    }
}

/** The purchases query a client runs on its executor. */
class sm3(private val client: mo, private val listener: am3, private val type: String) : Callable<Any?> {
    override fun call(): Any? {
        val owned = synchronized(PlayStore) { PlayStore.owned.filter { it.c.optString("type") == type } }
        listener.R(BillingResponse(0, ""), owned)
        return null
    }
}

/** A timed-out purchases query: answered with SERVICE_TIMEOUT and no purchases. */
class o01(private val client: mo, private val listener: am3, tag: Int) : Runnable {
    override fun run() = listener.R(BillingResponse(-3, "Timeout"), emptyList<cc2>())
}

/** The billing client, connected to the store stand-in. */
open class mo(pending: as0?, private val context: Context, private val listener: pl1?, builder: lo) {
    constructor(pending: as0?, context: Context, builder: lo) : this(pending, context, null, builder)

    /** Connected. */
    var z = false
    private val handler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun D(): Boolean = z
    fun g(): Handler = handler
    fun e(): ExecutorService = executor
    fun j(): BillingResponse = BillingResponse(-1, "Service disconnected")
    fun q(reason: Int, result: BillingResponse, cause: Any?) {
        android.util.Log.w("BillingClient", "call $reason failed: ${result.a} $cause")
    }

    /** startConnection: the store answers at once. */
    fun d(listener: f21) {
        z = true
        listener.onBillingSetupFinished(BillingResponse(0, ""))
    }

    /** queryProductDetailsAsync: what the catalogue holds of the asked products. */
    fun c(params: ic2, listener: k2) {
        val found = params.params.a.orEmpty().mapNotNull { p ->
            val product = p as hc2
            PlayStore.details(product.a ?: return@mapNotNull null)?.takeIf { it.b.optString("type") == product.b }
        }
        listener.a?.complete(t92(BillingResponse(0, ""), found))
    }

    /** consumeAsync: the store lets the product go, so it can be bought again. */
    fun a(params: a70, listener: f21) {
        synchronized(PlayStore) { PlayStore.owned.removeAll { it.a() == params.a } }
        listener.onConsumeResponse(BillingResponse(0, ""), params.a ?: "")
    }

    /** launchBillingFlow: the store's purchase sheet; unpaid it ends without a purchase. */
    fun b(activity: Activity, params: qo): BillingResponse {
        val product = (params.d?.firstOrNull() as oo?)?.a ?: return BillingResponse(5, "no product")
        val type = product.b.optString("type")
        synchronized(PlayStore) {
            if (PlayStore.owned.any { it.b().contains(product.c) }) return BillingResponse(7, "Item already owned")
            if (!PlayStore.paid) return BillingResponse(1, "User canceled")
            params.c?.c?.let { old -> PlayStore.owned.removeAll { it.a() == old } }
            val purchase = cc2(JSONObject().put("orderId", "GPA." + UUID.randomUUID()).put("packageName", context.packageName)
                .put("productIds", JSONArray().put(product.c)).put("type", type)
                .put("purchaseToken", product.c + ":purchased:" + UUID.randomUUID().toString().replace("-", ""))
                .put("purchaseState", 1).put("acknowledged", false))
            PlayStore.owned.add(purchase)
            handler.post { listener?.onPurchasesUpdated(BillingResponse(0, ""), listOf(purchase)) }
        }
        return BillingResponse(0, "")
    }

    companion object {
        /** Runs call on executor; after timeout ms unanswered, onTimeout runs on handler. Null when it can't be scheduled. */
        @JvmStatic
        fun f(call: Callable<*>, timeout: Long, onTimeout: Runnable, handler: Handler, executor: ExecutorService): Future<*>? {
            val future = try { executor.submit(call) } catch (e: Exception) { return null }
            handler.postDelayed({ if (!future.isDone) { future.cancel(true); onTimeout.run() } }, timeout)
            return future
        }
    }
}

/** The client with user-choice billing (same store). */
class ro3 : mo {
    constructor(pending: as0?, context: Context, listener: pl1?, builder: lo) : super(pending, context, listener, builder)
    constructor(pending: as0?, context: Context, builder: lo) : super(pending, context, builder)
}

/** BillingClient.Builder: listener (c), pending purchases (a), enablePendingPurchases flag (d); a(): user-choice billing. */
class lo(@JvmField val context: Context?) {
    var c: pl1? = null
    var a: as0? = null
    var d: Boolean = false
    fun a(): Boolean = false
}

/** Coroutine helpers under BillingManager's names: a context's plus (ie1.f0) and the IO dispatcher (yn1.a). */
object ie1 {
    @JvmStatic fun f0(a: kotlin.coroutines.CoroutineContext, b: kotlin.coroutines.CoroutineContext) = a + b
}
object yn1 {
    @JvmField val a = Dispatchers.IO
}

/** BillingManager's event flow: a shared flow whose d(value) emits without waiting. */
class EventFlow(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>) : kotlinx.coroutines.flow.MutableSharedFlow<Any?> by flow {
    fun d(value: Any?) {
        flow.tryEmit(value)
    }
}
