/*
 * Checks CallActivity, which shows the call page in a WebView and exposes a CallJsBridge to it as
 * BotyAndroid. call() opens the activity with a room link and string extras. granted() grants
 * microphone and camera first, so the page loads without a permission request. pageMessage() finds
 * messages the activity evaluates into the page by watching the WebView's last evaluated script,
 * and pushesFor() collects pushes the backend recorded. Tests that touch the backend sign in with
 * an account string made of an email and a name.
 */
package app.boty.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.ApiClient
import unnamed.CallJsBridge
import unnamed.RemoteApiCall
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
    }

    @After
    fun stopServer() {
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("boty.backend")
        server.stop()
    }

    private fun signIn(email: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$email|Name", null))
    }

    private fun call(data: String, vararg extras: Pair<String, String>): ActivityController<CallActivity> {
        val intent = Intent(app, CallActivity::class.java).setData(Uri.parse(data))
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup() runs create, start and resume, so permission requests and page loading in those
        // steps have already happened when this returns.
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup()
    }

    private fun granted(): ActivityController<CallActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        return call("https://app.example/boty/poziv/?r=r5", "to_name" to "Ana")
    }

    /** Runs the main looper until the page got the caption of [text], and gives it. */
    private fun pageMessage(activity: CallActivity, text: String): JSONObject {
        val web = shadowOf(activity.web)
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper so the
        // activity's posted work can evaluate its script.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val js = web.lastEvaluatedJavascript
            // A match is a botyMessage call whose JSON holds a cap field and the given text. The
            // JSON between "botyMessage(" and the last ")" is parsed and returned.
            if (js != null && js.contains("\"cap\"") && js.contains("\"text\":\"$text\"")) return JSONObject(js.substringAfter("botyMessage(").removeSuffix(")"))
            Thread.sleep(50)
        }
        throw AssertionError("no caption reached the page")
    }

    private fun pushesFor(email: String): List<Map<String, String>> {
        // Waits up to 50 rounds of 100 ms for the backend to record pushes for the email, and
        // returns an empty list if none came.
        repeat(50) {
            val pushes = server.takePushes(email)
            if (pushes.isNotEmpty()) return pushes
            Thread.sleep(100)
        }
        return emptyList()
    }

    @Test
    fun answeringLoadsThePageForTheRoomOnceTheMicrophoneIsAllowed() {
        // Without granted permissions, the activity asks only for the microphone and loads no page
        // yet.
        val activity = call("https://app.example/boty/poziv/?r=Ab-12&g=1", "from_name" to "Ana Marić").get()
        val web = shadowOf(activity.web)
        assertNull(web.lastLoadedUrl)

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The room "Ab-12" reaches the page as "ab12", lowercased with the dash dropped. The name
        // is percent-encoded as UTF-8, so the space becomes %20 and ć becomes %C4%87.
        assertEquals("https://appassets.androidplatform.net/assets/poziv/index.html?r=ab12&g=1&ime=Ana%20Mari%C4%87",
            web.lastLoadedUrl)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, app.getSystemService(AudioManager::class.java)!!.mode)
        assertTrue(web.getJavascriptInterface("BotyAndroid") is CallJsBridge)
    }

    @Test
    fun aTranslationRequestFromThePageComesBackTranslatedAndSpentMinutesStopIt() {
        val prefs = app.getSharedPreferences("boty", Context.MODE_PRIVATE)
        // An owner language of sr and 30 minutes left are stored before the activity starts.
        prefs.edit().putString("owner", "sr").putInt("minutes_left", 30).apply()
        signIn("bob@example.com")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // A network with the INTERNET capability is set on the active network, so the activity
        // sees itself online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val activity = granted().get()
        val bridge = shadowOf(activity.web).getJavascriptInterface("BotyAndroid") as CallJsBridge

        // capTranslate is called the way the page would call it. The reply goes back into the page
        // as a caption with who "them" and the backend's translation in tr.
        bridge.capTranslate("good day", "en", true)
        val answer = pageMessage(activity, "good day")
        assertEquals("them", answer.getString("who"))
        assertEquals("[en→sr] good day", answer.getString("tr"))

        // The month's internet minutes (30 on the free plan, 900 units each) are spent elsewhere.
        repeat(27) { spend("x".repeat(1000)) }
        bridge.capTranslate("good night", "en", true)
        val refused = pageMessage(activity, "good night")
        // A refused caption still carries the original text, has no tr and gives the reason in
        // err, and minutes_left is set to 0.
        assertEquals("good night", refused.getString("text"))
        assertFalse(refused.has("tr"))
        assertTrue(refused.getString("err").startsWith("Minuti razgovora za ovaj mesec su potrošeni."))
        assertEquals(0, prefs.getInt("minutes_left", -1))
    }

    private fun spend(text: String) {
        // Posts straight to the translation endpoint with the same account's bearer token, so the
        // spending counts against that account outside the activity.
        val conn = URL(server.origin() + "/boty/api/prevod.php").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer stub:bob@example.com")
        conn.outputStream.use { it.write(JSONObject().put("text", text).put("from", "en").put("to", "sr").put("kind", "razg").toString().toByteArray()) }
        // Reading responseCode sends the request and waits for its status, and the body is not
        // read.
        conn.responseCode
        conn.disconnect()
    }

    @Test
    fun theFirstTranslationThePageAsksToHearIsSpokenOnceTheEngineStarts() {
        val activity = granted().get()
        (shadowOf(activity.web).getJavascriptInterface("BotyAndroid") as CallJsBridge).capSpeak("dobar dan", "sr")
        var tts: TextToSpeech? = null
        repeat(100) { if (tts == null) { Thread.sleep(50); tts = ShadowTextToSpeech.getLastTextToSpeechInstance() } }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        repeat(100) { if (shadowOf(tts).lastSpokenText == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals("dobar dan", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun leavingBeforeTheCallIsTakenWithdrawsTheInvite() {
        signIn("ana@example.com")
        // The callee account registers the number first. The call is then made by a second
        // account, addressed by the number's SHA-256 hex in to_h.
        runBlocking { RemoteApiCall.contacts("prijava", JSONObject().put("phone", "+381601234567").put("name", "Ana")) }
        signIn("bob@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

        // Destroying the activity right after setup ends the call before it is taken, and the
        // callee is expected to get one cancel push for the room.
        call("https://app.example/boty/poziv/?r=r9", "to_h" to ApiClient.sha256Hex("+381601234567")).destroy()

        assertEquals(listOf(mapOf("type" to "cancel", "room" to "r9")), pushesFor("ana@example.com"))
    }

    @Test
    fun aDeclineForTheRoomEndsTheCallWithoutWithdrawingTheInvite() {
        signIn("ana@example.com")
        runBlocking { RemoteApiCall.contacts("prijava", JSONObject().put("phone", "+381601234567").put("name", "Ana")) }
        signIn("bob@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val controller = call("https://app.example/boty/poziv/?r=r9", "to_h" to ApiClient.sha256Hex("+381601234567"))
        val activity = controller.get()

        // Sends the decline inside the app's package and runs the main looper, so the activity's
        // receiver handles it.
        fun decline(room: String) {
            app.sendBroadcast(Intent("app.boty.CALL_DECLINED").setPackage(app.packageName).putExtra("room", room))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A decline for another room leaves the activity running, and only the room in its link
        // finishes it.
        decline("other")
        assertFalse(activity.isFinishing)
        decline("r9")
        assertTrue(activity.isFinishing)

        controller.destroy()
        // Destroying the activity after a decline must send no cancel, and the half-second wait
        // gives any push time to arrive before the empty check.
        Thread.sleep(500)
        assertTrue(server.takePushes("ana@example.com").isEmpty())
    }
}
