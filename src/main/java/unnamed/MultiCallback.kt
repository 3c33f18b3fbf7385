package unnamed

/** Callbacks picked by [kind]; kind 3 shows the wake-model download's share done (0..1) in the app state. */
class MultiCallback(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            3 -> {
                val fraction = value as Float
                var current: Any?
                do {
                    current = AppState.state.value
                } while (!AppState.state.compareAndSet(current, (current as AppState).copy(progress = fraction)))
            }
            else -> throw IllegalArgumentException("MultiCallback kind $kind")
        }
        return Unit
    }
}
