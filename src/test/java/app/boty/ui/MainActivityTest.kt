/*
 * Tests MainActivity through ActivityScenario: home tiles that open their screens, the notice for
 * a voice that works only online, one ad loaded from a local backend, a stored crash log shown
 * once, the assistant switch with its permission and battery requests, the foreign-language menu,
 * and screen dimming while the assistant runs. The screen and the tests share the app-wide
 * AppStore state. It is saved when the test object is built and restored after each test, and
 * setPhase rewrites only the assistant phase through AppState.copy. setUp marks the credential
 * service unavailable, starts FirebaseInitProvider and records the contacts intro as just skipped,
 * so the home screen opens without it.
 */
package app.boty.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.MotionEvent
import android.view.WindowManager
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.boty.core.BotyService
import app.boty.stub.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import unnamed.AppState
import unnamed.AppStore
import unnamed.AssistantState
import unnamed.Languages
import unnamed.SpeakerStatus
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same "boty" preferences the screen writes, read by the assertions on the chosen language
     * and the battery request.
     */
    private val prefs = app.getSharedPreferences("boty", Context.MODE_PRIVATE)

    // The screen loads the owner's language (the device's) into the app-wide store: put it back for other tests.
    private val stored = AppStore.mutableState.value

    @After fun restoreStore() {
        // The state saved when the test object was built is put back, whatever the test changed.
        AppStore.mutableState.value = stored
    }

    @Before fun setUp() {
        ShadowServiceManager.setServiceAvailability("credential", false)
        // Runs Firebase's init provider under the given authority, so Firebase is set up before
        // MainActivity starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.boty.firebaseinitprovider")
        // The contacts intro was skipped just now, so it does not open over the home screen.
        app.getSharedPreferences("nalog", Context.MODE_PRIVATE).edit()
            .putLong("intro_skip", System.currentTimeMillis()).commit()
        // Every test starts with the assistant stopped.
        setPhase(AssistantState.STOPPED)
    }

    private fun setPhase(phase: AssistantState) {
        val flow = AppStore.mutableState
        // Copies the current AppState with the given phase and writes it back to the shared flow.
        // The screen observes that flow.
        flow.value = AppState.copy(flow.value as AppState, phase, null, null, null, null, null, null, false, null,
            false, null, null, null, 8190)
    }

    /**
     * Each call takes the next started activity off the queue, so consecutive calls see
     * consecutive starts.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test fun homeScreenShowsTilesAndATileOpensItsScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("🤖 Alex").assertExists()
            compose.onNodeWithText("⭐ Paketi").assertExists()
            compose.onNodeWithText("Instaliraj glas").assertExists()
            // Tapping a tile starts its activity. The started component is checked, not a screen
            // that opens.
            compose.onNodeWithText("👥 Grupe").performClick()
            assertEquals(GrupeActivity::class.java.name, nextStarted()!!.component!!.className)
            compose.onNodeWithText("🤖 Alex").performClick()
            assertEquals(AlexActivity::class.java.name, nextStarted()!!.component!!.className)
        }
    }

    @Test fun anOnlineOnlyVoiceShowsTheNoticeWhoseButtonOpensTheVoiceInstall() {
        // Sets the speaker status to ONLINE, which makes the notice about the online-only voice
        // appear.
        AppStore.mutableState.value = AppState.copy(AppStore.mutableState.value as AppState, null, null, null, null,
            null, null, null, false, SpeakerStatus.ONLINE, false, null, null, null, 7935)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Srpski glas sada radi preko interneta.").assertExists()
            // More than one node has the text "Instaliraj glas", so the first match is taken by
            // index.
            compose.onAllNodesWithText("Instaliraj glas")[0].performClick()
            assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", nextStarted()!!.action)
        }
    }

    @Test fun oneValidAdOfTheListIsShownAndATapOpensItsLink() {
        // Only this test needs the backend. It sets up the server, its properties and a network
        // with internet itself and undoes them in finally.
        val server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        System.setProperty("boty.stub.admins", "admin@example.com")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        try {
            // Stores the ad list on the server as the admin. The list has two entries; the test
            // looks only for the first, which has an https URL and an emoji.
            with(URL(server.origin() + "/boty/oglasi.json").openConnection() as HttpURLConnection) {
                doOutput = true
                setRequestProperty("Authorization", "Bearer stub:admin@example.com")
                outputStream.write("""[{"title":"Boty Pro","text":"Bez reklama","url":"https://ads.example/pro","emoji":"🚀"},
                    {"title":"Stari","url":"http://ads.example/stari"}]""".toByteArray())
                assertEquals(200, responseCode)
            }
            ActivityScenario.launch(MainActivity::class.java).use {
                // The ad is loaded over the network after launch, so its tile, the emoji before
                // the title, is waited for for up to 5 seconds.
                compose.waitUntil(5000) { compose.onAllNodesWithText("🚀 Boty Pro").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("🚀 Boty Pro").performClick()
                val opened = nextStarted()!!
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals("https://ads.example/pro", opened.dataString)
            }
        } finally {
            // Runs even if an assertion fails, so the properties and the server do not leak into
            // other tests.
            listOf("boty.backend", "boty.stub.admins").forEach { System.clearProperty(it) }
            server.stop()
        }
    }

    @Test fun storedCrashLogIsShownOnceAndTheFileIsGone() {
        val file = File(app.filesDir, "last-crash.txt")
        file.writeText("java.lang.IllegalStateException: boom")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("java.lang.IllegalStateException: boom").assertExists()
            // The log file is deleted as soon as it is shown, which is why it does not appear
            // again after recreate below.
            assertFalse(file.exists())
            compose.onNodeWithText("Zatvori").performClick()
            compose.onNodeWithText("⭐ Paketi").assertExists()
            scenario.recreate()
            compose.onNodeWithText("java.lang.IllegalStateException: boom").assertDoesNotExist()
        }
    }

    @Test fun switchAsksForTheMicrophoneThenStartsTheServiceAndAsksForTheBatteryExemptionOnce() {
        // With both permissions denied, the first toggle asks for them instead of starting
        // anything.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNode(isToggleable()).performClick()
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                // Delivers a denial for every requested permission; -1 is
                // PackageManager.PERMISSION_DENIED.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { -1 })
            }
            compose.onNodeWithText("Boty-ju treba mikrofon da bi te čuo.").assertExists()
            // After the denial, no service has started and the microphone notice is shown.
            assertNull(shadowOf(app).nextStartedService)
            // Clears the activity queue, so nextStarted below sees only what the second toggle
            // starts.
            shadowOf(app).clearNextStartedActivities()

            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
            compose.onNode(isToggleable()).performClick()
            // Once permissions are granted, the toggle starts BotyService and asks once for the
            // battery-optimization exemption, recording asked_battery.
            assertEquals(BotyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextStarted()!!.action)
            assertTrue(prefs.getBoolean("asked_battery", false))
            // The phase in the store is still STOPPED, so the toggle starts the service again, but
            // the battery exemption is not asked a second time.
            compose.onNode(isToggleable()).performClick()
            assertEquals(BotyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
            assertNull(nextStarted())
        }
    }

    @Test fun aForeignLanguageChosenFromTheMenuIsStoredShownAndSentToTheRunningService() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // With the assistant running, a language change is also sent to the service.
            setPhase(AssistantState.WAITING)
            val state = AppStore.mutableState.value as AppState
            // Picks a language that is neither the current foreign nor the owner's language, so
            // choosing it is a real change.
            val chosen = Languages.ALL.first { it.code != state.foreign.code && it.code != state.own.code }
            // The menu is opened by tapping the current foreign language's flag and label.
            compose.onNodeWithText("${state.foreign.flag} ${state.foreign.label}").performClick()
            compose.onNodeWithText("${chosen.flag} ${chosen.label}").performClick()
            assertEquals(chosen.code, prefs.getString("foreign", null))
            compose.onNodeWithText("${chosen.flag} ${chosen.label}").assertExists()
            // The running service gets the change as an app.boty.FOREIGN service start.
            assertEquals("app.boty.FOREIGN", shadowOf(app).nextStartedService.action)
            setPhase(AssistantState.STOPPED)
        }
    }

    @Test fun screenDimsAfter45SecondsWhileTheAssistantRunsAndATouchRestoresIt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            setPhase(AssistantState.WAITING)
            // Lets the screen react to the new phase before its window flags and brightness are
            // read.
            compose.waitForIdle()
            scenario.onActivity { activity ->
                assertTrue(activity.dimmingEnabled)
                assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
                // At 44 seconds the brightness is still not overridden. After two more seconds, 46
                // in all and past 45, it is dimmed to between 0 and 0.1.
                ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS)
                assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
                assertTrue(activity.window.attributes.screenBrightness in 0f..0.1f)
                // Any touch returns the brightness to no override.
                activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
            }
            // Stops the assistant again, so the dimming does not carry into another test.
            setPhase(AssistantState.STOPPED)
        }
    }
}
