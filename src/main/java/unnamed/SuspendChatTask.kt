/*
 * Runs one of several coroutine bodies picked by kind and casts state and target to what that body
 * uses. Kind 0 fetches a chat reply on the IO dispatcher and turns a non-cancellation failure into
 * a fallback reply chosen by the exception message. It adds the reply to the activity and, while
 * listening, speaks it and schedules listening again. Kinds 1 and 4 forward a flow into a sink,
 * kind 2 greets and restarts recognition on the service, kind 3 blinks an indicator, and any other
 * kind syncs and then refreshes the plan.
 */
package unnamed

import android.content.ContextWrapper
import android.os.SystemClock
import app.boty.core.BotyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/** Coroutine bodies for the chat screen, the service, the plan refresh and the UI state holders; [kind] picks which one runs. */
internal class SuspendChatTask(
    private val state: Any?,
    private val target: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(wrapper: ContextWrapper, kind: Byte) : this(null, wrapper, kind)

    // The forms the Java callers use, with the coroutine's completion (always null there) before the
    // kind: AlexActivity hands over itself, LoadContentTask the prior job and the send state.
    constructor(wrapper: ContextWrapper, completion: Continuation<*>?, kind: Byte) : this(null, wrapper, kind)

    /**
     * completion is dropped, and only state, target and kind are kept.
     */
    constructor(state: Any?, target: Any?, completion: Continuation<*>?, kind: Byte) : this(state, target, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each branch casts state and target unchecked, so pairing a kind with the wrong objects
        // throws ClassCastException.
        when (kind) {
            0.toByte() -> {
                val activity = target as app.boty.ui.AlexActivity
                val reply = runCatching {
                    withContext(kotlinx.coroutines.Dispatchers.IO, ChatReplyBlock(activity))
                }.getOrElse { err ->
                    if (err is CancellationException) throw err
                    // The request reports its failure kind through the exception message.
                    val msg = when (err.message) {
                        "internet" -> "Za razgovor sa mnom treba internet (u romingu ga prvo dozvoli u Boty-ju)."
                        "login" -> { activity.showSignInPrompt.value = true; "Bez prijave mogu da odgovorim na 5 pitanja dnevno. Prijavi se Google nalogom (dugme ispod) i pri\u010damo dalje, besplatno." }
                        "limit" -> "Danas smo mnogo pri\u010dali \ud83d\ude42 Javi mi se sutra, ili pozovi ExampleLink: 011 555 0100."
                        else -> "Veza ne radi trenutno. Probaj ponovo za minut."
                    }
                    // Turning the error into an ordinary reply gives the chat an entry for every
                    // send that is not cancelled.
                    ChatMessage(msg, "", "", false)
                }
                activity.messages.add(reply)
                // isSending is cleared on both the success path and the failure path.
                activity.isSending.value = false
                if (!activity.isListening()) return
                activity.isMicActive.value = true
                // The finally block resets the mic flag even if speaking throws or is cancelled.
                try {
                    activity.savedStateController?.speak(reply.text, activity.language.value)
                } finally {
                    activity.isMicActive.value = false
                }
                // Listening is checked again after speaking, and a finishing activity gets no
                // restart.
                if (activity.isListening() && !activity.isFinishing) {
                    activity.restartListeningDelayed()
                }
            }
            1.toByte() -> {
                val obs = state as ObserverRegistry
                val downstream = target as ValueSink
                // Wait for the next frame before starting to observe.
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(FrameCallbacks.NONE, 1))
                val flow = obs.observedFlow()
                // With no observed flow, the coroutine ends without forwarding anything.
                if (flow != null) {
                    flow.collect(ForwardingCollector(downstream, 0))
                }
            }
            2.toByte() -> {
                val svc = target as BotyService
                // State, language, recognition time and error count are all reset before
                // startRecognition, so recognition begins with zero errors.
                svc.updateState(AssistantState.SPEAKING, "")
                svc.speaker.speak(svc.getTranslatedPhrase("Tu sam!"), BotyService.nativeLanguage)
                svc.currentLanguage = BotyService.nativeLanguage
                svc.lastRecognitionTime = SystemClock.elapsedRealtime()
                svc.errorCount = 0
                svc.startRecognition()
            }
            3.toByte() -> {
                val controller = target as PulseController
                val prior = state as Job?
                if (prior != null) {
                    prior.cancel()
                    prior.join()
                }
                // Blink until cancelled, then leave the indicator hidden.
                try {
                    // Each pass shows the indicator for 500 ms and hides it for 500 ms, which
                    // gives one blink per second.
                    while (true) {
                        controller.indicator.alpha = 1.0f
                        delay(500L)
                        controller.indicator.alpha = 0.0f
                        delay(500L)
                    }
                } catch (e: Throwable) {
                    controller.indicator.alpha = 0.0f
                    // Rethrowing lets the cancellation from delay end the coroutine normally.
                    throw e
                }
            }
            4.toByte() -> {
                val source = target as PulseSource
                val stream = state as SignalStream
                // This suspends for as long as the stream emits and forwards each value to source.
                stream.collect(ForwardingCollector(source, 2))
            }
            else -> {
                val activity = target as android.content.Context
                // The sync job goes to withMutex with the shared mutex, and the plan refresh is a
                // separate call made after it returns.
                PlanRepository.instance.withMutex(PlanRepository.mutex, PhoneMinutesSyncJob(activity))
                // A failed refresh is ignored.
                runCatching { PlanRepository.instance.refreshPlan(activity) }.getOrNull()
            }
        }
    }
}
