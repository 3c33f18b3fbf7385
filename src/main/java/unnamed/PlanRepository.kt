/*
 * Keeps the plan and minute balances in the "boty" shared preferences, fills them from the
 * backend, and turns them into the profile label and user-facing messages. Backend calls go
 * through `postRequest`, which runs a `RequestBody` on the IO dispatcher. `refreshPlan` writes the
 * `stanje` response and then calls `refreshPlanState`, which reads those keys back. `apply()`
 * updates the in-memory preferences at once, so the label reflects that write. `sendMessage` and
 * `requestTitle` check for a signed-in Firebase user first; without one they report a sign-in
 * message and return null.
 */
package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import java.time.LocalDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * Stanje plana i preostalih minuta: cuva se u "boty" podesavanjima i uskladjuje sa backendom.
 */
object PlanRepository {
  /** The repository itself, under the name TranslationTask reads it by. */
  @JvmStatic
  val instance: PlanRepository get() = this

  val scope = CoroutineUtils.createScope(ContextUtils.plus(Scheduler.create(), IoDispatcher.dispatcher))
  val mutex = Mutex()

  fun getPrefs(context: Context) =
    context.getSharedPreferences("boty", Context.MODE_PRIVATE)

  // Osvezava natpis o planu i preostalim minutima u ProfileState.
  fun refreshPlanState(context: Context) {
    val prefs = getPrefs(context)

    val plan = getPlan(context)

    // Worked example: phone_left 60 and phone_pending 0 give 54000 / 900 = 60, shown as "60 min".
    // A negative budget is clamped to 0.
    val phoneBudget = Math.max(0, getPhoneBudget(context) / 900)
    val fuel = prefs.getInt("minutes_left", 0)
    val hasAccount = FirebaseAuth.getInstance().currentUser != null
    val text =
      when {
        !hasAccount ->
          "🆓 Prijavi se: 1 h prevoda na telefonu + 30 min preko interneta mesečno besplatno ›"
        // Both balances are used up. A missing plan_name falls back to the plan id.
        phoneBudget <= 0 && fuel <= 0 ->
          "${if (plan == "free") "🆓 Free"
          else "💎 ${prefs.getString("plan_name", null) ?: plan}"}: minuti razgovora su " +
            "potrošeni · dopuna ili jači paket ›"
        else -> {
          val base = if (plan == "free") "🆓 Free" else "💎 ${prefs.getString("plan_name", null) ?: plan}"
          "$base: još ${formatMinutes(phoneBudget)} na telefonu · ${formatMinutes(fuel)} " +
            "preko interneta ›"
        }
      }
    val state = ProfileState.state
    // The compare-and-set retries if another writer changed the state between read and write, so
    // only `planLabel` is replaced and other fields are kept.
    while (true) {
      val current = state.value
      if (state.compareAndSet(current, current.copy(planLabel = text))) {
        break
      }
    }
  }

  /**
   * Integer division drops the remainder: 120 gives "2 h", 150 also gives "2 h", and 119 gives
   * "119 min".
   */
  fun formatMinutes(minutes: Int): String =
    if (minutes >= 120) "${minutes / 60} h" else "$minutes min"

  fun getPhoneBudget(context: Context): Int {
    val prefs = getPrefs(context)
    // phone_left defaults to 60 when the key is absent. The result can be negative when
    // phone_pending exceeds the scaled amount.
    val bought = prefs.getInt("phone_left", 60) * 900
    val pending = prefs.getInt("phone_pending", 0)
    return bought - pending
  }

  @JvmStatic
  fun getPlan(context: Context) : String {
    val prefs = context.getSharedPreferences("boty", Context.MODE_PRIVATE)
    val until = prefs.getString("plan_until", "") ?: ""
    val today = LocalDate.now().toString()

    // The plan counts through the `until` day inclusive. The string comparison matches date order
    // only while plan_until uses the same yyyy-MM-dd form as `LocalDate.toString()`. An empty or
    // missing value means "free".
    return if (until.isNotEmpty() && until >= today) {
      prefs.getString("plan", "free") ?: "free"
    } else {
      "free"
    }
  }

  /** Prevodi gresku u poruku koju vredi pokazati korisniku. */
  fun describeError(error: ApiError): String {
    // A 401 gets the sign-in hint. Other errors use their message, or "greška <code>" when the
    // message is null.
    if (error.code == 401) {
      return "Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 1 sat prevoda " +
        "na telefonu i 30 min preko interneta mesečno."
    }
    return error.message ?: "greška ${error.code}"
  }

  /** Poziv `poruka`; preostali broj `msgs_left` se cuva u podesavanjima. */
  suspend fun sendMessage(context: Context): Int? {
    if (FirebaseAuth.getInstance().currentUser == null) {
      CoroutineErrors.fail(
        "Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 1 sat prevoda " +
          "na telefonu i 30 min preko interneta mesečno.")
      return null
    }
    try {
      val result = postEmptyRequest("poruka") as JSONObject

      // `optInt` yields 0 when the field is missing, and that 0 is both stored and returned.
      val msgsLeft = result.optInt("msgs_left")
      getPrefs(context).edit().putInt("msgs_left", msgsLeft).apply()
      return msgsLeft
    } catch (e: ApiError) {
      CoroutineErrors.fail(describeError(e))
      return null
    }
  }

  suspend fun requestTitle(minutes: Int, logo: Boolean): TitleReservation? {
    if (FirebaseAuth.getInstance().currentUser == null) {
      CoroutineErrors.fail(
        "Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 1 sat prevoda " +
          "na telefonu i 30 min preko interneta mesečno.")
      return null
    }
    return try {
      val body = JSONObject().put("minutes", minutes).put("logo", logo)
      // Without an "id" field the reservation gets id 0.
      val response = postRequest("titl", body) as JSONObject
      // Bez polja "logo" u odgovoru podrazumeva se true.
      TitleReservation(
        id = response.optInt("id"),
        logo = response.optBoolean("logo", true)
      )
    } catch (error: ApiError) {
      CoroutineErrors.fail(describeError(error))
      null
    }
  }

  // Greske se ovde namerno ignorisu.
  suspend fun returnTitle(id: Int) {
    // Every failure is dropped here, so callers get no signal that the return did not happen.
    try {
      postRequest("titl_vrati", JSONObject().put("id", id)) as JSONObject
    } catch (error: Throwable) {
    }
  }

  /**
   * Failures, including the token fetch, come back inside the `Result` instead of being thrown.
   * The current FCM token is fetched only when none is passed.
   */
  suspend fun sendFcmToken(token: String? = null): Result<JSONObject> = runCatching {
    val fcmToken = token ?: FirebaseMessaging.getInstance().token.await()
    postRequest("fcm", JSONObject().put("fcm", fcmToken)) as JSONObject
  }

  // Preuzima `stanje` sa backenda i upisuje ga u podesavanja.
  suspend fun refreshPlan(context: Context) : Any? {
    // No sign-in check is made here, and an `ApiError` from the call reaches the caller.
    val stanje = postEmptyRequest("stanje")
    val result = stanje as JSONObject

    val title = result.optJSONObject("titl")
    getPrefs(context).edit()
      .putString("plan", result.optString("plan", "free"))
      .putString("plan_name", result.optString("plan_name", "Free"))
      .putString("plan_until", result.optString("until").takeIf { it != "null" } ?: "")
      .putInt("minutes_left", result.optInt("minutes_left"))
      .putInt("phone_left", result.optInt("phone_left") + result.optInt("extra_minutes"))
      .putInt("extra_minutes", result.optInt("extra_minutes"))
      .putInt("msgs_left", result.optInt("msgs_left"))
      .putString("titl_logo", title?.optString("logo") ?: "uvek")
      .apply()
    refreshPlanState(context)
    return stanje
  }

  suspend fun postEmptyRequest(endpoint: String): Any? {
    return postRequest(endpoint, JSONObject())
  }

  suspend fun postRequest(endpoint: String, json: JSONObject): Any? {
    return BackgroundRunner.runOn(
      IoDispatcher.dispatcher,
      RequestBody(endpoint, json, null, 1)
    )
  }

  /**
   * The lock is held for the whole `block.run()`, and the finally block releases it even when the
   * block throws.
   */
  suspend fun withMutex(lock: Mutex, block: PhoneMinutesSyncJob): Unit {
    lock.lock()
    try {
      block.run()
    } finally {
      lock.unlock(null)
    }
  }

  fun showMinutesHint(context: Context) {
    val hasAccount = FirebaseAuth.getInstance().currentUser != null
    when {
      !hasAccount ->
        CoroutineErrors.fail(
          "Prijavi se Google nalogom (⭐ Paketi): besplatno dobijaš 1 sat prevoda " +
            "na telefonu i 30 min preko interneta mesečno.")
      // This message is shown only to a signed-in user with no phone budget left; otherwise
      // nothing is reported.
      getPhoneBudget(context) <= 0 ->
        CoroutineErrors.fail(
          "Minuti razgovora za ovaj mesec su potrošeni. Dopuna 5 sati (290 din) ili Basic " +
            "(299 din mesečno): Boty → ⭐ Paketi.")
    }
  }
}
