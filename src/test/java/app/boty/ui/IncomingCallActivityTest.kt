/*
 * Checks IncomingCallActivity: the caller's name and verified mark, the blank-name fallback,
 * declining, answering, closing on a cancel broadcast for the same room, and finishing at once
 * when no room is given. Each screen is started from a CallInfo for room "r42" attached to the
 * intent. The controllers are kept so close can destroy any screen still alive and wait for
 * Compose to go idle before the next test.
 */
package app.boty.ui

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CallInfo

@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private val started = ArrayList<ActivityController<IncomingCallActivity>>()

    private fun start(name: String, verified: Boolean): IncomingCallActivity {
        // Room "r42" is the value that answerOpensTheCallForTheRoom and
        // onlyACancelForThisRoomClosesTheScreen check against.
        val intent = CallInfo("r42", "caller-id", name, "", verified, "abc123", false)
            .attachTo(Intent(app, IncomingCallActivity::class.java))
        return Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup().also { started.add(it) }.get()
    }

    /** The screens are closed and their last frame run, so no frame request is left for the next test class. */
    @After
    fun close() {
        // Screens already destroyed are skipped; the rest go through pause, stop and destroy.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        compose.waitForIdle()
    }

    private fun cancel(room: String) {
        // The broadcast is limited to the app's own package. Running the main looper afterwards
        // delivers it before the test asserts.
        app.sendBroadcast(Intent("app.boty.CALL_CANCEL").setPackage(app.packageName).putExtra("room", room))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheCallerAndTheVerifiedMark() {
        start("Ana", true)
        compose.onNodeWithText("Ana").assertExists()
        compose.onNodeWithText("Boty video poziv").assertExists()
        compose.onNodeWithText("✅ potvrđen").assertExists()
    }

    @Test
    fun aBlankNameFallsBackAndAnUnverifiedCallerHasNoMark() {
        // A name made only of spaces is shown as "Neko".
        start("  ", false)
        compose.onNodeWithText("Neko").assertExists()
        compose.onNodeWithText("✅ potvrđen").assertDoesNotExist()
    }

    @Test
    fun declineStopsTheRingingAndCloses() {
        val activity = start("Ana", false)
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // A notification is posted first, so the assertion below shows that declining removed it.
        nm.notify(7001, Notification())

        compose.onNodeWithText("Odbij").performClick()

        assertTrue(activity.isFinishing)
        assertEquals(0, shadowOf(nm).size())
    }

    @Test
    fun answerOpensTheCallForTheRoom() {
        val activity = start("Ana", false)

        compose.onNodeWithText("Prihvati").performClick()

        // Answering starts CallActivity with the room's URL, the answer flag and the caller's
        // name, then finishes the ringing screen.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals("app.boty.ui.CallActivity", call.component!!.className)
        assertEquals("https://app.example/boty/poziv/?r=r42", call.dataString)
        assertTrue(call.getBooleanExtra("answer", false))
        assertEquals("Ana", call.getStringExtra("from_name"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyACancelForThisRoomClosesTheScreen() {
        val activity = start("Ana", false)
        // A cancel for another room is ignored; only "r42" closes this screen.
        cancel("other")
        assertFalse(activity.isFinishing)
        cancel("r42")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutARoomItFinishesAtOnce() {
        // The intent carries only a name and no CallInfo, so there is no room and the activity
        // finishes during setup.
        val intent = Intent(app, IncomingCallActivity::class.java).putExtra("name", "Ana")
        assertTrue(Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup().get().isFinishing)
    }
}
