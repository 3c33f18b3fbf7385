/*
 * Runs AlexActivity under Robolectric and drives its Compose chat screen. ask() types into the
 * screen's text field and taps ➤, and await() waits up to five seconds for any node containing the
 * given text. Replies come from a BackendServer started for each test and reached through the
 * boty.backend property. Every started activity is kept in started so that stopServer can close
 * each one before the server stops.
 */
package app.boty.ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.RecognizerIntent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlexActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
    }

    @After
    fun stopServer() {
        // The screens are closed and their last frame run, so no frame request is left for the next test.
        started.forEach { it.pause().stop().destroy() }
        compose.waitForIdle()
        System.clearProperty("boty.backend")
        System.clearProperty("boty.device.account")
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private val started = ArrayList<ActivityController<AlexActivity>>()

    /**
     * setup() creates, starts and resumes the activity, so its Compose tree is on screen before
     * ask() looks for nodes.
     */
    private fun start(): AlexActivity = Robolectric.buildActivity(AlexActivity::class.java).setup().also { started.add(it) }.get()

    private fun ask(question: String) {
        // hasSetTextAction matches editable fields, and onNode fails if more than one matches, so
        // the screen must have exactly one.
        compose.onNode(hasSetTextAction()).performTextInput(question)
        compose.onNodeWithText("➤").performClick()
    }

    private fun await(text: String) = compose.waitUntil(5000) {
        // substring = true lets a node match when the expected text is only part of it, such as
        // the quoted question inside a longer reply.
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aQuestionGetsTheStandInsReply() {
        start()
        ask("Koliko košta Boty?")
        // The reply quotes the question, which shows the text reached the backend and its answer
        // came back.
        await("Pitao si: „Koliko košta Boty?“")
    }

    @Test
    fun signedOutTheSixthQuestionAsksForSignInAndTheButtonSignsIn() {
        // The device account property names the account that the sign-in button is expected to
        // use.
        System.setProperty("boty.device.account", "ana@example.com|Ana")
        // The Robolectric device has no system credential service: Credential Manager uses the app's provider.
        ShadowServiceManager.setServiceAvailability("credential", false)
        start()
        // Five questions are answered without any sign-in button. The sixth gets the limit text,
        // and the button appears.
        for (i in 1..5) {
            ask("Pitanje $i")
            await("„Pitanje $i“")
        }
        compose.onNodeWithText("Prijavi se sa Google-om").assertDoesNotExist()
        ask("Pitanje 6")
        await("Bez prijave mogu da odgovorim na 5 pitanja dnevno")
        compose.onNodeWithText("Prijavi se sa Google-om").performClick()
        // Once the button has signed in, the button is gone.
        await("Prijavljen si ✅")
        compose.onNodeWithText("Prijavi se sa Google-om").assertDoesNotExist()
    }

    @Test
    fun aSpeechResultIsSentAsAMessage() {
        val activity = start()
        // The microphone button starts an activity for result. The test answers it with RESULT_OK
        // and one phrase under EXTRA_RESULTS, and expects the phrase to be answered like a typed
        // question.
        compose.onNodeWithText("🎤 Pričaj sa Alex-om").performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Gde radi Boty?")))
        await("„Gde radi Boty?“")
    }

    @Test
    fun offlineGivesTheInternetText() {
        val activity = start()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Clearing the active network makes the screen reply with its offline text.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ask("Ima li me?")
        await("Za razgovor sa mnom treba internet")
    }
}
