/*
 * Runs one of two background jobs for PaketiActivity, chosen by mode. Byte 0 posts an admin plan
 * assignment through PlanRepository and reports the outcome in toasts. Any other value posts text
 * to a translation endpoint and returns the translated string. The untyped constructor slots are
 * cast per mode, so a caller passing other types gets a ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import app.boty.ui.PaketiActivity
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Pozadinski posao PaketiActivity-ja.
 * mode 0: assignPlan()  — admin ručno dodeli plan (slanje na server).
 * mode 1: translate()   — prevod preko servera.
 */
internal class TranslationTask(
    private val mode: Byte,
    private val activity: PaketiActivity?,
    private val e: Any?,            // mode 0: ArrayList<String> adminEmails | mode 1: ContextHolder
    private val primary: Any?,      // mode 0: plan | mode 1: Language from
    private val secondary: Any?,    // mode 0: months | mode 1: Language to
    private val tertiary: Any?,     // mode 0: firma | mode 1: text
    private val quaternary: Any?,   // mode 0: adminInfo | mode 1: kind
) {
    companion object {
        /**
         * Returns the stored id, or builds a 32-character hex id from a random UUID with its four
         * dashes removed and saves it with apply so later calls reuse it.
         */
        fun deviceId(prefs: SharedPreferences): String = prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().replace("-", "")
                .also { prefs.edit().putString("device_id", it).apply() }
    }

    suspend fun run(): Any? = when (mode) {
        0.toByte() -> assignPlan()
        else -> translate()
    }

    private suspend fun assignPlan() {
        val act = activity!!
        val adminEmails = e as ArrayList<String>
        val planSpinner = primary as EditableValue<String>
        val months = secondary as EditableValue<String>
        val firma = tertiary as EditableValue<String>
        val adminInfo = quaternary as EditableValue<String>

        // runCatching captures errors from the request, so a failed post still reaches
        // setLoading(false).
        act.setLoading(true)
        val result = runCatching {
            val repo = PlanRepository.instance
            repo.postRequest(
                "admin_dodeli",
                JSONObject()
                    .put("emails", JSONArray(adminEmails as List<String>))
                    .put("plan", planSpinner.value)
                    .put("months", months.value.toIntOrNull() ?: 1)
                    .put("firma", firma.value),
            ) as JSONObject
        }
        // The counts are the lengths of the applied and pending arrays, or 0 when a key is absent;
        // for example, two applied and no pending key shows "Uključeno: 2, čeka prvu prijavu: 0".
        result.onSuccess { r ->
            val applied = r.optJSONArray("applied")?.length() ?: 0
            val pending = r.optJSONArray("pending")?.length() ?: 0
            act.showToast("Uključeno: $applied, čeka prvu prijavu: $pending")
            adminInfo.value = ""
            act.loadAccount()
        }
        // A null error message leaves the word null in the toast.
        result.onFailure { err ->
            act.showToast("Nije uspelo: ${err.message?.let { StringUtils.truncate(80, it) }}")
        }
        act.setLoading(false)
    }

    private suspend fun translate(): String? {
        val from = primary as Language
        val to = secondary as Language
        val text = tertiary as String
        val kind = quaternary as String
        val ctx = (e as ContextHolder).context
        if (!NetworkUtils.isOnline(ctx)) {
            throw IllegalStateException("Za ${from.name} ⇄ ${to.name} treba internet")
        }

        fun prefs(): SharedPreferences = ctx.getSharedPreferences("boty", Context.MODE_PRIVATE)

        // The token is awaited before any byte is sent. This apply block runs outside the
        // try/finally, so a missing token must disconnect explicitly before throwing.
        val conn = (URL(BackendOrigin.url("https://backend.example/boty/api/prevod.php")).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 8000
            readTimeout = 15000
            doOutput = true
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            val prefs = prefs()
            setRequestProperty("X-Boty-Device", deviceId(prefs))
            val token = TokenStore.awaitToken()
            if (token == null) {
                disconnect()
                throw IllegalStateException(
                    "Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 1 sat prevoda na telefonu i 30 min preko interneta mesečno.",
                )
            }
            setRequestProperty("Authorization", "Bearer $token")
        }
        try {
            val body = JSONObject()
                .put("text", StringUtils.truncate(1000, text))
                .put("from", from.code)
                .put("to", to.code)
                .put("kind", kind)
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            if (conn.responseCode == 401) {
                throw IllegalStateException("Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 1 sat prevoda na telefonu i 30 min preko interneta mesečno.")
            }
            // For kind "razg", minutes_left is zeroed locally and the plan state refreshed before
            // throwing. Other kinds get the reservation message.
            if (conn.responseCode == 402) {
                if (kind == "razg") {
                    val repo = PlanRepository.instance
                    val prefs = prefs()
                    prefs.edit().putInt("minutes_left", 0).apply()
                    repo.refreshPlanState(ctx)
                    throw IllegalStateException("Minuti razgovora za ovaj mesec su potrošeni. Dopuna 5 sati (290 din) ili Basic (299 din mesečno): Boty → ⭐ Paketi.")
                }
                throw IllegalStateException("Prevod titla nije odobren (rezervacija je istekla). Probaj ponovo.")
            }
            // Any other non-200 status throws with its code; for example, 500 gives "prevod 500".
            if (conn.responseCode != 200) throw IllegalStateException("prevod ${conn.responseCode}")
            val reply = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            // optInt stores 0 when minutes_left is not a number. A reply without translation
            // returns an empty string from optString.
            if (reply.has("minutes_left")) {
                val repo = PlanRepository.instance
                val prefs = prefs()
                prefs.edit().putInt("minutes_left", reply.optInt("minutes_left")).apply()
                repo.refreshPlanState(ctx)
            }
            return reply.optString("translation")
        } finally {
            // Runs after success and after every error thrown once the request has started.
            conn.disconnect()
        }
    }
}
