/*
 * Drives GrupeActivity under Robolectric against a local BackendServer, checking group creation by
 * plan, joining by an invite link, sending and leaving, translated and read-aloud messages,
 * attachments, the appearance menu, reactions and pushed messages. Each test signs a user in
 * through a FirebaseAuth Google credential, opens the screen through start, which records its
 * controller so stopServer can destroy it, and then polls the Compose tree with waitUntil. Because
 * the compose clock is driven by hand, waitUntil is what moves it: each poll runs the main looper,
 * flushes snapshot writes and advances time by 100 ms. startServer makes Ana premium, so she can
 * create groups while Ben stays on the free plan. Results are read from the screen, from the
 * pushes the server recorded and from the messages CacheManager stored.
 */
package app.boty.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.test.core.app.ApplicationProvider
import app.boty.core.BotyMessaging
import app.boty.stub.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.CacheManager
import unnamed.GroupMessage
import unnamed.PlanRepository
import java.io.File
import java.time.Duration
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class GrupeActivityTest {
    /**
     * The rule starts no activity of its own; each test starts GrupeActivity through Robolectric,
     * and the rule finds the composition that activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context, shared by preferences, system services, cache files and
     * CacheManager calls.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Created fresh for each test in startServer and stopped in stopServer.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // The test clock moves only when a wait below moves it: left to advance on its own while
        // waiting for idle, it never came back once the chat screen had a message or a draft.
        compose.mainClock.autoAdvance = false
        server = BackendServer.start(0)
        // The server's origin and the admin list are published as system properties before any
        // request is made; stopServer clears both.
        System.setProperty("boty.backend", server.origin())
        // The admin named here is the user signed in below, so the admin_dodeli request goes out
        // as that admin.
        System.setProperty("boty.stub.admins", "admin@example.com")
        // Translations (TranslationTask) ask for a network with internet first.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        // A fake capability set with internet, attached to the active network, so the connectivity
        // check passes without a real network.
        val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        signIn("admin@example.com")
        runBlocking {
            PlanRepository.postRequest("admin_dodeli", JSONObject().put("emails", JSONArray(listOf("ana@example.com")))
                .put("plan", "premium").put("months", 1).put("firma", ""))
        }
    }

    @After
    fun stopServer() {
        // Every controller from start goes through pause, stop and destroy in lifecycle order, so
        // no screen outlives its test.
        started.forEach { it.pause().stop().destroy() }
        // Signing out keeps one test's user from carrying into the next.
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("boty.backend")
        System.clearProperty("boty.stub.admins")
        server.stop()
    }

    /**
     * Signs in as the given email and stores the language under "owner" in the "boty" preferences.
     * Tests that do not pass a language get "sr".
     */
    private fun signIn(email: String, language: String = "sr") {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$email|${email.substringBefore('@')}", null))
        // commit writes synchronously, so a screen started right after already reads the new
        // language.
        context.getSharedPreferences("boty", 0).edit().putString("owner", language).commit()
    }

    private val started = mutableListOf<ActivityController<GrupeActivity>>()

    /**
     * setup() takes the activity through create, start and resume. The controller is kept so
     * stopServer can tear it down.
     */
    private fun start(intent: Intent = Intent(context, GrupeActivity::class.java)): GrupeActivity =
        Robolectric.buildActivity(GrupeActivity::class.java, intent).setup().also { started += it }.get()

    /**
     * Matches substrings and searches the unmerged tree, so text inside a merged node, such as "2
     * članova" in a longer line, still counts.
     */
    private fun waitFor(text: String) = waitUntil {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) {
        waitFor(text)
        // Unlike waitFor, onNodeWithText here matches the whole text on the merged tree, so text
        // should be passed exactly as it is shown.
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Polls for up to 10 seconds. Since autoAdvance is off, these 100 ms steps are the only thing
     * that advances the compose clock.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Work the IO side handed back to the main thread, and state written outside composition.
        shadowOf(Looper.getMainLooper()).idle()
        // Flushes state written outside composition, for example by coroutines, so recomposition
        // can see it before the condition is checked.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        compose.mainClock.advanceTimeBy(100)
        condition()
    }

    /** The attach menu's "Video poruka sa titlom": the video screen it starts for a result. */
    private fun openVideoRecorder(activity: GrupeActivity): Intent {
        // The attach button has no text, only the content description "Prilog", so the wait and
        // the click go by that.
        waitUntil { compose.onAllNodesWithContentDescription("Prilog").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Prilog").performClick()
        click("Video poruka sa titlom")
        // peek leaves the start request queued and returns its intent. Tests pass that intent back
        // to receiveResult as the request being answered.
        return shadowOf(activity).peekNextStartedActivityForResult().intent
    }

    /** Ana's group with its invite code; Ana is left signed in. */
    private fun anasGroup(): Pair<String, String> = runBlocking {
        // Creates the group and fetches its invite while Ana is signed in, so she is its owner.
        // fetchInvite's first value is the code; she stays signed in afterwards.
        signIn("ana@example.com")
        val group = CacheManager.createGroup(context, "Hala 2")
        group.id to CacheManager.fetchInvite(group.id, false).first
    }

    @Test
    fun theFreePlanCantCreateAGroup() {
        // Ben was not given a plan in startServer, so he is on the free plan.
        signIn("ben@example.com", "en")
        start()
        waitFor("Grupe pravi Premium")
        // On the free plan the notice appears and the create button is shown but disabled.
        compose.onNodeWithText("➕ Nova grupa").assertIsNotEnabled()
    }

    @Test
    fun aPaidPlanCreatesAGroupThroughTheScreen() {
        signIn("ana@example.com")
        val activity = start()
        // Clicking before canCreate turns true would press a button that is still disabled while
        // the plan loads.
        waitUntil { activity.canCreate.value == true }
        click("➕ Nova grupa")
        // The name dialog's text field is the only node with a set-text action, so the test waits
        // for it and then types into it.
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Hala 2")
        click("Napravi")
        // The new group is listed with one member, its creator.
        waitFor("1 članova")
        // Reads the groups back from the backend through CacheManager, independent of what the
        // screen shows.
        assertEquals(listOf("Hala 2"), runBlocking { CacheManager.refreshGroups(context) }.map { it.name })
    }

    @Test
    fun joinByAnInviteLinkSendAndLeave() {
        val (groupId, code) = anasGroup()
        signIn("ben@example.com", "en")
        // The invite link's code is cleaned (letters and digits, upper case) and joined from the invite dialog.
        val link = "https://links.example/boty/grupa?k=" + code.lowercase().chunked(3).joinToString("-")
        // The link carries the code lower-cased and split into groups of three with dashes, so
        // "ABC123" becomes "abc-123". The screen has to restore the code before joining with it.
        val activity = start(Intent(context, GrupeActivity::class.java).setData(Uri.parse(link)))
        click("Pridruži se")
        // After Ben joins, the group has two members: Ana and Ben.
        waitFor("2 članova")

        // The draft is set as the input sets it (typing would focus the field, and its blinking cursor keeps Compose from idling).
        compose.runOnIdle { activity.messageDraft.value = "Good morning" }
        click("➤")
        // Pushes are added to a list on every poll, so one that arrived in an earlier poll still
        // counts when the condition is checked.
        val pushes = mutableListOf<Map<String, String>>()
        waitUntil { pushes += server.takePushes("ana@example.com"); pushes.any { it["text"] == "Good morning" } }
        // Exactly one stored message with status 0, the value the tests check for a sent message.
        waitUntil { CacheManager.load(context, groupId).single().status == 0 }

        // Leaving goes through the overflow menu, the leave entry and the confirmation, and ends
        // on the empty state.
        click("⋮")
        click("🚪 Izađi iz grupe")
        click("Izađi")
        waitFor("Još nisi ni u jednoj grupi")
        // Member lists are read as a signed-in member, so Ana signs back in. Only she remains,
        // which gives a count of 1.
        signIn("ana@example.com")
        assertEquals(1, runBlocking { CacheManager.members(groupId) }.size)
    }

    @Test
    fun anIncomingMessageIsShownTranslated() {
        val (groupId, _) = anasGroup()
        // An incoming English message from Ben goes straight into the local cache, so the screen
        // shows it without the server sending anything.
        CacheManager.store(context, groupId, GroupMessage("m1", false, "Ben", "ben", "en", "Good morning", System.currentTimeMillis()))
        start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        // Ana's language is "sr", so the message is expected in its en→sr translated form, and the
        // original is shown with its language name.
        waitFor("[en→sr] Good morning")
        compose.onNodeWithText("English Good morning", useUnmergedTree = true).assertExists()
    }

    @Test
    @Config(qualifiers = "hr-rHR")
    fun onACroatianPhoneWithNoLanguageSetMessagesAreTranslatedIntoSerbian() {
        val (groupId, _) = anasGroup()
        // With no stored language, the reader's language comes from the device locale set by
        // @Config: hr-HR, and the expected translation is still into sr.
        context.getSharedPreferences("boty", 0).edit().remove("owner").commit()
        CacheManager.store(context, groupId, GroupMessage("m1", false, "Ben", "ben", "en", "Good morning", System.currentTimeMillis()))
        start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        waitFor("[en→sr] Good morning")
    }

    @Test
    fun aDocumentOver58MbIsRefused() {
        val (groupId, _) = anasGroup()
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        val big = File(context.cacheDir, "velik.pdf")
        // setLength makes a file of that size without writing its bytes. 58 × 1024 × 1024 is
        // 60,817,408, so the file is one byte over that.
        RandomAccessFile(big, "rw").use { it.setLength(60817409L) }

        waitUntil { compose.onAllNodesWithContentDescription("Prilog").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Prilog").performClick()
        click("Dokument")
        // The document picker is a GET_CONTENT request. Its result is returned with the file's
        // URI, as a picker would return it.
        val picker = shadowOf(activity).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))

        // The refusal comes as a Toast, not a compose node, so the test polls the toast itself
        // against a ten-second wall-clock deadline, running the main looper 10 ms at a time.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertEquals("Dokument je veći od 58 MB.", ShadowToast.getTextOfLatestToast())
        // A refused document must leave nothing in the group's cache.
        assertTrue(CacheManager.load(context, groupId).isEmpty())
    }

    @Test
    fun aPictureWithACaptionIsSentThroughTheAttachScreen() {
        val (groupId, _) = anasGroup()
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        // Bytes 0 to 299 cast to Byte wrap past 127, which gives a 300-byte file to compare
        // against the stored copy.
        val picture = File(context.cacheDir, "hala.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }

        waitUntil { compose.onAllNodesWithContentDescription("Prilog").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Prilog").performClick()
        click("Slika sa naslovom i komentarom")
        val picker = shadowOf(activity).peekNextStartedActivityForResult()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor("Naslov ili komentar")
        // The caption field is the editable node whose text is "Naslov ili komentar"; both
        // matchers are needed to pick it out from the other text.
        compose.onNode(hasSetTextAction() and hasText("Naslov ili komentar")).performTextInput("Hala danas")
        click("Pošalji")

        // Stored as sent, with the uploaded attachment's id and a local copy of the same bytes.
        waitUntil { CacheManager.load(context, groupId).singleOrNull()?.status == 0 }
        // After the wait, exactly one message is stored, carrying the caption as its text and a
        // "slika" attachment.
        val sent = CacheManager.load(context, groupId).single()
        assertEquals("Hala danas", sent.text)
        assertEquals("slika", sent.attachment!!.type)
        assertTrue(sent.attachment!!.id.isNotEmpty())
        // The attachment's local file must hold the same bytes as the chosen picture.
        assertTrue(File(sent.attachment!!.localPath!!).readBytes().contentEquals(picture.readBytes()))
    }

    @Test
    fun theChatAppearanceIsChosenFromTheMenu() {
        val (groupId, _) = anasGroup()
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        // Read before the two choices below. Each one is expected to move the counter by one,
        // hence counter + 2.
        val counter = activity.refreshCounter.intValue
        click("⋮")
        click("🎨 Izgled razgovora")
        click("○ Tamna")
        click("☐ GIF na beloj podlozi")
        // The dark option's circle is filled once it is chosen, which shows the screen took the
        // choice.
        waitFor("● Tamna")
        val izgled = context.getSharedPreferences("izgled", 0)
        // The choice is saved in the "izgled" preferences, under "pozadina" and "gif_beli".
        assertEquals(3, izgled.getInt("pozadina", 0))
        assertTrue(izgled.getBoolean("gif_beli", false))
        // The chat re-reads the appearance when the counter moves.
        assertEquals(counter + 2, activity.refreshCounter.intValue)
    }

    @Test
    fun theTranslationIsReadAloudInTheReadersLanguage() {
        val (groupId, _) = anasGroup()
        // The message is stored with its Serbian translation, so the screen shows the translation
        // and reads it aloud without asking the server.
        CacheManager.store(context, groupId, GroupMessage("m1", false, "Ben", "ben", "en", "Good morning", System.currentTimeMillis(),
            translation = "Dobro jutro", translationLanguage = "sr"))
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        waitFor("Dobro jutro")
        click("🔊")
        // The text-to-speech engine exists only after the first read-aloud, which is why it is
        // fetched after the click.
        val tts = activity.speechPlayer!!.textToSpeech!!
        assertEquals("Dobro jutro", shadowOf(tts).lastSpokenText)
        // The device's engine here finishes at once: the mark of the message being read is cleared.
        waitUntil { activity.speakingMessageId.value == null }
    }

    @Test
    fun aLongPressOpensTheMessageMenu() {
        val (groupId, _) = anasGroup()
        CacheManager.store(context, groupId, GroupMessage("m1", false, "Ben", "ben", "sr", "Dobro jutro", System.currentTimeMillis()))
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        waitFor("Dobro jutro")
        // A long press on the message opens its menu, whose read-aloud entry uses the same player
        // as the 🔊 button.
        compose.onNodeWithText("Dobro jutro").performTouchInput { longClick() }
        click("🔊 Pročitaj naglas")
        assertEquals("Dobro jutro", shadowOf(activity.speechPlayer!!.textToSpeech!!).lastSpokenText)
        // A long press on the like button opens the reaction choices. The chosen emoji is stored
        // under the key "ja" in the message's reactions.
        compose.onNodeWithContentDescription("Lajkuj").performTouchInput { longClick() }
        click("😂")
        waitUntil { CacheManager.load(context, groupId).single().reactions["ja"] == "😂" }
    }

    @Test
    fun aMessagePushedForTheOpenGroupIsShown() {
        val (groupId, _) = anasGroup()
        start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        waitFor("Hala 2")
        // Builds the data of a group push for the open group. The messaging service is set up and
        // its onMessageReceived called directly, the way a delivered push would arrive.
        val push = mapOf("type" to "grupa", "g" to groupId, "id" to "p1", "text" to "Dobar dan", "lang" to "sr", "od" to "Ben")
        Robolectric.setupService(BotyMessaging::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        waitFor("Dobar dan")
    }

    @Test
    fun aVideoMessageFromTheAttachMenuIsSentToTheChat() {
        val (groupId, _) = anasGroup()
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        // The attach menu opens VideoMessageActivity for a result, with za_poruka set to true.
        val recorder = openVideoRecorder(activity)
        assertEquals(VideoMessageActivity::class.java.name, recorder.component!!.className)
        assertTrue(recorder.getBooleanExtra("za_poruku", false))
        // The video screen's answer (VideoMessageActivityTest: its "Pošalji u razgovor").
        val video = File(context.cacheDir, "boty-poruka.mp4").apply { writeBytes(ByteArray(500) { 7 }) }
        // Answers the recorder's request with the path and name of a 500-byte file, as the video
        // screen would.
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, Intent().putExtra("path", video.path).putExtra("name", video.name))
        waitFor("Video poruka")
        waitUntil { CacheManager.load(context, groupId).singleOrNull()?.status == 0 }
        assertEquals("video", CacheManager.load(context, groupId).single().attachment!!.type)
        // The sent video's local copy sits in a directory named "prilozi".
        assertEquals("prilozi", File(CacheManager.load(context, groupId).single().attachment!!.localPath!!).parentFile!!.name)
    }

    @Test
    fun aDraftTypedWhileAVideoMessageUploadsIsKept() {
        val (groupId, _) = anasGroup()
        val activity = start(Intent(context, GrupeActivity::class.java).putExtra("g", groupId))
        val recorder = openVideoRecorder(activity)
        val video = File(context.cacheDir, "boty-poruka.mp4").apply { writeBytes(ByteArray(500) { 7 }) }
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, Intent().putExtra("path", video.path).putExtra("name", video.name))
        // Step the main thread until the upload's encrypted copy exists: the caption has been read, the upload not yet sent.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs one main-thread task at a time, or sleeps 5 ms when the looper is idle so
        // background work can go on. The loop stops once a file starting with "saljem-" appears in
        // the cache directory.
        while (context.cacheDir.listFiles()!!.none { it.name.startsWith("saljem-") }) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        // The draft is set while the upload is still in flight.
        activity.messageDraft.value = "Vidimo se sutra"
        waitUntil { CacheManager.load(context, groupId).singleOrNull()?.status == 0 }
        waitFor("Video poruka")
        // The draft typed during the upload is still there after the video message is stored.
        assertEquals("Vidimo se sutra", activity.getMessageDraft())
    }
}
