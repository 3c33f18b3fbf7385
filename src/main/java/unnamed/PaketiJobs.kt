package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.boty.ui.PaketiActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The plans screen's work with naplata: loading the account (BotyLoadCoroutine), ordering a plan or
 * top-up by bank transfer (PlanActionJob; the answer is the order with its payment QR), and the
 * admin's decision on a waiting payment (the plan dialog's confirm button), signing in, deleting
 * the account. The Google Play variant's purchases, restore and store prices go through BillingManager.
 */
object PaketiJobs {
    /** nalog: the account, the user's orders, and for an admin the waiting payments and the evidence. */
    @JvmStatic
    suspend fun load(activity: PaketiActivity) {
        activity.setLoading(true)
        try {
            val account = PlanRepository.postEmptyRequest("nalog") as JSONObject
            activity.account.value = account
            activity.myOrders.value = PaketiActivity.toJsonList(account.optJSONArray("orders"))
            activity.pendingPayments.value = PaketiActivity.toJsonList(account.optJSONArray("pending"))
            activity.evidence.value = account.optJSONObject("evidence")
            activity.message.value = null
        } catch (e: Exception) {
            activity.message.value = e.message ?: "Nije uspelo"
        } finally {
            activity.setLoading(false)
        }
    }

    /** narudzbina {product}: the order's payment data fills the QR card, and the orders are reloaded. */
    @JvmStatic
    suspend fun order(activity: PaketiActivity, productId: String) {
        activity.setLoading(true)
        try {
            val order = PlanRepository.postRequest("narudzbina", JSONObject().put("product", productId)) as JSONObject
            activity.qrPayload.value = order
            activity.loadAccount()
        } catch (e: Exception) {
            activity.showToast(e.message ?: "Nije uspelo")
        } finally {
            activity.setLoading(false)
        }
    }

    /** admin_potvrdi / admin_odbij {id} for a waiting payment; the dialog closes and the lists reload. */
    @JvmStatic
    suspend fun decide(activity: PaketiActivity, action: String, payment: JSONObject) {
        activity.setLoading(true)
        try {
            PlanRepository.postRequest(action, JSONObject().put("id", payment.optString("id")))
            activity.selectedPlan.value = null
            activity.showToast(if (action == "admin_potvrdi") "Uplata potvrđena" else "Narudžbina odbijena")
            activity.loadAccount()
        } catch (e: Exception) {
            activity.showToast(e.message ?: "Nije uspelo")
        } finally {
            activity.setLoading(false)
        }
    }

    /** A value row's value on the clipboard. */
    @JvmStatic
    fun copy(activity: PaketiActivity, title: String, value: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(title, value))
        activity.showToast("Kopirano: $title")
    }

    /**
     * The buy button: by bank transfer an order with its payment QR; on the Google Play variant the
     * store's purchase (BillingManager.purchaseProduct), whose message, when there is one, is shown.
     */
    @JvmStatic
    suspend fun buy(activity: PaketiActivity, productId: String) {
        if (!activity.isGooglePlay()) {
            order(activity, productId)
            return
        }
        val message = BillingManager.purchaseProduct(activity, productId, null)
        if (message != null) activity.showToast(message)
    }

    /**
     * The Google Play variant's start: BillingManager's messages are shown while the screen lives (after
     * each batch of purchases the plan and the account are refreshed), the store's purchases are restored
     * and its prices fill storePrices.
     */
    @JvmStatic
    suspend fun restore(activity: PaketiActivity) {
        activity.lifecycleScope.launch {
            BillingManager.statusFlow.collect { message ->
                if (message == "") {
                    runCatching { PlanRepository.refreshPlan(activity) }
                    activity.loadAccount()
                } else if (message is String) {
                    activity.showToast(message)
                }
            }
        }
        withContext(Dispatchers.IO) { BillingManager.restorePurchases(activity) }
        @Suppress("UNCHECKED_CAST")
        val prices = withContext(Dispatchers.IO) { BillingManager.queryProductDetails(activity) } as Map<String, String>?
        if (prices != null) activity.storePrices.value = HashMap(prices)
    }

    @JvmStatic
    fun startOrder(activity: PaketiActivity, productId: String) {
        activity.lifecycleScope.launch { order(activity, productId) }
    }

    @JvmStatic
    fun startDecision(activity: PaketiActivity, action: String, payment: JSONObject) {
        activity.lifecycleScope.launch { decide(activity, action, payment) }
    }

    /** "Prijavi se sa Google-om": the Google sign-in, then the account loads (AuthFlowCoroutine case 27). */
    @JvmStatic
    fun startSignIn(activity: PaketiActivity) {
        activity.lifecycleScope.launch { AuthFlowCoroutine(activity, 27)(this) }
    }

    /** "Obriši zauvek": CoroutineTask.deleteAccount while the working flag is set. */
    @JvmStatic
    fun startDelete(activity: PaketiActivity, working: androidx.compose.runtime.MutableState<Any?>) {
        working.value = true
        @Suppress("UNCHECKED_CAST")
        activity.lifecycleScope.launch { CoroutineTask(activity).deleteAccount(activity, working as androidx.compose.runtime.MutableState<Boolean>) }
    }

    /** The price editor: cene {upisi}; the server's text (or the error) is shown under the buttons. */
    @JvmStatic
    fun startPrices(activity: PaketiActivity, write: Boolean, result: androidx.compose.runtime.MutableState<Any?>) {
        activity.lifecycleScope.launch {
            activity.setLoading(true)
            try {
                val answer = PlanRepository.postRequest("cene", JSONObject().put("upisi", write)) as JSONObject
                result.value = answer.optString("text")
            } catch (e: Exception) {
                result.value = e.message ?: "Nije uspelo"
            } finally {
                activity.setLoading(false)
            }
        }
    }

    /**
     * admin_dodeli {emails, plan, months (1 when not a number), firma}: how many got the plan and how
     * many wait for their first sign-in; the e-mails are cleared only when the server took them.
     */
    @JvmStatic
    fun startAssign(activity: PaketiActivity, emails: androidx.compose.runtime.MutableState<Any?>, plan: Any?,
                    months: Any?, company: Any?) {
        val list = ArrayList((emails.value as String? ?: "").split(',', ' ', '\n', ';').map { it.trim() }.filter { it.isNotEmpty() })
        activity.lifecycleScope.launch { TranslationTask(0, activity, list, plan, months, company, emails).run() }
    }
}
