package unnamed

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GroupStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        System.setProperty("boty.stub.admins", "admin@example.com")
        signIn("admin@example.com")
        runBlocking {
            PlanRepository.postRequest("admin_dodeli", JSONObject().put("emails", JSONArray(listOf("ana@example.com")))
                .put("plan", "premium").put("months", 1).put("firma", ""))
        }
    }

    @After
    fun stopServer() {
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("boty.backend")
        System.clearProperty("boty.stub.admins")
        server.stop()
    }

    private fun signIn(email: String, language: String = "sr") {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$email|Name", null))
        // commit() writes synchronously, so the owner language is set before the next backend
        // call.
        context.getSharedPreferences("boty", 0).edit().putString("owner", language).commit()
    }

    /**
     * The thrown exception is returned; if the block succeeds, the !! throws instead and fails the
     * test.
     */
    private fun failure(block: suspend () -> Unit): Throwable = runCatching { runBlocking { block() } }.exceptionOrNull()!!

    /** Ana (Premium) makes a group; Ben, on the free plan, can't make one but joins with its code. */
    private fun groupOfTwo(): Group = runBlocking {
        signIn("ana@example.com")
        val group = CacheManager.createGroup(context, "Hala 2")
        val (code, link) = CacheManager.fetchInvite(group.id, false)
        // The invite link carries the code in its k parameter.
        assertEquals("https://links.example/boty/grupa?k=$code", link)
        signIn("ben@example.com", "en")
        // The group Ben joins is what groupOfTwo returns.
        CacheManager.joinGroup(context, code)
    }

    @Test
    fun theFreePlanCantCreateAndAWrongCodeCantJoin() = runBlocking {
        signIn("ben@example.com", "en")
        CacheManager.refreshGroups(context)
        // The default passed is true, so false shows the refresh stored a refusal for the free
        // plan.
        assertFalse(context.getSharedPreferences("grupe", 0).getBoolean("can_create", true))
        assertEquals("Grupe pravi Premium, Creator ili Firma paket.", failure { CacheManager.createGroup(context, "Moja") }.message)
        assertEquals("Kod pozivnice ne va\u017ei.", failure { CacheManager.joinGroup(context, "NEPOSTOJI") }.message)
    }

    @Test
    fun anAttachmentIsUploadedEncryptedAndDecryptsToTheSameBytes() = runBlocking {
        val group = groupOfTwo()
        // 1,500,000 bytes with the pattern (index × 7) as a byte.
        val bytes = ByteArray(1_500_000) { (it * 7).toByte() }
        val file = File(context.filesDir, "plan.pdf").apply { writeBytes(bytes) }
        val sent = CacheManager.upload(context, group.id, file, "dokument", "plan.pdf", "application/pdf", "Plan")
        // Ben uploads, so Ana gets a single push whose att field is JSON with the attachment's pid
        // and its Base64 key.
        val att = JSONObject(server.takePushes("ana@example.com").single()["att"]!!)
        assertEquals(sent.attachment!!.id, att.getString("pid"))

        val connection = URL(BackendOrigin.url("https://backend.example/boty/api/prilog.php?a=preuzmi&pid=" + att.getString("pid")))
            .openConnection() as HttpURLConnection
        // The stub accepts a bearer token of "stub:" followed by the email.
        connection.setRequestProperty("Authorization", "Bearer stub:ana@example.com")
        val encrypted = File(context.cacheDir, "preuzimam.bin").apply { writeBytes(connection.inputStream.readBytes()) }
        val target = File(context.cacheDir, "plan.pdf")
        // The key is decoded with Base64 flags 0, the default alphabet.
        ApiClient.decryptFile(encrypted, target, Base64.decode(att.getString("key"), 0))
        assertArrayEquals(bytes, target.readBytes())

        // A download cut off right after the first full block is refused, not taken as the end.
        encrypted.writeBytes(encrypted.readBytes().copyOf(8 + 1048592))
        assertTrue(failure { ApiClient.decryptFile(encrypted, target, Base64.decode(att.getString("key"), 0)) } is java.io.EOFException)
    }

    @Test
    fun aReactionIsStoredAndPutBackWhenTheServerRefusesIt() = runBlocking {
        val group = groupOfTwo()
        val message = GroupMessage("m1", false, "Ana", "x", "sr", "Zdravo", 1L)
        // The message is first stored locally, and react then changes that stored copy.
        CacheManager.store(context, group.id, message)
        CacheManager.react(context, group.id, message, "\u2764")
        // The user's own reaction is kept under the key "ja".
        assertEquals("\u2764", CacheManager.load(context, group.id).single().reactions["ja"])
        // The reaction is also pushed to Ana as a grupa_re event.
        assertEquals("grupa_re", server.takePushes("ana@example.com").single()["type"])

        val liked = CacheManager.load(context, group.id).single()
        server.stop()
        // With the server stopped, the thumbs-up reaction fails, and the stored reaction must
        // still be the heart.
        failure { CacheManager.react(context, group.id, liked, "\ud83d\udc4d") }
        assertEquals("\u2764", CacheManager.load(context, group.id).single().reactions["ja"])
        // A new server is started so stopServer has one to stop.
        server = BackendServer.start(0)
    }
}
