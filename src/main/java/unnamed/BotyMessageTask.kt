package unnamed

import app.boty.core.BotyMessaging
import kotlinx.coroutines.withTimeout

/**
 * Pozadinsko slanje poruke.
 * mode 0: bez vremenskog ograničenja.
 * mode 1: isto, ali unutar withTimeout(8000 ms).
 */
internal class BotyMessageTask(
    private val mode: Byte,
    private val messaging: BotyMessaging,
    private val text: String,
    private val listener: Message2,
) {
    suspend fun run(): Any? = when (mode) {
        // After 8000 ms the delivery is cancelled and a TimeoutCancellationException is thrown.
        // Other modes wait without a limit.
        1.toByte() -> withTimeout(8000L) {
            GroupStore.instance.deliver(messaging, text, listener, false)
        }
        else -> GroupStore.instance.deliver(messaging, text, listener, false)
    }
}
