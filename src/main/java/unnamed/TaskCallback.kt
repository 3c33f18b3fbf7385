package unnamed

/** Progress callbacks picked by [kind]; kind 3 shows the wake-model download's share done (0..1) in the app state. */
class TaskCallback(private val kind: Int) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        var current: Any?
        do {
            current = AppState.state.value
        } while (!AppState.state.compareAndSet(current, (current as AppState).copy(progress = fraction)))
    }
}
