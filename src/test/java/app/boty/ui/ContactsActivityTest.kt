/*
 * Runs ContactsActivity against a BackendServer and a Phonebook provider registered under the
 * contacts authority, checking sign-in, phone registration, invites and the contact list. The
 * boty.device.* system properties supply the device account and phone, and Credential Manager uses
 * the app's provider because the credential service is marked unavailable. post() calls the
 * backend's contacts endpoint directly as any account, so tests can set up other users before the
 * screen launches. settle() polls while idling the main looper, since server calls finish on IO
 * threads. Results are read from the "nalog" preferences, toasts and the Compose tree.
 */
package app.boty.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The preferences the activity writes its phone, name, invite and boty_cache to, read here to
     * see what was saved.
     */
    private val nalog = context.getSharedPreferences("nalog", Context.MODE_PRIVATE)
    private lateinit var server: BackendServer

    /** The device's address book: name and number rows. */
    class Phonebook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with the companion rows, each as name, number and a null third
         * column. MatrixCursor.addRow throws if the projection does not have exactly three
         * columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { rows.forEach { addRow(arrayOf(it.first, it.second, null)) } }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * Kept in the companion so a test can set rows before the activity queries them. It is not
         * reset between tests.
         */
        companion object { var rows = listOf<Pair<String, String>>() }
    }

    @Before fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        System.setProperty("boty.device.account", "ana@example.com|Ana")
        // The Robolectric device has no system credential service: Credential Manager uses the app's provider.
        ShadowServiceManager.setServiceAvailability("credential", false)
        // FirebaseInitProvider is set up by hand so that Firebase is initialised before
        // FirebaseAuth is used. Phonebook takes ContactsContract's authority, so the activity's
        // contact queries reach it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.boty.firebaseinitprovider")
        Robolectric.setupContentProvider(Phonebook::class.java, ContactsContract.AUTHORITY)
        // Granting READ_CONTACTS and POST_NOTIFICATIONS in advance keeps the screen from stopping
        // at a permission request.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        listOf("boty.backend", "boty.device.account", "boty.device.phone").forEach { System.clearProperty(it) }
        server.stop()
    }

    private fun post(email: String, action: String, body: JSONObject): Pair<Int, JSONObject> {
        val c = URL(server.origin() + "/api/kontakti.php?a=" + action).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer stub:$email")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // Error statuses carry their JSON on errorStream, and inputStream throws for them, so the
        // stream is chosen by status.
        val text = (if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to JSONObject(text)
    }

    private fun register(email: String, phone: String) = post(email, "prijava", JSONObject().put("phone", phone).put("name", email))

    /**
     * Tests that pass their own intent, such as one with an invite link, replace this default with
     * its uvod extra.
     */
    private fun launch(intent: Intent = Intent(context, ContactsActivity::class.java).putExtra("uvod", true)) =
        ActivityScenario.launch<ContactsActivity>(intent)

    /** Lets the server calls (on IO threads) finish and their results reach the main looper. */
    private fun settle(until: () -> Boolean) {
        // Polls every 50 ms for up to five seconds, idling the main looper each round. A timeout
        // reports the last toast, to show what the screen said last.
        val end = System.currentTimeMillis() + 5000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun waitForToast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }

    @Test fun signInThenPhoneHintAndConfirmRegisterOnTheServer() {
        System.setProperty("boty.device.phone", "+381641234567")
        launch().use { scenario ->
            settle { FirebaseAuth.getInstance().currentUser != null }
            // The phone hint's picker answers with the device's number.
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastIntentSenderRequest
                // Sending the phone hint's IntentSender starts the picker. Its started intent is
                // then passed back as a RESULT_OK result for the same request code.
                request.send()
                val picked = shadowOf(activity).nextStartedActivity
                activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, picked)
            }
            compose.onNodeWithText("Prijavljen: Ana").assertExists()
            compose.onNodeWithText("+381641234567").assertExists()
            compose.onNodeWithText("Potvrdi").performClick()
            waitForToast("Spremno! Sada možeš da zoveš kontakte.")
        }
        // Confirming stores the number and the account's display name in nalog.
        assertEquals("+381641234567", nalog.getString("phone", null))
        assertEquals("Ana", nalog.getString("name", null))
        // Another user whose phonebook holds the number finds Ana through provera.
        val hash = ApiClient.sha256Hex("+381641234567")
        // Another account's provera with the number's SHA-256 hex gets it back in the boty array,
        // so the registration reached the server.
        val found = post("bob@example.com", "provera", JSONObject().put("hashes", JSONArray(listOf(hash)))).second
        assertEquals(hash, found.getJSONArray("boty").getJSONObject(0).getString("h"))
    }

    @Test fun aNumberVerifiedOnAnotherAccountShowsTheConflictText() {
        // Bob's number is verified through Carol's invite.
        val link = post("carol@example.com", "pozivnica", JSONObject().put("h", ApiClient.sha256Hex("+381649999999"))).second.getString("link")
        post("bob@example.com", "prijava", JSONObject().put("phone", "+381649999999").put("invite", Uri.parse(link).getQueryParameter("t")))
        launch().use {
            settle { FirebaseAuth.getInstance().currentUser != null }
            compose.onNodeWithText("Broj telefona").performTextInput("+381649999999")
            compose.onNodeWithText("Potvrdi").performClick()
            waitForToast("Ovaj broj je već potvrđen na drugom Google nalogu.")
        }
        assertEquals(null, nalog.getString("phone", null))
    }

    @Test fun anInviteLinkIsKeptWhileSignedOut() {
        // With no device account, the screen stays signed out.
        System.clearProperty("boty.device.account")
        val link = Intent(context, ContactsActivity::class.java).setData(Uri.parse("boty://pozivnica?t=ab-12_c"))
        launch(link).use {
            waitForToast("Pozivnica je sačuvana. Prijavi se da je potvrdiš.")
            compose.onNodeWithText("Prijavi se").assertExists()
        }
        // The token ab-12_c is stored as ab12c, with the dash and the underscore dropped.
        assertEquals("ab12c", nalog.getString("invite", null))
    }

    @Test fun theListShowsBotyUsersFoundThroughProveraAndInvitesTheRest() {
        register("bob@example.com", "+381641111111")
        // The phonebook numbers are spaced, yet the cached match equals the hash of the unspaced
        // registered number, so spacing does not stop a match.
        Phonebook.rows = listOf("Bob" to "+381 64 111 1111", "Vera" to "+381 64 222 2222")
        FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("ana@example.com|Ana", null))
        register("ana@example.com", "+381643333333")
        nalog.edit().putString("phone", "+381643333333").apply()
        launch().use {
            // boty_cache appears once the provera result is saved, so the list is ready to check.
            settle { nalog.getString("boty_cache", null) != null }
            // Both phonebook names are listed, with one Poziv and one Pozovi button between them.
            compose.onNodeWithText("Poziv").assertExists()
            compose.onNodeWithText("Bob").assertExists()
            compose.onNodeWithText("Vera").assertExists()
            compose.onNodeWithText("Pozovi").assertExists()
        }
        assertEquals(ApiClient.sha256Hex("+381641111111"), JSONArray(nalog.getString("boty_cache", null)).getJSONObject(0).getString("h"))
    }

    @Test fun pozivRingsTheContactThenOpensTheVoiceCallScreen() {
        register("bob@example.com", "+381641111111")
        Phonebook.rows = listOf("Bob" to "+381 64 111 1111")
        FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("ana@example.com|Ana", null))
        register("ana@example.com", "+381643333333")
        nalog.edit().putString("phone", "+381643333333").apply()
        launch().use { scenario ->
            settle { nalog.getString("boty_cache", null) != null }
            // Tapping Poziv should ring the other account through a push and then start
            // CallActivity.
            compose.onNodeWithText("Poziv").performClick()
            var call: Intent? = null
            // nextStartedActivity is read inside onActivity and polled, because the call screen
            // starts only after the server has answered.
            settle { scenario.onActivity { call = shadowOf(it).nextStartedActivity }; call != null }
            val bob = ApiClient.sha256Hex("+381641111111")
            val push = server.takePushes("bob@example.com").single()
            // The call intent and the push share the room. The link carries g=1, and the callee's
            // hash and phonebook name travel as to_h and to_name.
            assertEquals(listOf(CallActivity::class.java.name, "https://app.example/boty/poziv/?r=" + push["room"] + "&g=1", bob, "Bob"),
                listOf(call!!.component!!.className, call!!.dataString, call!!.getStringExtra("to_h"), call!!.getStringExtra("to_name")))
            // The push names the caller under sh by the SHA-256 hex of the caller's registered
            // number, and the room must be lowercase letters and digits only.
            assertEquals(listOf("call", "1", ApiClient.sha256Hex("+381643333333")), listOf(push["type"], push["g"], push["sh"]))
            assert(push["room"]!!.matches(Regex("[a-z0-9]+"))) { push }
        }
    }

    @Test fun anInviteOpensTheSmsAppWithTheServersLink() {
        Phonebook.rows = listOf("Vera" to "+381 64 222 2222")
        FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("ana@example.com|Ana", null))
        register("ana@example.com", "+381643333333")
        nalog.edit().putString("phone", "+381643333333").putString("name", "Ana").apply()
        launch().use { scenario ->
            settle { nalog.getString("boty_cache", null) != null }
            // Tapping Pozovi should get an invite from the server and open an SMS app with it.
            compose.onNodeWithText("Pozovi").performClick()
            var sms: Intent? = null
            settle { scenario.onActivity { sms = shadowOf(it).nextStartedActivity }; sms != null }
            assertEquals(Intent.ACTION_SENDTO, sms!!.action)
            // The SMS is addressed to the number as written in the phonebook, spaces included.
            assertEquals("smsto:+381 64 222 2222", sms!!.dataString)
            val body = sms!!.getStringExtra("sms_body")!!
            // The link is the server's invite for Vera's number, and the text is signed with the stored name.
            val token = Regex("boty://pozivnica\\?t=(\\w+)").find(body)!!.groupValues[1]
            // Registering that number with the token taken from the SMS comes back verified, so
            // the link is the server's invite for that number.
            assertEquals(true, post("vera@example.com", "prijava", JSONObject().put("phone", "+381642222222").put("invite", token)).second.getBoolean("verified"))
            assert(body.endsWith(" \u2014 Ana")) { body }
        }
    }
}
