package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PlanBackendTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PlanRepository.getPrefs(context)
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        System.setProperty("boty.stub.admins", "admin@example.com")
    }

    @After
    fun stopServer() {
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("boty.backend")
        System.clearProperty("boty.stub.admins")
        server.stop()
    }

    private fun signIn(email: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$email|Name", null))
    }

    private fun failure(block: suspend () -> Unit): Throwable =
        runCatching { runBlocking { block() } }.exceptionOrNull()!!

    @Test
    fun refreshPlanWritesThePlanAnAdminAssignedBeforeTheFirstSignIn() = runBlocking {
        signIn("admin@example.com")
        val answer = PlanRepository.postRequest("admin_dodeli", JSONObject().put("emails", JSONArray(listOf("someone@example.com")))
            .put("plan", "premium").put("months", 2).put("firma", "")) as JSONObject
        assertEquals("[\"someone@example.com\"]", answer.getJSONArray("pending").toString())

        signIn("someone@example.com")
        PlanRepository.refreshPlan(context)

        assertEquals("premium", prefs.getString("plan", null))
        assertEquals("Premium", prefs.getString("plan_name", null))
        assertEquals(LocalDate.now().plusMonths(2).toString(), prefs.getString("plan_until", null))
        assertEquals(600, prefs.getInt("minutes_left", 0))
        assertEquals(600, prefs.getInt("phone_left", 0))
        assertEquals(200, prefs.getInt("msgs_left", 0))
        assertEquals("izbor", prefs.getString("titl_logo", null))
        assertEquals("premium", PlanRepository.getPlan(context))
        assertEquals("💎 Premium: još 10 h na telefonu · 10 h preko interneta ›", ProfileState.state.value.planLabel)
    }

    @Test
    fun refreshPlanSignedOutFailsWith401AndWritesNothing() {
        val signedOut = failure { PlanRepository.refreshPlan(context) } as ApiError
        assertEquals(401, signedOut.code)
        assertTrue(PlanRepository.describeError(signedOut).startsWith("Prijavi se Google nalogom"))
        assertNull(prefs.getString("plan", null))
    }

    @Test
    fun shortMessagesCountDownUntilTheDayIsSpent() = runBlocking {
        assertTrue(failure { PlanRepository.sendMessage(context) }.message!!.startsWith("Prijavi se Google nalogom"))

        signIn("someone@example.com")
        assertEquals(listOf(4, 3, 2, 1, 0), (1..5).map { PlanRepository.sendMessage(context) })
        assertEquals(0, prefs.getInt("msgs_left", -1))
        assertEquals("Kratke video poruke za danas su potrošene.", failure { PlanRepository.sendMessage(context) }.message)
    }

    @Test
    fun phoneUsageIsSentAndTheMinutesLeftStored() = runBlocking {
        prefs.edit().putInt("phone_pending", 2 * 900 + 100).apply()
        PhoneMinutesSyncJob(context).run()
        assertEquals(1900, prefs.getInt("phone_pending", 0))

        signIn("someone@example.com")
        PhoneMinutesSyncJob(context).run()

        assertEquals(0, prefs.getInt("phone_pending", -1))
        assertEquals(57, prefs.getInt("phone_left", 0))
        assertEquals(30, prefs.getInt("minutes_left", 0))
        assertEquals("free", prefs.getString("plan", null))
        assertEquals("🆓 Free: još 57 min na telefonu · 30 min preko interneta ›", ProfileState.state.value.planLabel)
    }
}
