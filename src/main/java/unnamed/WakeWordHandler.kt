package unnamed

/** Told by [WakeRecognitionListener] when the wake phrase was heard. */
fun interface WakeWordHandler {
    fun onWakeWord()
}
