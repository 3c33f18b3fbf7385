/*
 * Drives the BotyMessaging service under Robolectric against a local backend server, handing it
 * data pushes as the host would. Each test checks what the service stores through CacheManager,
 * which notifications it posts, and which activities or broadcasts those lead to. setUp starts the
 * server, points the app at it through the boty.backend property, creates the service and gives
 * the active network internet capability; tearDown clears the static and property state again. The
 * helpers sign in as different accounts on one device to build a group, send from one member and
 * collect the push meant for the other.
 */
package app.boty.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import app.boty.ui.CallActivity
import app.boty.ui.IncomingCallActivity
import app.boty.ui.PaketiActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.CacheManager
import unnamed.GroupMessage
import unnamed.PlanRepository
import unnamed.RemoteApiCall

@RunWith(RobolectricTestRunner::class)
class BotyMessagingTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val nm = app.getSystemService(NotificationManager::class.java)!!
    private lateinit var server: BackendServer
    private lateinit var service: BotyMessaging

    @Before fun setUp() {
        server = BackendServer.start(0)
        // Set before the service is created, so the app talks to this test's server.
        System.setProperty("boty.backend", server.origin())
        // FirebaseAuth is used below, and setting up Firebase's init provider initialises Firebase
        // as a normal app start would.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.boty.firebaseinitprovider")
        service = Robolectric.setupService(BotyMessaging::class.java)
        app.getSharedPreferences("boty", 0).edit().putString("owner", "sr").commit()
        // Translations (TranslationTask) ask for a network with internet first.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is attached to the current active network, so a check of that network's
        // capabilities reports internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After fun tearDown() {
        // activeGroupId is static and outlives a test. Left set, a later test's group would count
        // as open and get no notification.
        CacheManager.activeGroupId = null
        FirebaseAuth.getInstance().signOut()
        // boty.stub.admins is set only by groupOfAnaAndBen, but it is cleared after every test.
        listOf("boty.backend", "boty.stub.admins").forEach { System.clearProperty(it) }
        server.stop()
    }

    /** As the host hands a data message to the service. */
    private fun deliver(data: Map<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    private fun signIn(email: String, name: String, language: String = "sr") {
        // The Google credential's id token is "email|name". The language given is then written
        // under "owner" in the boty preferences, so each account switch also switches the language
        // the service sees.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$email|$name", null))
        app.getSharedPreferences("boty", 0).edit().putString("owner", language).commit()
    }

    /** Ana (Premium) makes "Hala 2", Ben (English) joins; both share this phone's storage, so each test clears it. */
    private fun groupOfAnaAndBen(): String = runBlocking {
        System.setProperty("boty.stub.admins", "admin@example.com")
        signIn("admin@example.com", "Admin")
        PlanRepository.postRequest("admin_dodeli", JSONObject().put("emails", JSONArray(listOf("ana@example.com")))
            .put("plan", "premium").put("months", 1).put("firma", ""))
        signIn("ana@example.com", "Ana")
        val group = CacheManager.createGroup(app, "Hala 2")
        // The first value of the returned pair is the invite code Ben joins with.
        val code = CacheManager.fetchInvite(group.id, false).first
        signIn("ben@example.com", "Ben", "en")
        CacheManager.joinGroup(app, code)
        signIn("ana@example.com", "Ana")
        // Back as Ana, her cached groups are reloaded after Ben's join.
        CacheManager.refreshGroups(app)
        group.id
    }

    private fun benSends(groupId: String, id: String, text: String): Map<String, String> = runBlocking {
        signIn("ben@example.com", "Ben", "en")
        // Ben's copy is cleared right after sending, because both accounts share this storage;
        // what Ana later loads then comes only from the push.
        CacheManager.send(app, groupId, GroupMessage(id, true, "", "", "en", text, 1L))
        CacheManager.clearHistory(app, groupId)
        signIn("ana@example.com", "Ana")
        // single() fails the test unless exactly one push is waiting for Ana.
        server.takePushes("ana@example.com").single()
    }

    private fun text(n: Notification, key: String) = n.extras.getCharSequence(key).toString()

    @Test
    fun aGroupMessageIsStoredTranslatedAndNotifiedUnlessTheGroupIsOpen() {
        val g = groupOfAnaAndBen()
        // The push is produced while Ben is signed in, but benSends switches back to Ana before it
        // returns, so the service handles it as hers.
        deliver(benSends(g, "p1", "Good morning"))

        val stored = CacheManager.load(app, g).single()
        // The stored message keeps Ben's text, names the sender "ben" and carries the translation
        // "[en→sr] Good morning" for Ana's Serbian.
        assertEquals(listOf("Good morning", "ben", "[en\u2192sr] Good morning"), listOf(stored.text, stored.senderName, stored.translation))
        // The title is sender · group. The big text is the translation, a blank line, then the
        // original in parentheses.
        val n = shadowOf(nm).getNotification(CacheManager.notificationId(g))
        assertEquals("grupe", n.channelId)
        assertEquals("ben \u00b7 Hala 2", text(n, Notification.EXTRA_TITLE))
        assertEquals("[en\u2192sr] Good morning\n\n(Good morning)", text(n, Notification.EXTRA_BIG_TEXT))
        // Firing the content intent must start GrupeActivity with the group id in extra g.
        n.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("app.boty.ui.GrupeActivity", opened.component!!.className)
        assertEquals(g, opened.getStringExtra("g"))

        nm.cancelAll()
        // With the group marked as open, the next message is stored but posts no notification.
        CacheManager.activeGroupId = g
        val push = benSends(g, "p2", "Hello")
        // p1 is written back because benSends cleared the history. The load after delivery must
        // then show p2 appended after p1.
        CacheManager.write(app, g, listOf(stored))
        deliver(push)
        assertEquals(listOf("p1", "p2"), CacheManager.load(app, g).map { it.id })
        assertEquals(0, shadowOf(nm).size())
    }

    @Test
    fun aBadAttachmentIsDroppedButNotItsMessageAndARepeatedPushIsIgnored() {
        val push = mapOf("type" to "grupa", "g" to "g1", "id" to "a1", "text" to "Slika", "lang" to "sr", "od" to "Ben",
            "t" to "2025-03-01T10:15:30Z", "att" to JSONObject().put("pid", "not-hex").put("key", "k").toString())
        // Four pushes: a1 with a pid that is not hex; a2 without text; a copy of a1 with an
        // invalid group id; and a3 with blank text and a 24-hex pid of size 5.
        deliver(push)
        deliver(push - "text" + ("id" to "a2"))
        deliver(push + ("g" to "bad id!"))
        deliver(push + ("id" to "a3") + ("text" to " ") + ("att" to JSONObject().put("pid", "0123456789abcdef01234567").put("size", 5).toString()))

        // a1 and a3 are the first two stored messages. The size check further down shows that a2
        // and the bad-group push were not kept.
        val (first, third) = CacheManager.load(app, "g1")
        // The ISO time in t is stored as epoch milliseconds 1740824130000. The bad attachment
        // becomes null while its message stays.
        assertEquals(listOf("a1", null, 1740824130000L), listOf(first.id, first.attachment, first.timestamp))
        // An attachment given only pid and size gets type dokument and name prilog and keeps size
        // 5.
        assertEquals(listOf("a3", "dokument", "prilog", 5L), listOf(third.id, third.attachment!!.type, third.attachment!!.name, third.attachment!!.size))
        nm.cancelAll()
        // Redelivering a1 must neither add a third entry nor post a notification.
        deliver(push)
        assertEquals(2, CacheManager.load(app, "g1").size)
        assertEquals(0, shadowOf(nm).size())
    }

    @Test
    fun receiptsRaiseTheStatusOfOwnMessagesAndNeverLowerIt() {
        // Three own messages with statuses 0, 4 and 2, and one message from Ben that is not own.
        CacheManager.write(app, "g1", listOf(
            GroupMessage("m1", true, "", "", "sr", "a", 1L, status = 0),
            GroupMessage("m2", true, "", "", "sr", "b", 1L, status = 4),
            GroupMessage("m3", true, "", "", "sr", "c", 1L, status = 2),
            GroupMessage("m4", false, "Ben", "x", "en", "d", 1L)))
        val changed = mutableListOf<String>()
        val listener: (String) -> Unit = { changed.add(it) }
        CacheManager.notifier.listen(listener)
        val statuses = { CacheManager.load(app, "g1").map { it.status } }

        // Empty and blank ids in the comma list are skipped. stiglo lifts m1 from 0 to 3, leaves
        // m2 at 4 and m3 at 2, and leaves Ben's m4 at 0.
        deliver(mapOf("type" to "grupa_st", "g" to "g1", "st" to "stiglo", "ids" to "m1,m2,,m3,m4, "))
        assertEquals(listOf(3, 4, 2, 0), statuses())
        deliver(mapOf("type" to "grupa_st", "g" to "g1", "st" to "vidjeno", "ids" to "m1"))
        deliver(mapOf("type" to "grupa_st", "g" to "g1", "st" to "stiglo", "ids" to "m1"))
        deliver(mapOf("type" to "grupa_st", "g" to "g1", "st" to "procitano", "ids" to "m2"))
        // vidjeno lifts m1 to 4. The later stiglo for m1 cannot lower it, and procitano on m2,
        // already 4, changes nothing.
        assertEquals(listOf(4, 4, 2, 0), statuses())
        // The notifier reports the group once per delivery that changed a status: the first stiglo
        // and vidjeno.
        assertEquals(listOf("g1", "g1"), changed)
        CacheManager.notifier.forget(listener)
    }

    @Test
    fun aReactionToAnOwnMessageIsStoredAndNotifiedAndItsRemovalIsSilent() = runBlocking {
        val g = groupOfAnaAndBen()
        val own = GroupMessage("z1", true, "", "", "sr", "Zdravo", 1L)
        CacheManager.send(app, g, own)
        // Ben's copy of Ana's message carries field m, which his reaction passes on to name that
        // message.
        val asBenSeesIt = server.takePushes("ben@example.com").single()
        signIn("ben@example.com", "Ben", "en")
        CacheManager.react(app, g, GroupMessage("z1", false, "Ana", asBenSeesIt["m"]!!, "sr", "Zdravo", 1L), "\u2764")
        signIn("ana@example.com", "Ana")
        // Ana's own z1 is written back after the account switches so that the reaction push finds
        // it in storage.
        CacheManager.write(app, g, listOf(own))
        val push = server.takePushes("ana@example.com").single()
        deliver(push)

        // Reactions are stored as a map from the push's m value to the emoji.
        assertEquals(mapOf(push["m"] to "\u2764"), CacheManager.load(app, g).single().reactions)
        // A reaction notification uses the group's notification id plus one. Its text quotes the
        // reacted message.
        val n = shadowOf(nm).getNotification(CacheManager.notificationId(g) + 1)
        assertEquals("ben \u2764", text(n, Notification.EXTRA_TITLE))
        assertEquals("lajkuje \u201eZdravo\u201c", text(n, Notification.EXTRA_TEXT))
        nm.cancelAll()
        // An empty r removes the reaction and posts no notification.
        deliver(push + ("r" to ""))
        assertTrue(CacheManager.load(app, g).single().reactions.isEmpty())
        assertEquals(0, shadowOf(nm).size())
    }

    @Test
    fun thePlanReminderOpensThePlans() {
        deliver(mapOf("type" to "podsetnik", "body" to "Paket ističe za 3 dana."))
        // The reminder is posted as id 7102 on channel paket. Its tap opens PaketiActivity through
        // a pending intent with request code 7101.
        val n = shadowOf(nm).getNotification(7102)
        assertEquals(listOf("paket", "Boty paket ističe", "Paket ističe za 3 dana."),
            listOf(n.channelId, text(n, Notification.EXTRA_TITLE), text(n, Notification.EXTRA_TEXT)))
        val tap = shadowOf(n.contentIntent)
        assertEquals(7101, tap.requestCode)
        assertEquals(PaketiActivity::class.java.name, tap.savedIntent.component!!.className)
    }

    @Test
    fun aCallRingsWithItsScreenAnswerAndDeclineUntilTheCallerCancels() = runBlocking {
        signIn("ana@example.com", "Ana")
        // Ana and Ben each register a phone. Ana is then addressed by the SHA-256 hex of her
        // number.
        RemoteApiCall.contacts("prijava", JSONObject().put("phone", "+381601111111").put("name", "Ana"))
        signIn("ben@example.com", "Ben")
        RemoteApiCall.contacts("prijava", JSONObject().put("phone", "+381602222222").put("name", "Ben"))
        val ana = ApiClient.sha256Hex("+381601111111")
        // zvoni rings Ana in room r5 from Ben's hash. The g value 1 reappears in the answer link
        // below.
        RemoteApiCall.contacts("zvoni", JSONObject().put("h", ana).put("room", "r5").put("me", ApiClient.sha256Hex("+381602222222")).put("g", 1))
        deliver(server.takePushes("ana@example.com").single())

        val n = shadowOf(nm).getNotification(7001)
        // The call notification is 7001 on channel pozivi with FLAG_INSISTENT, which makes its
        // sound repeat until it is cancelled.
        assertEquals(listOf("pozivi", "Ben", Notification.FLAG_INSISTENT), listOf(n.channelId, text(n, Notification.EXTRA_TITLE), n.flags and Notification.FLAG_INSISTENT))
        // The vibration starts with no delay, then gives three 800 ms buzzes separated by 600 ms
        // pauses.
        assertTrue(nm.getNotificationChannel("pozivi").vibrationPattern.contentEquals(longArrayOf(0, 800, 600, 800, 600, 800)))
        // The full-screen intent opens IncomingCallActivity with the room, the caller's name,
        // voice true and the caller's hash in sh.
        val screen = shadowOf(n.fullScreenIntent).savedIntent
        assertEquals(listOf(IncomingCallActivity::class.java.name, "r5", "Ben", true, ApiClient.sha256Hex("+381602222222")),
            listOf(screen.component!!.className, screen.getStringExtra("room"), screen.getStringExtra("name"), screen.getBooleanExtra("voice", false), screen.getStringExtra("sh")))
        val answer = shadowOf(n.extras.getParcelable<PendingIntent>(Notification.EXTRA_ANSWER_INTENT)).savedIntent
        assertEquals(CallActivity::class.java.name, answer.component!!.className)
        assertEquals("https://app.example/boty/poziv/?r=r5&g=1", answer.dataString)
        assertEquals(listOf(true, "Ben"), listOf(answer.getBooleanExtra("answer", false), answer.getStringExtra("from_name")))
        // Decline is a broadcast to DeclineReceiver carrying the room, not an activity start.
        val declineTap = shadowOf(n.extras.getParcelable<PendingIntent>(Notification.EXTRA_DECLINE_INTENT))
        assertTrue(declineTap.isBroadcast)
        val decline = declineTap.savedIntent
        assertEquals(listOf(DeclineReceiver::class.java.name, "r5"), listOf(decline.component!!.className, decline.getStringExtra("room")))

        // otkazi's push must remove notification 7001 and broadcast CALL_CANCEL for r5. A separate
        // declined push for r6 broadcasts CALL_DECLINED.
        RemoteApiCall.contacts("otkazi", JSONObject().put("h", ana).put("room", "r5"))
        deliver(server.takePushes("ana@example.com").single())
        deliver(mapOf("type" to "declined", "room" to "r6"))
        assertNull(shadowOf(nm).getNotification(7001))
        // Only the app's CALL_ broadcasts are compared, in order, each restricted to the app's own
        // package.
        val sent = shadowOf(app).broadcastIntents.filter { it.action!!.startsWith("app.boty.CALL_") }.map { listOf(it.action, it.`package`, it.getStringExtra("room")) }
        assertEquals(listOf(listOf("app.boty.CALL_CANCEL", app.packageName, "r5"), listOf("app.boty.CALL_DECLINED", app.packageName, "r6")), sent)
    }

    @Test
    fun aNewTokenGoesToBothBackendsAndToContactsOnlyOnceAPhoneIsConfirmed() {
        signIn("ana@example.com", "Ana")
        service.onNewToken("tok-1")
        // Before a phone is confirmed, the first of the two recorded tokens stays null and only
        // the second gets tok-1.
        awaitTokens(listOf(null, "tok-1"))
        // Saving a phone under nalog makes the next token reach both places, giving tok-2 twice.
        app.getSharedPreferences("nalog", 0).edit().putString("phone", "+381601111111").commit()
        service.onNewToken("tok-2")
        awaitTokens(listOf("tok-2", "tok-2"))
    }

    /**
     * Polls the server's recorded tokens up to 50 times, 100 ms apart (about five seconds),
     * because onNewToken returns before the upload ends. The last reading is the one asserted.
     */
    private fun awaitTokens(expected: List<String?>) {
        var tokens = server.fcmTokens("ana@example.com")
        for (i in 0 until 50) {
            if (tokens == expected) break
            Thread.sleep(100)
            tokens = server.fcmTokens("ana@example.com")
        }
        assertEquals(expected, tokens)
    }
}
