package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A screen part whose indicator blinks while a send runs (SuspendChatTask kind 3): [jobRef] holds
 * the blinking job, which LoadContentTask kind 2 hands on to the next one.
 */
abstract class ChatSendState : PulseController {
    @JvmField
    val jobRef = AtomicReference<kotlinx.coroutines.Job?>(null)
}
