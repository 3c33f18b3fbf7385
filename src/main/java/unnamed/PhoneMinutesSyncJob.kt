/*
 * Reports the locally stored "phone_pending" count to the "telefon" endpoint when a user is signed
 * in and a connection exists. It then saves the returned limits and plan and refreshes plan state.
 * A failed request or a response that is not a JSONObject ends the run with nothing changed.
 */
package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject

/** Sends the pending phone usage count to the backend and stores the limits it returns. */
class PhoneMinutesSyncJob(private val context: Context) {

    suspend fun run() {
        val prefs = PlanRepository.getPrefs(context)
        val count = prefs.getInt("phone_pending", 0)
        if (count <= 0) return
        if (FirebaseAuth.getInstance().currentUser == null) return
        if (!Connectivity.isConnected(context)) return

        val resultObj = runCatching {
            val response = PlanRepository.postRequest("telefon", JSONObject().put("chars", count))
            response as JSONObject
        }.getOrElse { return }

        // Subtracts the sent count from the stored value, floored at zero: 5 stored and 3 sent
        // leaves 2.
        PlanRepository.getPrefs(context).edit()
            .putInt(
                "phone_pending",
                maxOf(0, context.getSharedPreferences("boty", Context.MODE_PRIVATE).getInt("phone_pending", 0) - count)
            )
            .putInt("minutes_left", resultObj.optInt("minutes_left"))
            .putInt("phone_left", resultObj.optInt("phone_left"))
            .putString("plan", resultObj.optString("plan", "free"))
            .apply()
        PlanRepository.refreshPlanState(context)
    }
}
