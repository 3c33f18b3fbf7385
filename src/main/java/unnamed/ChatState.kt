package unnamed

/** A chat screen's state as AuthFlowCoroutine case 10 reads it: its messages (no screen here keeps one). */
interface ChatState {
    val messages: List<*>
}
