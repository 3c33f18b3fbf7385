// Waits here, outside the test tree, until the cycle joins the build (see build/pending.txt); then it moves to src/test/java/app/boty/ui/.
package app.boty.ui

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.speech.RecognitionService
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.ErrorState
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class VideoMessageActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        // The device has a speech recogniser and the camera and microphone are allowed.
        val recogniser = ComponentName(app, "recogniser")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        closeAll()
        System.clearProperty("boty.backend")
        server.stop()
    }

    private val started = ArrayList<ActivityController<VideoMessageActivity>>()

    private fun start(): VideoMessageActivity =
        Robolectric.buildActivity(VideoMessageActivity::class.java).setup().also { started.add(it) }.get()

    /** The screens started so far are closed (an open camera preview would keep the next test's UI busy). */
    private fun closeAll() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    private fun shown(text: String): Boolean {
        compose.waitForIdle()
        return compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theFreePlanForcesTheWatermarkAndAPaidIzborPlanOffersIt() {
        start()
        assertTrue(shown("Samo titl"))
        assertTrue(!shown("Sa znakom"))
        closeAll()
        app.getSharedPreferences("boty", Context.MODE_PRIVATE).edit().putString("plan", "premium")
            .putString("plan_until", LocalDate.now().plusDays(10).toString()).putString("titl_logo", "izbor").apply()
        start()
        assertTrue(shown("Sa znakom"))
        closeAll()
        compose.waitForIdle()
    }

    @Test
    fun aQuotaRefusalShowsItsMessageAndNothingIsProcessed() {
        val activity = start()
        activity.startProcessing(Uri.parse("file:///poruka.mp4"), null)
        val deadline = System.currentTimeMillis() + 5000
        // While the job runs, its progress bar animates without end, so the UI is not waited on
        // as idle until the job has ended.
        while (activity.uiState.value !is ErrorState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Signed out, the short-message quota (poruka) refuses before any media work: the job ends in
        // its error state with the sign-in text.
        assertTrue((activity.uiState.value as ErrorState).message.startsWith("Prijavi se Google nalogom"))
        // A few frames go by: the screen shows the error and the progress bar is gone.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        assertTrue(shown("Prijavi se Google nalogom"))
        closeAll()
        compose.waitForIdle()
    }
}
