/*
 * The group screen's helpers: speech for reading messages aloud, language lookups, the plan, the
 * chat backgrounds, GIF links, and the small holders the screen keeps.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.Job
import java.util.regex.Pattern

/** The device's TextToSpeech for the group screen: made by init, stopped and released by shutdown. */
class SpeechHelper(private val activity: Activity) {
    @JvmField var tts: TextToSpeech? = null

    fun init() {
        tts = TextToSpeech(activity) {}
    }

    fun shutdown() {
        tts?.shutdown()
        tts = null
    }

    /** Speaks text in language and returns when it was read (or stopped). */
    suspend fun speak(text: String, language: Language) = SpeechPlayer(tts).speak(text, language)
}

/** A language by its code (null when the app doesn't offer it). */
object LanguageCatalog {
    @JvmStatic
    fun find(code: String?): Language? = if (code.isNullOrEmpty()) null else Languages.forCode(code)
}

/** The user's plan, as PlanRepository keeps it ("free" when none). */
object Subscription {
    @JvmStatic
    fun plan(context: Context): String = PlanRepository.getPlan(context)
}

/** One chat background: a vertical gradient of its colours. */
class ChatBackground(@JvmField val name: String, private val colors: List<Long>) {
    fun brush(): Brush = Brush.verticalGradient(colors.map { Color(it.toInt()) })
}

/** The chat backgrounds the "izgled" preferences choose from (key "pozadina", the index; the first when unset). */
object ChatBackgrounds {
    @JvmField
    val OPTIONS: List<ChatBackground> = listOf(
        ChatBackground("Svetla", listOf(0xFFF4F1EA, 0xFFEDE7DB)),
        ChatBackground("Plava", listOf(0xFFE3F0FB, 0xFFCFE3F5)),
        ChatBackground("Zelena", listOf(0xFFE8F5E9, 0xFFD3ECD5)),
        ChatBackground("Tamna", listOf(0xFF3A3F47, 0xFF23272E)),
    )

    @JvmStatic
    fun load(context: Context): ChatBackground =
        OPTIONS.getOrElse(context.getSharedPreferences("izgled", 0).getInt("pozadina", 0)) { OPTIONS[0] }
}

/** java.util.regex.Pattern as the screen holds GifLinks.PATTERN. */
class RegexPattern(@JvmField val real: Pattern)

/** A GIF link in a message: the text is that link alone (an https URL ending in .gif, or from a GIF host). */
object GifLinks {
    @JvmField
    val PATTERN = RegexPattern(Pattern.compile("^https?://\\S+?(\\.gif(\\?\\S*)?|giphy\\.com/\\S+|tenor\\.com/\\S+)$", Pattern.CASE_INSENSITIVE))

    @JvmStatic
    fun extract(text: String?): String? {
        val trimmed = text?.trim() ?: return null
        return if (PATTERN.real.matcher(trimmed).matches()) trimmed else null
    }
}

/** A count the reaction chip adds up per emoji. */
class IntCounter {
    @JvmField var count: Int = 0
}

/** kotlinx Job as the screen checks it. */
interface JobHandle {
    fun isActive(): Boolean
}

/** The Job a launch returns, held as a JobHandle. */
class StandaloneJob(@JvmField val real: Job) : JobHandle {
    override fun isActive(): Boolean = real.isActive
}

/** Kind 2 of the sync the group screen starts when signed in: StartupSync, which sends the pending usage. */
class BackgroundSync(@Suppress("unused") private val value: Int, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) :
    GroupSuspendBlock() {
    override suspend fun run(receiver: Any?) = StartupSync.start()
}
