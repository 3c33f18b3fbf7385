package unnamed

import android.content.Context

/**
 * Keeps the backend in step with what the phone has used: [initialize] (every start and resume of
 * the main screen) remembers the app context and shows the plan line from the stored values;
 * [sync] adds a new usage count to the pending one and sends what is pending (PhoneMinutesSyncJob).
 */
object SyncService {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
        PlanRepository.refreshPlanState(context)
    }

    suspend fun sync(value: Int?) {
        val ctx = context ?: return
        if (value != null && value > 0) {
            val prefs = PlanRepository.getPrefs(ctx)
            prefs.edit().putInt("phone_pending", prefs.getInt("phone_pending", 0) + value).apply()
        }
        PhoneMinutesSyncJob(ctx).run()
    }
}
