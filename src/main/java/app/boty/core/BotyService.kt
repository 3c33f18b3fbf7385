package app.boty.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.core.app.NotificationCompat
import app.boty.R
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.AppStore
import unnamed.AssistantState
import unnamed.RetryCoroutine
import unnamed.Language
import unnamed.OnDeviceTranslation
import unnamed.PlanRepository
import unnamed.PreparePacksTask
import unnamed.AuthFlowCoroutine
import unnamed.ServiceCommand
import unnamed.Speaker
import unnamed.SuspendChatTask
import unnamed.SyncService
import unnamed.WakeWordHandler
import unnamed.WakeWordListener

/**
 * The hands-free assistant: a foreground service (microphone) that prepares its packs, waits for the
 * wake word, then listens to each sentence, translates it between the owner's and the foreign
 * language, says the translation and counts its characters against the phone minutes (which
 * PlanRepository.showMinutesHint keeps in force). The app state's phase follows it; [instances]
 * holds it while it runs.
 */
class BotyService : Service() {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val translation = OnDeviceTranslation(this)
    val wake = WakeWordListener(this)
    val speaker = Speaker(this)

    var currentLanguage: Language = nativeLanguage
    var lastRecognitionTime = 0L
    var errorCount = 0

    private var recognizer: SpeechRecognizer? = null
    private var work: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instances.add(this)
        // The phone minutes it counts are synced through SyncService, which needs the app context.
        SyncService.initialize(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground()
        // Run at once on this thread (AuthFlowCoroutine case 11 calls handle).
        val command = ServiceCommand.of(intent?.action)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { AuthFlowCoroutine(this@BotyService, command, 11)(this) }
        return START_NOT_STICKY
    }

    /** Runs a command sent through ServiceLauncher. */
    fun handle(command: ServiceCommand) {
        when (command) {
            ServiceCommand.START -> if (work == null) prepare()
            ServiceCommand.STOP -> stopSelf()
            ServiceCommand.FOREIGN -> {
                // The new foreign language may need its pack.
                stopListening()
                prepare()
            }
        }
    }

    private fun prepare() {
        work?.cancel()
        work = scope.launch { PreparePacksTask(this@BotyService).run(this) }
    }

    /** Whether there is room for [megabytes] of downloads; if not, says so and stops. */
    fun canDownload(megabytes: Int): Boolean {
        if (filesDir.usableSpace >= megabytes * 1024L * 1024L) return true
        updateState(AssistantState.STOPPED, "Za pakete treba $megabytes MB slobodnog prostora.")
        stopSelf()
        return false
    }

    /** Ready: waits for the wake word, or, [awake], listens at once. */
    fun activate(awake: Boolean) {
        if (awake) {
            greet()
            return
        }
        updateState(AssistantState.WAITING, "")
        work = scope.launch {
            try {
                wake.startListening(WakeWordHandler { onWakeWord() })
            } catch (e: Exception) {
                Log.e("Boty", "wake", e)
                updateState(AssistantState.STOPPED, "Ne mogu da preuzmem pakete. Proveri internet i poku\u0161aj ponovo.")
                stopSelf()
            }
        }
    }

    private fun onWakeWord() {
        wake.stopListening()
        greet()
    }

    /** The greeting after the wake word ("Tu sam!"), then recognition: SuspendChatTask kind 2. */
    private fun greet() {
        work = scope.launch { SuspendChatTask(this@BotyService, 2)(this) }
    }

    /**
     * "Tu sam!" and the like in the owner's language: as it is for a Serbian owner, else its English
     * words translated into it (AuthFlowCoroutine case 12), as English and the owner's pack are there.
     */
    suspend fun getTranslatedPhrase(phrase: String): String {
        val native = nativeLanguage
        return if (native.code == "sr") phrase else AuthFlowCoroutine(this, ENGLISH.getValue(phrase), 12)(null) as String
    }

    /** Listens to one sentence in [currentLanguage] with the device's recogniser. */
    fun startRecognition() {
        updateState(AssistantState.LISTENING, "")
        val r = recognizer ?: SpeechRecognizer.createSpeechRecognizer(this).also {
            it.setRecognitionListener(listener)
            recognizer = it
        }
        r.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, currentLanguage.localeTag))
    }

    private val listener = object : RecognitionListener {
        override fun onResults(results: Bundle) {
            val text = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            if (text.isNullOrBlank()) onError(SpeechRecognizer.ERROR_NO_MATCH) else {
                work = scope.launch { translateHeard(text) }
            }
        }

        override fun onError(error: Int) {
            // After three misses in a row it goes back to waiting for the wake word.
            errorCount++
            if (errorCount < 3) startRecognition() else activate(false)
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    /** Translates a sentence heard in [currentLanguage] into the other language, says it and counts it. */
    private suspend fun translateHeard(text: String) {
        try {
            // Signed out, or the phone minutes spent: nothing is translated and the service stops.
            PlanRepository.showMinutesHint(this)
        } catch (e: IllegalStateException) {
            updateState(AssistantState.STOPPED, e.message ?: "")
            stopSelf()
            return
        }
        val from = currentLanguage
        val to = if (from.code == nativeLanguage.code) secondaryLanguage() else nativeLanguage
        val translated = translation.translate(text, from, to)
        var current: Any?
        do {
            current = AppState.state.value
        } while (!AppState.state.compareAndSet(current, (current as AppState).copy(
                phase = AssistantState.SPEAKING, heard = text, translated = translated,
                segments = current.segments + translated)))
        speaker.speak(translated, to)
        // Its characters are added to phone_pending at once (even if the service stops now) and
        // sent (telefon) while it listens on.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { RetryCoroutine(translated.length).run() }
        // The other side answers next.
        currentLanguage = to
        lastRecognitionTime = SystemClock.elapsedRealtime()
        errorCount = 0
        startRecognition()
    }

    /** Sets the phase and the status message, and shows the state's text in the notification. */
    fun updateState(state: AssistantState, message: String) {
        var current: Any?
        do {
            current = AppState.state.value
        } while (!AppState.state.compareAndSet(current, (current as AppState).copy(phase = state, message = message)))
        if (instances.contains(this)) notify(message.ifEmpty { IDLE_TEXT })
    }

    private fun stopListening() {
        work?.cancel()
        work = null
        wake.stopListening()
        recognizer?.destroy()
        recognizer = null
    }

    override fun onDestroy() {
        stopListening()
        speaker.shutdown()
        scope.cancel()
        instances.remove(this)
        var current: Any?
        do {
            current = AppState.state.value
        } while (!AppState.state.compareAndSet(current, (current as AppState).copy(
                phase = AssistantState.STOPPED, progress = null, ready = false)))
        super.onDestroy()
    }

    private fun notification(text: String): Notification {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Boty", NotificationManager.IMPORTANCE_LOW))
        val open = PendingIntent.getActivity(this, 0, packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_stat_boty)
            .setContentTitle("Boty")
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    private fun startForeground() {
        // While stopped, the message is the main screen's, not this service's.
        val s = AppState.state.value as AppState
        val shown = notification(if (s.phase == AssistantState.STOPPED) IDLE_TEXT else s.message.ifEmpty { IDLE_TEXT })
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, shown, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, shown)
        }
    }

    private fun notify(text: String) {
        getSystemService(NotificationManager::class.java)!!.notify(NOTIFICATION_ID, notification(text))
    }

    companion object {
        private const val CHANNEL = "boty"
        private const val NOTIFICATION_ID = 7201
        private const val IDLE_TEXT = "Boty te slu\u0161a."

        /** The service's phrases in English, the source AuthFlowCoroutine case 12 translates from. */
        private val ENGLISH = mapOf("Tu sam!" to "I'm here!")

        /** The running service (one at most). */
        @JvmField
        val instances: MutableSet<BotyService> = Collections.synchronizedSet(LinkedHashSet())

        private fun state() = AppState.state.value as AppState

        /** The owner's language. */
        val nativeLanguage: Language get() = state().own

        /** The two languages whose packs the service needs: the owner's, then the foreign one. */
        fun primaryLanguage(): Language = state().own

        fun secondaryLanguage(): Language = state().foreign

        /** The language the service says its own phrases in (AuthFlowCoroutine case 12): the owner's. */
        fun targetLanguage(): Language = state().own

        /** Shows a step of the preparation as the status message. */
        fun showProgress(text: String) {
            val running = instances.firstOrNull()
            if (running != null) running.updateState(AssistantState.PREPARING, text) else {
                var current: Any?
                do {
                    current = AppState.state.value
                } while (!AppState.state.compareAndSet(current, (current as AppState).copy(message = text)))
            }
        }
    }
}
