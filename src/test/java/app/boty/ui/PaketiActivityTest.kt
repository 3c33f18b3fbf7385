/*
 * Robolectric tests that drive the plans-and-payments screen against a stub backend started fresh
 * for each test, signing in through FirebaseAuth with a chosen email before the screen opens. Each
 * test opens the screen through start(), which records its controller so teardown can close it. It
 * then waits on visible Compose text with await and checks what the screen left behind: files
 * written through the Media provider, the clipboard, started intents, toasts, shared preferences,
 * or server state read back through PlanRepository. Setup must run first, because the screen reads
 * the backend address and admin list from system properties.
 */
package app.boty.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.boty.stub.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PlanRepository
import unnamed.PlayStore
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PaketiActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // The server exists before its origin is published, since everything that talks to the
        // backend reads the boty.backend property.
        server = BackendServer.start(0)
        System.setProperty("boty.backend", server.origin())
        System.setProperty("boty.stub.admins", "admin@example.com")
        // Registering Media under the MediaStore authority routes the screen's gallery and
        // download writes into Media.files, where the tests read them back by display name.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun stopServer() {
        // The screens are closed and their last frame run, so no frame request is left for the next test.
        started.forEach { it.pause().stop().destroy() }
        // Waiting here lets the destroyed screens' last work finish before sign-out and server
        // shutdown pull state from under them.
        compose.waitForIdle()
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("boty.backend")
        System.clearProperty("boty.stub.admins")
        // boty.device.account is set only by the sign-in-card test; it is cleared so later tests
        // don't inherit that device account.
        System.clearProperty("boty.device.account")
        server.stop()
    }

    private fun signIn(email: String) {
        // The ID token is the email and a display name joined by a bar; the returned task is not
        // awaited, and the tests go straight on after calling.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$email|Ime", null))
    }

    /** The shared media store: what the screen writes there (the QR image, the CSV) lands in files by name. */
    class Media : ContentProvider() {
        /**
         * Only insert and openFile do real work; query answers null, getType null, and delete and
         * update report zero rows.
         */
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // A missing ContentValues or display name fails here through the !! and the map key,
            // so every write must name its file.
            val name = values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            // A repeated display name replaces the earlier entry with a new empty temp file, so
            // the last write under a name wins.
            files[name] = File.createTempFile("media", null)
            // The name is appended as the last path segment, which is how openFile finds the file
            // again.
            return uri.buildUpon().appendPath(name).build()
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment]!!, ParcelFileDescriptor.parseMode(mode))
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * The map sits in the companion so tests can reach it without a provider instance;
             * VideoMessageActivityTest registers this same provider and reads it too.
             */
            val files = HashMap<String, File>()
        }
    }

    /**
     * Controllers collect here so stopServer can pause, stop and destroy every screen a test
     * opened.
     */
    private val started = ArrayList<ActivityController<PaketiActivity>>()

    /**
     * setup() takes the activity through create, start and resume before it is returned, so its
     * first composition exists when the test goes on.
     */
    private fun start(): PaketiActivity = Robolectric.buildActivity(PaketiActivity::class.java).setup().also { started.add(it) }.get()

    /**
     * waitUntil throws if no node containing the text as a substring appears within 5000 ms, so
     * each await also works as an assertion.
     */
    private fun await(text: String) = compose.waitUntil(5000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun signedOutShowsTheSignInCardWhichSignsInAndLoadsTheAccount() {
        // The value uses the same email-bar-name form as the sign-in token; the email awaited
        // below is the one set here.
        System.setProperty("boty.device.account", "neko@example.com|Neko")
        // The Robolectric device has no system credential service: Credential Manager uses the app's provider.
        ShadowServiceManager.setServiceAvailability("credential", false)
        start()
        // The sign-in card is awaited by its button text before the click, because the screen
        // composes asynchronously.
        await("Prijavi se sa Google-om")
        compose.onNodeWithText("Prijavi se sa Google-om").performClick()
        await("neko@example.com")
    }

    @Test
    fun signedInShowsTheAccountFromTheServer() {
        signIn("someone@example.com")
        start()
        await("Free")
        await("someone@example.com")
        // A new free account shows 5 of 5 short video messages left for the day.
        await("Kratke video poruke danas: još 5 od 5")
    }

    @Test
    fun aBankTransferOrderShowsAQrWithTheOrdersText() {
        signIn("someone@example.com")
        val activity = start()
        await("Basic 6 meseci")
        // Tapping the 299 din price of the Basic 6-month offer places a bank-transfer order, after
        // which the save button appears.
        compose.onNodeWithText("299 din").performScrollTo().performClick()
        await("💾 U galeriju")
        // qrPayload holds the order as JSON, with its reference under "ref" and the payment text
        // encoded in the QR under "qr".
        val order = activity.qrPayload.value as JSONObject
        compose.onNodeWithText("💾 U galeriju").performScrollTo().performClick()
        // The saved image is named from the order reference, for example ref "A1" gives
        // boty-uplata-A1.png.
        val image = ImageIO.read(Media.files["boty-uplata-" + order.optString("ref") + ".png"])
        // getRGB returns ARGB ints row by row with stride equal to the width, which is the layout
        // RGBLuminanceSource expects.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        assertEquals(order.optString("qr"), text)
        // A value row goes to the clipboard; the share button sends the image with the payment text.
        compose.onNodeWithText(order.optString("ref")).performScrollTo().performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(order.optString("ref"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("📤 Pošalji").performScrollTo().performClick()
        // The started activity is a chooser; the actual send intent is inside it under
        // EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("image/png", send.type)
    }

    @Test
    fun anAdminAssignsAPlanAndExportsTheEvidence() {
        signIn("worker@example.com")
        // The worker's own request runs under the worker's sign-in before the admin takes over and
        // assigns that address a plan.
        runBlocking { PlanRepository.refreshPlan(ApplicationProvider.getApplicationContext()) }
        signIn("admin@example.com")
        start()
        await("Dodeli paket")
        // The field is found by its placeholder text, and the email is typed into it.
        compose.onNodeWithText("Email adrese (zarezom ili u redovima)").performScrollTo().performTextInput("worker@example.com")
        compose.onNodeWithText("premium").performScrollTo().performClick()
        compose.onNodeWithText("Dodeli paket").performScrollTo().performClick()
        // "Aktivnih: 1" is the count of active assignments after the single worker is given a
        // plan.
        await("Aktivnih: 1")
        compose.onNodeWithText("📤 Izvezi evidenciju (CSV)").performScrollTo().performClick()
        // The export is found as the first file in the shared media map whose name ends in .csv.
        val csv = Media.files.entries.first { it.key.endsWith(".csv") }.value.readText()
        // Fields are separated by semicolons; the whole CSV is the failure message, so a mismatch
        // prints what was written.
        assertTrue(csv, csv.contains("aktivan;") && csv.contains(";worker@example.com;") && csv.contains(";premium;"))
    }

    @Test
    fun anAdminConfirmsAWaitingPaymentInItsDialog() {
        signIn("payer@example.com")
        // The payer places a Basic order through the backend, leaving a payment for the admin to
        // confirm.
        runBlocking { PlanRepository.postRequest("narudzbina", JSONObject().put("product", "basic")) }
        signIn("admin@example.com")
        start()
        await("Potvrdi uplatu")
        // The list can hold more than one confirm button, so the first is taken.
        compose.onAllNodesWithText("Potvrdi uplatu")[0].performScrollTo().performClick()
        await("Potvrditi uplatu?")
        // The dialog's confirm button has the same text as the list button; requiring a dialog
        // ancestor picks the one inside the dialog.
        compose.onNode(hasText("Potvrdi uplatu") and hasAnyAncestor(isDialog())).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Confirmation finishes off the main thread, so the main looper is advanced in 10 ms steps
        // until a toast appears or 10 s pass.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        }
        assertEquals("Uplata potvrđena", ShadowToast.getTextOfLatestToast())
        signIn("payer@example.com")
        // Reading the state as the payer shows the confirmed Basic order became that account's
        // plan.
        assertEquals("basic", (runBlocking { PlanRepository.postEmptyRequest("stanje") } as JSONObject).optString("plan"))
    }

    @Test
    fun theAdminsPriceEditorShowsThePricesAndTheRefusalToWriteThem() {
        signIn("admin@example.com")
        start()
        await("Pregled cena")
        compose.onNodeWithText("Pregled cena").performScrollTo().performClick()
        // The editor lists each plan's price, for example premium at 599 RSD.
        await("premium: 599 RSD")
        compose.onNodeWithText("Upiši u Play").performScrollTo().performClick()
        // Writing prices to Play is refused in the test environment, and the refusal is shown as
        // text.
        await("Play Console nije dostupan")
    }

    @Test
    fun onAPaidPlanTheBestTranslationSwitchIsSavedAndSigningOutShowsTheSignInCard() {
        // The switch is offered on a paid plan (the free plan without a top-up hides it).
        signIn("admin@example.com")
        runBlocking {
            PlanRepository.postRequest("admin_dodeli", JSONObject().put("emails", org.json.JSONArray(listOf("paid@example.com")))
                .put("plan", "premium").put("months", 1).put("firma", ""))
        }
        signIn("paid@example.com")
        val activity = start()
        await("Najbolji prevod za sve jezike")
        // onNode needs exactly one match, so the best-translation switch must be the only
        // toggleable node on the screen.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.waitForIdle()
        // The default passed is true, so reading false proves the switch wrote false rather than
        // leaving the key unset.
        assertEquals(false, activity.getSharedPreferences("boty", 0).getBoolean("best_all", true))
        compose.onNodeWithText("Odjavi se").performScrollTo().performClick()
        await("Prijavi se sa Google-om")
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun deletingTheAccountRemovesItAndItsOrdersOnTheServer() {
        signIn("leaving@example.com")
        runBlocking { PlanRepository.postRequest("narudzbina", JSONObject().put("product", "basic")) }
        start()
        await("Obriši nalog")
        compose.onNodeWithText("Obriši nalog").performScrollTo().performClick()
        await("Obrisati Boty nalog?")
        compose.onNode(hasText("Obriši zauvek") and hasAnyAncestor(isDialog())).performClick()
        await("Prijavi se sa Google-om")
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        signIn("leaving@example.com")
        val account = runBlocking { PlanRepository.postEmptyRequest("nalog") } as JSONObject
        // An account with no orders may omit the array, and an absent array counts as zero.
        assertEquals(0, account.optJSONArray("orders")?.length() ?: 0)
    }

    @Test
    fun aPlayPurchaseChangesNothingUnpaidAndWhenPaidTurnsThePlanOn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Recording com.android.vending as the installer makes the app treat itself as installed
        // from Play, so it shows store prices.
        @Suppress("DEPRECATION") app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        // The premium listing is a subscription at 599 RSD with period P1M, which appears as "599
        // RSD / mesec".
        PlayStore.catalogue["premium"] = PlayStore.Listing("subs", "599 RSD", "P1M")
        try {
            signIn("buyer@example.com")
            val activity = start()
            // The store's price, as the Play variant shows it, buys the plan.
            await("599 RSD / mesec")
            compose.onNodeWithText("599 RSD / mesec").performScrollTo().performClick()
            compose.waitForIdle()
            // Each call re-reads the plan from the server rather than from the screen.
            val plan = { (runBlocking { PlanRepository.postEmptyRequest("stanje") } as JSONObject).optString("plan") }
            assertEquals("free", plan())
            // With PlayStore.paid false, the purchase leaves nothing owned and the server plan
            // stays free.
            assertTrue(PlayStore.owned.isEmpty())

            PlayStore.paid = true
            compose.onNodeWithText("599 RSD / mesec").performScrollTo().performClick()
            // The store's purchase reaches the server (play), its message is shown and the plan refreshed.
            val deadline = System.currentTimeMillis() + 10_000
            // The loop waits for the local plan preference to read premium, advancing the main
            // looper in 10 ms steps for up to 10 s.
            while (PlanRepository.getPrefs(app).getString("plan", null) != "premium" && System.currentTimeMillis() < deadline) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            }
            assertEquals("Plaćeno ✅ Paket je uključen.", ShadowToast.getTextOfLatestToast())
            assertEquals("premium", plan())
            // The plan renews in the store: its card opens the store's subscriptions page.
            await("Upravljaj pretplatom ili je otkaži")
            compose.onNodeWithText("Upravljaj pretplatom ili je otkaži").performScrollTo().performClick()
            val page = shadowOf(activity).nextStartedActivity.data.toString()
            // The page is checked by prefix only; the sku is the plan name and the package
            // follows.
            assertTrue(page, page.startsWith("https://play.google.com/store/account/subscriptions?sku=premium&package="))
        } finally {
            // PlayStore's catalogue, owned list and paid flag are global, so they are reset even
            // when an assertion fails.
            PlayStore.catalogue.clear()
            PlayStore.owned.clear()
            PlayStore.paid = false
        }
    }
}
