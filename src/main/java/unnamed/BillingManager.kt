/*
 * Runs in-app purchasing through one lazily connected billing client held in a process-wide
 * object. purchaseProduct connects through initBillingClient and reads cached product details,
 * filling the cache through queryProductDetails on a miss. It then builds the flow parameters and,
 * for subscriptions, looks at owned subscriptions so that another active plan gets replaced.
 * restorePurchases gathers owned subscription and one-time purchases and hands the relevant ones
 * to processPurchases. processPurchases sends each one to ko.b, consumes confirmed top-ups and
 * emits status text on eventFlow. billingClient and productDetailsCache are shared by all of these
 * methods.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.internal.play_billing.zzbl
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.gms.internal.play_billing.zzjs
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.io.Serializable

/**
 * Being an object, it keeps one billingClient, one details cache and one event channel for the
 * whole process.
 */
object BillingManager {
    /**
     * Stays null until initBillingClient first builds a client. After that the same instance is
     * kept even while disconnected, and later calls only retry the connection.
     */
    private var billingClient: mo? = null

    // Cached ProductDetails (keyed by productId) so purchaseProduct can launch
    // the billing flow with real details (ProductDetailsParams.setProductDetails).
    private val productDetailsCache: java.util.HashMap<String, s92> = java.util.HashMap()

    private val scope = mn2.c(ie1.f0(kn3.m(), yn1.a))
    /**
     * Receives the user-facing status strings from processPurchases, including the empty string
     * sent after each non-empty batch.
     */
    private val eventFlow = kn3.j(8, 5, null)
    /**
     * Exposes the same channel object publicly, so collectors see exactly what processPurchases
     * emits.
     */
    val statusFlow = eventFlow  // isti kanal

    // Subscription product IDs. Dopuna je INAPP.
    private val subscriptionIds = listOf(
        PLAN_BASIC, PLAN_BASIC_6, PLAN_PREMIUM, PLAN_CREATOR, PLAN_CREATOR_PRO
    )
    // INAPP dopune (jednokratne).
    private val extraProductIds = listOf(
        EXTRA_RAZG, EXTRA_TITL, EXTRA_PORUKE
    )

    /**
     * Returns null when the flow was launched, when the result code is 0 or 1, or when a parameter
     * check logs through pl1.u and stops. Otherwise it returns a message for the user.
     */
    suspend fun purchaseProduct(activity: Activity, productId: String, offerTag: String?): String? {
        val client = initBillingClient(activity)
            ?: return "Google Play nije dostupan. Proveri internet i Play prodavnicu."
        // On a cache miss, every product is queried once. If the id is still absent afterwards, a
        // message is returned and no flow starts.
        val details = productDetailsCache[productId]
            ?: run {
                queryProductDetails(activity)
                productDetailsCache[productId]
                    ?: return "Paket još nije dostupan u Google Play-u."
            }

        val builder = pa1(5, false)
        builder.b = details
        // One-time products carry their offer token in the one-time offer details.
        val oneTimeOffer = details.a()
        if (oneTimeOffer != null) {
            val oneTimeToken = oneTimeOffer.b
            if (oneTimeToken != null) {
                builder.c = oneTimeToken
            }
        }

        // For SUBS products, an offerToken is mandatory.
        if (productId in subscriptionIds) {
            // Only the first subscription offer is used. A subscription with no offers returns a
            // message before anything launches.
            val offerToken = details.h?.firstOrNull()?.a
                ?: return "Paket nema cenu u Google Play-u."
            if (TextUtils.isEmpty(offerToken)) {
                pl1.u("offerToken can not be empty")
                return null
            }
            builder.c = offerToken
        }

        zzbl.zzc(builder.b as s92, "ProductDetails is required for constructing ProductDetailsParams.")
        val productDetailsParamsList = listOf(oo(builder))

        // Default update params; replaced below when another subscription is active.
        val normalMode = po()
        // Setting b to true lets the later update check accept this mode with no old purchase
        // token.
        normalMode.c = false
        normalMode.b = true
        val replacementMode = normalMode

        val billingFlowParams = he(5)
        billingFlowParams.d = replacementMode
        billingFlowParams.c = ArrayList(productDetailsParamsList)
        billingFlowParams.b = offerTag

        if (productId in subscriptionIds) {
            val purchasesDeferred = zn1.b()
            val purchasesListener = am3(5, false)
            purchasesListener.b = purchasesDeferred
            // If mo.f returns null, the listener is called directly with client.j() and an empty
            // list, so the deferred below still gets a list.
            if (mo.f(sm3(client, purchasesListener, "subs"), 30000L, o01(client, purchasesListener, 7), client.g(), client.e()) == null) {
                val error = client.j()
                client.q(9, error, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC)
                purchasesListener.R(error, zzca.zzk())
            }
            val ownedSubs = purchasesDeferred.k() as dc2

            // An active (not pending) subscription to another plan gets replaced.
            val current = ownedSubs.b.firstOrNull {
                // Example: owning "basic" while buying "premium" selects the "basic" purchase
                // unless its purchaseState is 4. Buying "basic" while owning only "basic" selects
                // nothing, and the default mode stays.
                it.c.optInt("purchaseState", 1) != 4 && !it.b().contains(productId)
            }
            if (current != null) {
                val oldToken = current.a()
                if (TextUtils.isEmpty(oldToken)) {
                    pl1.u("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                    return null
                }
                // The old purchase token passes through updateParams into a fresh po that replaces
                // the default mode. The later update block then copies it into flowParams.c.
                val updateParams = ma(1, false)
                updateParams.c = oldToken
                updateParams.b = true
                val upgradeMode = po()
                upgradeMode.a = updateParams.c as String
                upgradeMode.c = updateParams.b
                billingFlowParams.d = upgradeMode
            }
        }

        // The list here always holds exactly one entry, built from the single product above. These
        // checks return null without a user message.
        val selectedProducts = billingFlowParams.c as ArrayList<*>?
        if (selectedProducts == null || selectedProducts.isEmpty()) {
            pl1.u("Details of the products must be provided.")
            return null
        }
        for (params in selectedProducts) {
            if (params as oo? == null) {
                pl1.u("ProductDetailsParams cannot be null.")
                return null
            }
        }

        val flowParams = qo()
        // flowParams.a is true only when the first product's JSON carries a non-empty packageName.
        flowParams.a = !(selectedProducts[0] as oo).a.b.optString("packageName").isEmpty()
        flowParams.b = billingFlowParams.b as String?
        val updateMode = billingFlowParams.d as po
        val noOldToken = TextUtils.isEmpty(updateMode.a)
        val subscriptionUpdate: ma?
        if (!updateMode.b && noOldToken) {
            pl1.u("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            subscriptionUpdate = null
        } else {
            subscriptionUpdate = ma(1, false)
            subscriptionUpdate.c = updateMode.a
            subscriptionUpdate.b = updateMode.c
        }
        flowParams.c = subscriptionUpdate
        flowParams.e = ArrayList()
        val productsForFlow = billingFlowParams.c as ArrayList<*>?
        flowParams.d = if (productsForFlow != null) zzca.zzj(productsForFlow) else zzca.zzk()

        val result = client.b(activity, flowParams)
        // Example: code 3 with blank text yields "Google Play: greška 3". Code 7 first runs
        // restorePurchases, so the owned product is processed again before the message is
        // returned.
        return when (result.a) {
            0, 1 -> null
            7 -> { // ITEM_ALREADY_OWNED - vec ima, nije greska; ukljuci ga
                restorePurchases(activity)
                "Ovaj paket je već kupljen; uključujem ga."
            }
            else -> "Google Play: " + if (result.c.isBlank()) "greška ${result.a}" else result.c
        }
    }

    /**
     * Returns quietly when no client connects. Subscriptions are queried before one-time products,
     * each with the same empty-list fallback used in purchaseProduct.
     */
    suspend fun restorePurchases(context: Context) {
        val client = initBillingClient(context) ?: return
        val owned = ArrayList<cc2>()
        for (type in listOf<String?>("subs", "inapp")) {
            if (type == null) {
                pl1.u("Product type must be set")
                return
            }
            val purchasesDeferred = zn1.b()
            val purchasesListener = am3(5, false)
            purchasesListener.b = purchasesDeferred
            if (mo.f(sm3(client, purchasesListener, type), 30000L, o01(client, purchasesListener, 7), client.g(), client.e()) == null) {
                val error = client.j()
                client.q(9, error, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC)
                purchasesListener.R(error, zzca.zzk())
            }
            owned.addAll((purchasesDeferred.k() as dc2).b)
        }
        // Unacknowledged purchases and acknowledged top-ups are processed again.
        val active = owned.filter { purchase ->
            !purchase.c.optBoolean("acknowledged", true) ||
                purchase.b().any { it in extraProductIds }
        }
        // Example: an acknowledged "premium" subscription is dropped, while an acknowledged
        // "dop_titl" top-up is kept. Any unacknowledged purchase is kept, and a missing
        // acknowledged key counts as acknowledged.
        processPurchases(active, isRestore = true)
    }

    /**
     * isRestore silences the pending and failure messages but not the success message. Each
     * purchase is handled on its own, in list order.
     */
    suspend fun processPurchases(purchases: List<cc2>, isRestore: Boolean) {
        for (purchase in purchases) {
            // purchaseState 4 = pending
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                if (!isRestore) {
                    eventFlow.d("Plaćanje čeka potvrdu (npr. uplata u radnji). Paket se uključuje kad Google javi da je plaćeno.")
                }
                continue
            }
            if (purchase.c.optInt("purchaseState", 1) == 4) continue

            // Only the first product id of a purchase is sent. Purchases with no ids are skipped.
            val productId = purchase.b().firstOrNull() ?: continue
            // runCatching keeps an exception from ko.b from ending the loop. It becomes a failure
            // message further down instead.
            val verify = runCatching {
                ko.b("play", JSONObject()
                    .put("product", productId)
                    .put("token", purchase.a()))
            }

            val response = verify.getOrNull()
            if (response != null) {
                // Verified top-ups are consumed so they can be bought again.
                if (response.optBoolean("ok") && productId in extraProductIds) {
                    // Consumption happens only when billingClient was already created. The value
                    // returned by consumeDeferred.k() is not inspected.
                    val client = billingClient
                    if (client != null) {
                        val token = purchase.a()
                        if (token == null) {
                            pl1.u("Purchase token must be set")
                            return
                        }
                        val consumeParams = a70()
                        consumeParams.a = token
                        val consumeDeferred = zn1.b()
                        val consumeListener = f21(4)
                        consumeListener.b = consumeDeferred
                        client.a(consumeParams, consumeListener)
                        consumeDeferred.k()
                    }
                }
                // Example: {"ok":true,"already":true} emits nothing, {"ok":true} emits the paid
                // message even during a restore, and {"pending":true} emits only outside a
                // restore.
                if (response.optBoolean("ok") && !response.optBoolean("already"))
                    eventFlow.d("Plaćeno ✅ Paket je uključen.")
                else if (response.optBoolean("pending") && !isRestore)
                    eventFlow.d("Plaćanje čeka potvrdu od Google-a.")
            }

            val error = verify.exceptionOrNull()
            if (error != null && !isRestore) {
                eventFlow.d("Plaćeno, ali uključivanje nije uspelo: ${error.message?.take(100)}. Otvori Paketi ponovo za minut.")
            }
        }
        // Collectors get an empty string after every non-empty batch, whether or not a message
        // preceded it.
        if (purchases.isNotEmpty()) {
            eventFlow.d("")
        }
    }

    /**
     * Returns a map from product id to display price text, an empty map when no client connects,
     * or null when a parameter check fails. Both product types are queried in turn into the shared
     * cache.
     */
    suspend fun queryProductDetails(context: Context): Serializable? {
        val client = initBillingClient(context) ?: return emptyMap<String, String>() as Serializable
        for ((type, ids) in listOf("subs" to subscriptionIds, "inapp" to extraProductIds)) {
            val productParams = q92()
            val paramsList = ids.map { id ->
                val pb = cv0(27, false)
                pb.b = id; pb.c = type
                if ("first_party" == type) {
                    pl1.u("Serialized doc id must be provided for first party products.")
                    return null
                }
                if (pb.b == null) {
                    pl1.u("Product id must be provided.")
                    return null
                }
                if (type == null) {
                    pl1.u("Product type must be provided.")
                    return null
                }
                hc2(pb)
            }
            if (paramsList.isEmpty()) {
                pl1.u("Product list cannot be empty.")
                return null
            }
            val productTypes = HashSet<String?>()
            for (product in paramsList) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                pl1.u("All products should be of the same product type.")
                return null
            }
            productParams.a = zzca.zzj(paramsList)
            if (productParams.a == null) {
                pl1.u("Product list must be set to a non empty list.")
                return null
            }
            val detailsParams = ic2(productParams)
            val detailsDeferred = zn1.b()
            val detailsListener = k2()
            detailsListener.a = detailsDeferred
            client.c(detailsParams, detailsListener)
            // A null details list leaves the cache unchanged for this type.
            val detailsList = (detailsDeferred.k() as t92).b
            if (detailsList != null) {
                // Cache the details by product id.
                for (details in detailsList) {
                    // Entries with the same product id overwrite earlier ones. The cache is never
                    // cleared, so older entries persist across calls.
                    productDetailsCache[details.c] = details
                }
            }
        }
        // Covers every cached entry, not only this call's results. One-time products use
        // details.a()?.a, and subscriptions use the last phase of the first offer. Example: a
        // phase with a "4,99 €" and b "P6M" gives "4,99 € / 6 meseci". Blank values are filtered
        // out.
        return productDetailsCache.mapValues { entry ->
            val id = entry.key; val details = entry.value
            when (id) {
                !in subscriptionIds -> details.a()?.a ?: ""
                else -> {
                    val price = details.h?.firstOrNull()?.let { it.b.a.lastOrNull() }
                    price?.let { "${it.a} / ${when (it.b) {
                        "P1M" -> "mesec"
                        "P1W" -> "nedelja"
                        "P1Y" -> "godina"
                        "P6M" -> "6 meseci"
                        else -> it.b
                    }}" } ?: ""
                }
            }
        }.filterValues { it.isNotBlank() } as Serializable
    }

    /**
     * Returns the stored client at once when its z flag or D() is true. Otherwise it builds a
     * client if none exists and waits for the connection result.
     */
    suspend fun initBillingClient(context: Context): mo? {
        // Reuse the client while it is connected.
        val existing = billingClient
        if (existing != null && (existing.z || existing.D())) return existing

        val client = billingClient ?: run {
            val applicationContext = context.applicationContext
            val b = lo(applicationContext)
            b.c = pl1(22)
            b.a = as0(26)
            b.d = true
            if (applicationContext == null) {
                pl1.u("Please provide a valid Context.")
                return null
            }
            if (b.c == null) {
                pl1.u("Please provide a valid listener for purchases updates.")
                return null
            }
            if (b.a == null) {
                pl1.u("Pending purchases for one-time products must be supported.")
                return null
            }
            val listener = b.c
            val pendingPurchases = b.a
            val newClient = if (listener != null) {
                if (b.a()) ro3(pendingPurchases, applicationContext, b.c, b)
                else mo(pendingPurchases, applicationContext, b.c, b)
            } else if (b.a()) {
                ro3(pendingPurchases, applicationContext, b)
            } else {
                mo(pendingPurchases, applicationContext, b)
            }
            // The client is stored before connecting, so a failed connection leaves it for the
            // next call to retry rather than rebuilding it.
            billingClient = newClient
            newClient
        }

        // Wait for the connection result.
        val connected = suspendCancellableCoroutine<Boolean> { continuation ->
            client.d(f21(continuation, 27))
        }
        // A false connection result returns null, but billingClient keeps the instance.
        return if (connected) client else null
    }

    /**
     * Membership in subscriptionIds decides SUBS handling in purchaseProduct, offer-token use and
     * price formatting in queryProductDetails.
     */
    private const val PLAN_BASIC = "basic"
    private const val PLAN_BASIC_6 = "basic6"
    private const val PLAN_PREMIUM = "premium"
    private const val PLAN_CREATOR = "creator"
    private const val PLAN_CREATOR_PRO = "creator_pro"
    /**
     * Top-up ids are queried as one-time products, kept by restorePurchases even when
     * acknowledged, and consumed after an ok response.
     */
    private const val EXTRA_RAZG = "dop_razg"
    private const val EXTRA_TITL = "dop_titl"
    private const val EXTRA_PORUKE = "dop_poruke"
}
