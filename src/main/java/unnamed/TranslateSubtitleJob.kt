/*
 * Runs three suspend jobs. The first builds a cache snapshot for a new report and stores it
 * locally before syncing it. The second posts an admin allocation request of emails, plan, months
 * and firma, then reports how many were applied and how many are pending. The third posts text to
 * a translation endpoint and turns HTTP status codes into errors. The translation path shares the
 * "boty" preferences with the rest of the app, keeping a persisted device_id and the last known
 * minutes_left.
 */
package unnamed

import android.content.Context
import app.boty.ui.PaketiActivity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

class TranslateSubtitleJob {
    suspend fun runCreateReport(
        context: Context,
        k: String, rowId: String, article: String, imena: File, blob: String, key: String
    ) {
        val toString = UUID.randomUUID().toString()
        // A UUID without dashes is 32 hex characters, so the id is its first 20.
        val reportId = toString.replace("-", "").take(20)
        val id = DeviceInfo.of(context).id
        // The text is trimmed before it is capped at 1000 characters.
        val i = k.trim().take(1000)
        val currentTimeMillis = System.currentTimeMillis()
        val m = imena.length()
        val snapshot = CacheSnapshot(
            reportId, true, "", "", id, i, currentTimeMillis,
            CacheFile("", rowId, article.take(80), blob, m, "", imena.absolutePath), 11136
        )
        // Saving locally comes first, so the snapshot is already stored if sync throws.
        CacheManager.saveLocal(context, key, snapshot)
        CacheManager.sync(context, key, snapshot)
    }

    suspend fun runAdminAllocation(
        activity: PaketiActivity,
        source: ArrayList<String>,
        plan: MutableValue,
        months: MutableValue,
        firma: MutableValue,
        emailInput: MutableValue
    ) {
        // Busy is set before the request and cleared after either outcome is handled.
        activity.setBusy(true)
        // Cast failures on the entered values and network errors both land in onFailure.
        val result = runCatching {
            val body = JSONObject().put("emails", JSONArray(source))
                .put("plan", plan.value as String)
            // Falls back to one month when the entered value is not a number.
            val monthCount = (months.value as String).toIntOrNull()
            val request = body.put("months", monthCount ?: 1)
                .put("firma", firma.value as String)
            ApiClient.post("admin_dodeli", request)
        }
        result.onSuccess { response ->
            val applied = response.optJSONArray("applied")?.length() ?: 0
            val pending = response.optJSONArray("pending")?.length() ?: 0
            activity.showMessage("Uključeno: $applied, čeka prvu prijavu: $pending")
            // The email input is cleared only on success, so a failed attempt keeps what was
            // typed.
            emailInput.value = ""
            activity.reload()
        }
        result.onFailure { error ->
            activity.showMessage("Nije uspelo: ${error.message?.take(80)}")
        }
        activity.setBusy(false)
    }

    suspend fun runTranslation(holder: ContextHolder, args: String, from: Language, to: Language, kind: String): String {
        val context = holder.context
        // The connectivity check runs before any connection is opened.
        if (!NetworkChecks.isOnline(context)) {
            error("Za ${from.name} ⇄ ${to.name} treba internet")
        }
        val connection = URL("https://translate.example/api/prevod.php").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val v = context.getSharedPreferences("boty", 0)
        // The device id is made once and reused on later calls, because it is persisted and then
        // read back.
        var deviceId: String? = v.getString("device_id", null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "")
            v.edit().putString("device_id", deviceId).apply()
        }
        connection.setRequestProperty("X-Boty-Device", deviceId)
        val cB = TokenProvider.getToken()
        // Without a token, the connection is closed and no body is sent.
        if (cB == null) {
            connection.disconnect()
            error("Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 90 minuta razgovora mesečno.")
        }
        connection.setRequestProperty("Authorization", "Bearer " + cB)
        try {
            val jSONObject = JSONObject()
                .put("text", args.take(1000))
                .put("from", from.code)
                .put("to", to.code)
                .put("kind", kind)
            // The text sent is capped at 1000 characters.
            connection.outputStream.use { it.write(jSONObject.toString().toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode == 401) {
                throw IllegalStateException("Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 90 minuta razgovora mesečno.")
            }
            // A 402 for any kind but "razg" is a reservation error. For "razg", the local minutes
            // are zeroed and refreshed before the quota error is thrown.
            if (connection.responseCode == 402) {
                if (kind != "razg") {
                    throw IllegalStateException("Prevod titla nije odobren (rezervacija je istekla). Probaj ponovo.")
                }
                context.getSharedPreferences("boty", 0).edit().putInt("minutes_left", 0).apply()
                ApiClient.refreshMinutes(context)
                throw IllegalStateException("Minuti razgovora za ovaj mesec su potrošeni. Dopuna 5 sati (290 din) ili Basic (299 din mesečno): Boty → ⭐ Paketi.")
            }
            // Any other non-200 code surfaces as "prevod" plus the code, for example "prevod 500".
            if (connection.responseCode != 200) {
                throw IllegalStateException("prevod " + connection.responseCode)
            }
            val text = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val obj = JSONObject(text)
            // The stored minutes change only when the response carries minutes_left.
            if (obj.has("minutes_left")) {
                val minutesLeft = obj.optInt("minutes_left")
                context.getSharedPreferences("boty", 0).edit().putInt("minutes_left", minutesLeft).apply()
                ApiClient.refreshMinutes(context)
            }
            // optString returns an empty string when translation is absent.
            return obj.optString("translation")
        } finally {
            // The connection is closed on every path after the token check, thrown errors
            // included.
            connection.disconnect()
        }
    }
}
