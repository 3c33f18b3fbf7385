/*
 * Checks that a decline sent to DeclineReceiver clears the ringing notification and announces
 * CALL_CANCEL inside the app when the call info has a room. With a backend, the caller is also
 * told through a push. decline() posts a notification under id 7001, sends the intent explicitly
 * to the receiver, runs the main looper and returns the CALL_CANCEL broadcasts.
 */
package app.boty.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import unnamed.ApiClient
import unnamed.CallInfo
import unnamed.RemoteApiCall

@RunWith(RobolectricTestRunner::class)
class DeclineReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val nm = app.getSystemService(NotificationManager::class.java)!!

    private fun decline(intent: Intent): List<Intent> {
        // A notification is posted first, so an empty NotificationManager afterwards shows that
        // the receiver cancelled it.
        nm.notify(7001, Notification())
        // setClass makes the broadcast explicit, so it reaches DeclineReceiver without any action
        // to match.
        app.sendBroadcast(intent.setClass(app, DeclineReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).broadcastIntents.filter { it.action == "app.boty.CALL_CANCEL" }
    }

    @Test
    fun declineFromTheNotificationStopsTheRingingAndAnnouncesTheCancel() {
        // attachTo puts the call fields into the intent. The single cancel must be limited to the
        // app's package and carry the room r7.
        val cancels = decline(CallInfo("r7", "caller-id", "Ana", "", false, "abc", true).attachTo(Intent()))
        assertEquals(0, shadowOf(nm).size())
        assertEquals(1, cancels.size)
        assertEquals(app.packageName, cancels[0].`package`)
        assertEquals("r7", cancels[0].getStringExtra("room"))
    }

    @Test
    fun withoutARoomItOnlyStopsTheRinging() {
        // With only a caller and no room, nothing is announced, but the notification is still
        // removed.
        val cancels = decline(Intent().putExtra("from", "caller-id"))
        assertEquals(0, shadowOf(nm).size())
        assertTrue(cancels.isEmpty())
    }

    @Test
    fun theCallerIsToldOfTheDeclineThroughTheBackend() {
        // This test starts its own backend and cleans up in finally, since the class has no
        // @After.
        val server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        try {
            // The caller account registers a number, then a second account signs in, so the
            // decline names the caller by the SHA-256 hex of that number.
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ana@example.com|Ana", null))
            runBlocking { RemoteApiCall.contacts("prijava", JSONObject().put("phone", "+381601234567").put("name", "Ana")) }
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("bob@example.com|Bob", null))

            decline(CallInfo("r9", ApiClient.sha256Hex("+381601234567"), "Ana", "", false, "", false).attachTo(Intent()))

            // The push is sent off the main thread, so the test polls for up to 50 rounds of 100
            // ms and expects exactly one declined push for the room.
            var pushes = server.takePushes("ana@example.com")
            for (i in 0 until 50) {
                if (pushes.isNotEmpty()) break
                Thread.sleep(100)
                pushes = server.takePushes("ana@example.com")
            }
            assertEquals(mapOf("type" to "declined", "room" to "r9"), pushes.single())
        } finally {
            FirebaseAuth.getInstance().signOut()
            System.clearProperty("boty.backend")
            server.stop()
        }
    }
}
