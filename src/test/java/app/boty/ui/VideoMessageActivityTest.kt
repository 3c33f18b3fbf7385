/*
 * Robolectric tests of the video-message screen that fake the device around it: a speech
 * recogniser service, camera and microphone permissions, an internet-capable network, and a media
 * stack with a video's length, one frame and a PCM sound track passed through a copying decoder. A
 * job starts either with startProcessing on a gallery Uri or with the record buttons. runJob then
 * advances the main looper, answers each new recogniser with a chosen phrase, and returns the
 * first DoneState or ErrorState. The tests check subtitle lines and the stub server's
 * translations, the gallery copy made through PaketiActivityTest.Media, share and result intents,
 * quota refusals and refunds. Every test closes its screens before the server stops.
 */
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
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.util.DataSource
import unnamed.CameraController
import unnamed.DoneState
import unnamed.RecordingState
import unnamed.ErrorState
import unnamed.PlanRepository
import unnamed.UiState
import java.nio.ByteBuffer
import java.nio.ByteOrder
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
        // The screens close before sign-out and server shutdown, so no camera preview or job
        // outlives the backend.
        closeAll()
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("boty.backend")
        server.stop()
    }

    private val started = ArrayList<ActivityController<VideoMessageActivity>>()

    private fun start(intent: Intent = Intent(app, VideoMessageActivity::class.java)): VideoMessageActivity =
        Robolectric.buildActivity(VideoMessageActivity::class.java, intent).setup().also { started.add(it) }.get()

    /** The screens started so far are closed (an open camera preview would keep the next test's UI busy). */
    private fun closeAll() {
        started.forEach { it.pause().stop().destroy() }
        // Clearing the list stops a later closeAll from destroying the same screens again.
        started.clear()
    }

    /**
     * Unlike a wait, this checks once after idle and returns false when absent, which lets tests
     * assert that text is missing.
     */
    private fun shown(text: String): Boolean {
        compose.waitForIdle()
        return compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theFreePlanForcesTheWatermarkAndAPaidIzborPlanOffersIt() {
        start()
        assertTrue(shown("Samo titl"))
        // On the free plan only the subtitle-only option is shown; the watermark choice is absent.
        assertTrue(!shown("Sa znakom"))
        closeAll()
        // A premium plan valid for ten more days with titl_logo set to izbor is written straight
        // to preferences, and a fresh screen reads it.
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
        // The second argument is null here, while the other tests pass 60.
        activity.startProcessing(Uri.parse("file:///poruka.mp4"), null)
        val deadline = System.currentTimeMillis() + 5000
        // While the job runs, its progress bar animates without end, so the UI is not waited on
        // as idle until the job has ended.
        while (activity.uiState.value !is ErrorState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // The real sleep gives the job's background work time to run between looper steps.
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

    /**
     * A 3 s gallery video as the device's media stack sees it: its length and a frame, and when
     * speaking, a sound track (16 kHz PCM: 2 s of tone between quiet halves) that a pass-through
     * decoder hands out as it is.
     */
    private fun galleryVideo(name: String, speaking: Boolean): Uri = video(Uri.parse("file:///sdcard/DCIM/$name.mp4"), speaking)

    private fun video(uri: Uri, speaking: Boolean): Uri {
        // The metadata duration is 3000 ms, so the video is 3 s long.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // One blank 64×36 frame is served at time 0.
        ShadowMediaMetadataRetriever.addFrame(app, uri, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        // 48000 samples of 2 bytes each make 3 s of 16 kHz mono 16-bit audio.
        val pcm = ByteBuffer.allocate(48000 * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until 48000) {
            // Samples 8000 to 39999 are a sine of amplitude 8000, which is 32000 samples or 2 s,
            // with 0.5 s of silence at each end; when not speaking, every sample is zero.
            pcm.putShort(if (speaking && i in 8000 until 40000) (8000 * Math.sin(i * 0.17)).toInt().toShort() else 0)
        }
        val format = MediaFormat.createAudioFormat("audio/raw", 16000, 1)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, uri, null), format, pcm.array())
        // The raw decoder copies each input buffer to the output unchanged, with 8192-byte
        // buffers.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        return uri
    }

    /** Runs the main looper until the job leaves its processing states; the recogniser hears heard. */
    private fun runJob(activity: VideoMessageActivity, heard: String): UiState {
        val deadline = System.currentTimeMillis() + 20000
        // The last answered recogniser is kept so each new recogniser instance gets exactly one
        // result.
        var answered: SpeechRecognizer? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            val state = activity.uiState.value
            if (state is DoneState || state is ErrorState) return state as UiState
            val recogniser = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            // A recogniser is answered only once it has been asked to listen, which shows as a
            // non-null recogniser intent.
            if (recogniser != null && recogniser !== answered && shadowOf(recogniser).lastRecognizerIntent != null) {
                answered = recogniser
                shadowOf(recogniser).triggerOnResults(Bundle().apply {
                    putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(heard))
                })
            }
            Thread.sleep(20)
        }
        // After 20 s without a final state, the test fails with the state it was stuck in.
        throw AssertionError("the job did not end: " + activity.uiState.value)
    }

    private fun signIn() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("video@example.com|Ime", null))
        // Owner language sr and foreign en give the "[sr→en]" prefix in the stub server's
        // translations.
        app.getSharedPreferences("boty", Context.MODE_PRIVATE).edit().putString("owner", "sr").putString("foreign", "en").apply()
        // The translation step (TranslationTask) asks for a network with internet first.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Internet capability is set on the active network, which the translation step checks
        // first.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @Test
    fun aPickedVideoIsTranscribedTranslatedRenderedSavedAndShared() {
        signIn()
        // This class's setUp does not register the media provider, so the gallery test registers
        // PaketiActivityTest.Media itself.
        Robolectric.setupContentProvider(PaketiActivityTest.Media::class.java, android.provider.MediaStore.AUTHORITY)
        val activity = start()
        activity.startProcessing(galleryVideo("klip", speaking = true), 60)
        // The recogniser hears "dobar dan", which becomes the video's single subtitle line.
        val done = runJob(activity, "dobar dan") as DoneState
        // The recognised line and the stand-in server's translation of it (kind "titl").
        assertEquals("dobar dan", done.lines.single().original)
        assertEquals("[sr→en] dobar dan", done.lines.single().translated)
        // The rendered output file must exist and be non-empty.
        assertTrue((activity.outputFile.value as java.io.File).length() > 0)
        // A copy went to the gallery.
        assertTrue(done.saved)
        // The gallery copy is named Boty_ with an .mp4 ending.
        assertTrue(PaketiActivityTest.Media.files.keys.any { it.startsWith("Boty_") && it.endsWith(".mp4") })
        compose.onNodeWithText("Pošalji (Viber", substring = true).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("video/mp4", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://app.boty.files/", stream.toString().substringBefore("files/") + "files/")
        assertTrue(stream.toString().endsWith("boty-poruka.mp4"))
        closeAll()
        compose.waitForIdle()
    }

    @Test
    fun aRecordedMessageIsProcessedAndGoesBackToTheChat() {
        signIn()
        // The camera's recorded video is set to a 4096-byte file of ones before the screen starts,
        // and reset to null at the end of the test.
        CameraController.deviceVideo = java.io.File.createTempFile("camera", ".mp4").apply { writeBytes(ByteArray(4096) { 1 }) }
        // As the group chat's attach menu starts it.
        val activity = start(Intent(app, VideoMessageActivity::class.java).putExtra("za_poruku", true))
        // The fake media data is registered for the screen's own recording file, so the job reads
        // a speaking 3 s video from it.
        video(Uri.fromFile(activity.recordingFile.value as java.io.File), speaking = true)
        compose.onNodeWithText("Snimi (do 60 s)", substring = true).performClick()
        // The test waits for the screen to enter RecordingState before pressing Gotovo.
        compose.waitUntil(5000) { activity.uiState.value is RecordingState }
        compose.onNodeWithText("Gotovo", substring = true).performClick()
        // The recording is the job's input: a short message (poruka), translated with its own kind.
        val done = runJob(activity, "vidimo se") as DoneState
        assertEquals("[sr→en] vidimo se", done.lines.single().translated)
        compose.onNodeWithText("Pošalji u razgovor", substring = true).performClick()
        // With the za_poruku extra, sending returns RESULT_OK with the output path and the name
        // boty-poruka.mp4, and the screen finishes.
        val result = shadowOf(activity).resultIntent
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(activity.outputFile.value, java.io.File(result.getStringExtra("path")!!))
        assertEquals("boty-poruka.mp4", result.getStringExtra("name"))
        assertTrue(activity.isFinishing)
        CameraController.deviceVideo = null
        closeAll()
        compose.waitForIdle()
    }

    @Test
    fun aFailedJobGivesItsReservedMinutesBack() {
        signIn()
        val activity = start()
        // The silent video leaves the recogniser nothing to hear, so the job ends in an error.
        activity.startProcessing(galleryVideo("tisina", speaking = false), 60)
        // Nothing is said in the video: the job fails after the reservation, which titl_vrati returns.
        assertEquals("U videu nije prepoznat govor.", (runJob(activity, "") as ErrorState).message)
        val state = runBlocking { PlanRepository.postEmptyRequest("stanje") } as JSONObject
        // The titl quota reads 10 again after the refund, so the reserved minutes came back.
        assertEquals(10, state.getJSONObject("titl").getInt("left"))
        compose.onNodeWithText("Probaj ponovo", substring = true).performClick()
        // Retrying returns the screen to IdleState.
        assertTrue(activity.uiState.value === unnamed.IdleState)
        closeAll()
        compose.waitForIdle()
    }
}
