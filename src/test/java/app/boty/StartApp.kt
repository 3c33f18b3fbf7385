package app.boty

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

/**
 * The app's start command under Robolectric (README, "Start the app"): starts the stand-in backend,
 * points the app at it, launches MainActivity or the activity named by -Dboty.start (with string extras
 * from -Dboty.extras="key=value ..."), lets the screen settle and prints the texts it shows.
 * Not part of the test run: surefire runs it only when asked for with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        ShadowServiceManager.setServiceAvailability("credential", false)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.boty.firebaseinitprovider")
        try {
            val name = System.getProperty("boty.start", "MainActivity")
            val intent = Intent(ApplicationProvider.getApplicationContext(), Class.forName(
                if (name.contains('.')) name else "app.boty.ui.$name"))
            System.getProperty("boty.extras", "").split(' ').filter { '=' in it }
                .forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
            ActivityScenario.launch<android.app.Activity>(intent).use {
                compose.waitForIdle()
                println("== $name, backend ${server.origin()}: the screen shows")
                compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { root ->
                    fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
                        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[$it]") }
                        node.children.forEach { walk(it) }
                    }
                    walk(root)
                }
            }
        } finally {
            System.clearProperty("boty.backend")
            server.stop()
        }
    }
}
