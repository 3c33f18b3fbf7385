/*
 * Drives BotyService under Robolectric from the switch's start intent to a stop, checking the
 * spoken greeting, the recognizer languages, the shared AppStore state and the "boty" preferences
 * along the way. Each test starts a BackendServer on a free port and points the app at it through
 * the boty.backend system property, which tearDown clears again. listening() carries the service
 * from PREPARING through WAITING to LISTENING: it creates the model and pack files, reports a
 * successful speech engine init and passes the wake phrase. hear() then feeds recognizer results.
 * Replies arrive on other threads, so checks go through until(), which idles the main looper
 * between polls.
 */
package app.boty.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.vosk.android.SpeechService;

import app.boty.stub.BackendServer;

import unnamed.AppState;
import unnamed.AppStore;
import unnamed.AssistantState;
import unnamed.Languages;
import unnamed.ServiceLauncher;
import unnamed.SpeakerStatus;

@RunWith(RobolectricTestRunner.class)
public class BotyServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Created by the first deliver() call and reused for later intents, so one service instance
     * sees the whole start and stop sequence of a test.
     */
    private ServiceController<BotyService> controller;
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and origin() gives the address the app is told
        // to call.
        server = BackendServer.start(0);
        System.setProperty("boty.backend", server.origin());
    }

    @After
    public void tearDown() {
        // deliver() already destroys the service once it stops itself, so here only a service
        // still registered in instances is destroyed. Signing out and clearing the property keep
        // one test's account and backend from reaching the next test.
        if (!BotyService.instances.isEmpty()) controller.destroy();
        FirebaseAuth.getInstance().signOut();
        System.clearProperty("boty.backend");
        server.stop();
    }

    @Test
    public void switchStartsThePreparedServiceTheWakePhraseGreetsAndASentenceIsTranslatedSpokenAndSynced()
            throws Exception {
        signIn();
        SpeechRecognizer recognizer = listening();
        assertEquals("Tu sam!", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals("sr-RS", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        hear(recognizer, "Dobar dan");
        // LISTENING together with a non-empty translated field shows that the sentence went
        // through and the service went back to listening.
        until(() -> state().phase == AssistantState.LISTENING && !state().translated.isEmpty());
        assertEquals("[en] Dobar dan", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Its 14 characters go to the server (telefon), which answers with the free plan's minutes left.
        until(() -> app.getSharedPreferences("boty", 0).getInt("phone_left", 0) == 59);
        // phone_pending back at 0 shows the counted characters were sent and accepted rather than
        // kept for a later sync, and minutes_left stays at 30.
        assertEquals(0, app.getSharedPreferences("boty", 0).getInt("phone_pending", -1));
        assertEquals(30, app.getSharedPreferences("boty", 0).getInt("minutes_left", 0));
        // The other side answers in the foreign language.
        assertEquals("en-US", shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // The stop action takes the same launcher path as the start, and deliver() runs it and
        // destroys the service if it stopped itself.
        ServiceLauncher.send(4, app, "app.boty.STOP");
        deliver();
        assertTrue(BotyService.instances.isEmpty());
        assertEquals(AssistantState.STOPPED, state().phase);
    }

    @Test
    public void anEnglishOwnerWithSpanishAsForeignIsGreetedInEnglishWithItsOnlineVoiceAndHeard() throws Exception {
        // US English and a network voice are registered with the shadow engine so that the service
        // can pick an online voice, which the test then reads as SpeakerStatus.ONLINE.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addVoice(new Voice("en-us-network", Locale.US, 400, 300, true, Collections.emptySet()));
        // AppStore state lives beyond a single service, so the state read here is put back in
        // finally, whatever the assertions do.
        AppState before = state();
        AppStore.mutableState.setValue(AppState.copy(before, null, Languages.fromCode("en"), Languages.fromCode("es"),
                null, null, null, null, false, null, false, null, null, null, 8185));
        try {
            SpeechRecognizer recognizer = listening();
            assertEquals("I'm here!", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
            assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
            assertEquals(SpeakerStatus.ONLINE, state().speakerStatus);
        } finally {
            AppStore.mutableState.setValue(before);
        }
    }

    @Test
    public void theMicrophoneServiceIsDeclaredSoAndItsNotificationReadsTheCurrentState() throws Exception {
        // Seeds a message different from the listening text, so the notification has to show the
        // state that is current once listening, not this one.
        AppStore.mutableState.setValue(AppState.copy(state(), null, null, null, null, null,
                "Boty-ju treba mikrofon da bi te \u010duo.", null, false, null, false, null, null, null, 8159));
        listening();
        assertEquals("Boty te slu\u0161a.", text(shadowOf(controller.get()).getLastForegroundNotification()));
        // The foreground service type is read from the package manager, so this checks the
        // manifest declaration rather than the start call.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, BotyService.class), 0).getForegroundServiceType());
        // The notification posted under id 7201 must carry the same text as the foreground one.
        assertEquals("Boty te slu\u0161a.", text(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7201)));
    }

    private static String text(Notification notification) {
        // String.valueOf turns a missing EXTRA_TEXT into "null", so an absent text fails the
        // comparison instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void spentPhoneMinutesBlockTheTranslation() throws Exception {
        signIn();
        // Only 1 is left and 900 is already pending, so the first sentence should be refused.
        // commit() writes synchronously, before the service reads the preferences.
        app.getSharedPreferences("boty", 0).edit().putInt("phone_left", 1).putInt("phone_pending", 900).commit();
        SpeechRecognizer recognizer = listening();

        hear(recognizer, "Dobar dan");
        // The service stops itself on the refusal, and waiting for isStoppedBySelf avoids racing
        // that check, which runs off the main thread.
        until(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(AssistantState.STOPPED, state().phase);
        assertTrue(state().message.startsWith("Minuti razgovora za ovaj mesec su potro\u0161eni."));
        // The last spoken text is still the greeting, so no translation was voiced, and
        // phone_pending keeps its 900 because nothing new was counted.
        assertEquals("Tu sam!", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(900, app.getSharedPreferences("boty", 0).getInt("phone_pending", 0));
    }

    @Test
    public void aFailedPackDownloadStopsTheServiceWithItsMessage() throws Exception {
        putModelAndPacks();
        // With the sr pack removed and no active network, the pack download cannot succeed.
        new File(app.getFilesDir(), "translate-packs/sr").delete();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ServiceLauncher.start(6, app, null);
        deliver();

        until(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(AssistantState.STOPPED, state().phase);
        assertEquals("Ne mogu da preuzmem pakete. Proveri internet i poku\u0161aj ponovo.", state().message);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    /** Starts the service through the switch's launcher, lets it prepare and wakes it with the phrase. */
    private SpeechRecognizer listening() throws Exception {
        // Only the paths matter to the checks here, and each file holds a single byte.
        putModelAndPacks();
        ServiceLauncher.start(6, app, null);
        deliver();
        assertTrue(BotyService.instances.contains(controller.get()));
        assertEquals(AssistantState.PREPARING, state().phase);

        until(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        // The service's engine counts as ready only after its OnInitListener gets SUCCESS, which
        // the test sends itself once an instance exists.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A non-null SpeechService on the wake component shows the wake listener has started,
        // after which the state must be WAITING and ready.
        until(() -> controller.get().getWake().getSpeechService() != null);
        assertEquals(AssistantState.WAITING, state().phase);
        assertTrue(state().ready);

        // The wake phrase moves the service to LISTENING, and the latest recognizer created is the
        // one it listens with.
        SpeechService.hear("Hey boty on!");
        until(() -> state().phase == AssistantState.LISTENING);
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer();
    }

    private static void hear(SpeechRecognizer recognizer, String sentence) {
        // Builds the Bundle that onResults receives, with the sentence as its single candidate
        // under RESULTS_RECOGNITION.
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add(sentence);
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        shadowOf(recognizer).triggerOnResults(results);
    }

    private static void signIn() {
        // The sign-in task is not awaited, so later steps that need the account poll until they
        // see its effects.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ana@example.com", null));
    }

    private void putModelAndPacks() throws Exception {
        File model = new File(app.getFilesDir(), "vosk-en/am/final.mdl");
        model.getParentFile().mkdirs();
        Files.write(model.toPath(), new byte[] {1});
        File pack = new File(app.getFilesDir(), "translate-packs/sr");
        pack.getParentFile().mkdirs();
        Files.write(pack.toPath(), new byte[] {1});
    }

    /** Plays Android: runs the next intent sent to the service, and ends it when it stops itself. */
    private void deliver() {
        // getNextStartedService takes the oldest intent the app sent to startService, so each
        // deliver() handles one start or stop. A null means nothing was sent.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        // The first intent creates the service with that intent. Later intents reuse the same
        // instance, as Android does for a service that is already running.
        if (controller == null) {
            controller = Robolectric.buildService(BotyService.class, intent).create();
        } else {
            controller.withIntent(intent);
        }
        controller.startCommand(0, 1);
        // Destroying the service once it has called stopSelf mirrors Android ending it, and the
        // first test then expects BotyService.instances to be empty.
        if (shadowOf(controller.get()).isStoppedBySelf()) controller.destroy();
    }

    private static AppState state() {
        return (AppState) AppStore.readOnly.flow.getValue();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls every 5 ms for at most 5000 ms and idles the main looper each round, so posted
        // callbacks run while replies arrive from other threads. Once the deadline passes, the
        // assertion fails with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
