package unnamed

import android.content.Context
import android.speech.SpeechRecognizer

/**
 * The app-wide state that the main screen shows and BotyService drives: the phase (STOPPED while the
 * service is not running), the owner's and the foreign language, the wake language, the last sentence
 * heard, the status message, the download progress, whether the packs are ready, the voice found,
 * whether a foreign language was chosen, whether the wake word can be used, the translated sentences
 * and the last translation.
 */
data class AppState(
    @JvmField val phase: AssistantState,
    @JvmField val own: Language,
    @JvmField val foreign: Language,
    @JvmField val wakeLanguage: Language?,
    @JvmField val heard: String,
    @JvmField val message: String,
    @JvmField val progress: Float?,
    @JvmField val ready: Boolean,
    @JvmField val speakerStatus: SpeakerStatus,
    @JvmField val foreignChosen: Boolean,
    @JvmField val wakeEnabled: Boolean?,
    @JvmField val segments: List<String>,
    @JvmField val translated: String,
) {
    companion object {
        /** The store, as the Kotlin files name it. */
        val state: MutableStateHolder get() = AppStore.mutableState

        /** The copy the Java callers make: a set bit of [mask] keeps that field of [s]. */
        @JvmStatic
        fun copy(
            s: AppState, phase: AssistantState?, own: Language?, foreign: Language?, wakeLanguage: Language?,
            heard: String?, message: String?, progress: Float?, ready: Boolean, speakerStatus: SpeakerStatus?,
            foreignChosen: Boolean, wakeEnabled: Boolean?, segments: List<String>?, translated: String?, mask: Int,
        ): AppState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return AppState(
                if (keep(0)) s.phase else phase!!,
                if (keep(1)) s.own else own!!,
                if (keep(2)) s.foreign else foreign!!,
                if (keep(3)) s.wakeLanguage else wakeLanguage,
                if (keep(4)) s.heard else heard!!,
                if (keep(5)) s.message else message!!,
                if (keep(6)) s.progress else progress,
                if (keep(7)) s.ready else ready,
                if (keep(8)) s.speakerStatus else speakerStatus!!,
                if (keep(9)) s.foreignChosen else foreignChosen,
                if (keep(10)) s.wakeEnabled else wakeEnabled,
                if (keep(11)) s.segments else segments!!,
                if (keep(12)) s.translated else translated!!,
            )
        }

        /**
         * Stores the chosen foreign language where AppStore.loadSettings reads it; null keeps the stored choice and
         * stores the language it resolves to (so the choice counts as made, as SwitchLambda 6's state says).
         */
        @JvmStatic
        fun sync(context: Context, language: Language?) {
            val chosen = language ?: AppStore.loadSettings(context)
            context.getSharedPreferences("boty", Context.MODE_PRIVATE).edit().putString("foreign", chosen.code).apply()
        }

        /** Whether the device has a speech recogniser to listen with after the wake word. */
        @JvmStatic
        fun isEnabled(context: Context): Boolean = SpeechRecognizer.isRecognitionAvailable(context)
    }
}
