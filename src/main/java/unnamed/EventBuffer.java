package unnamed;

/**
 * Buffers events in a shared flow; when the buffer is full the oldest event is dropped.
 */
public final class EventBuffer {
    public final SharedEventFlow buffer =
            CoroutineFactories.sharedFlow(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(UiState2 event, Continuation2 continuation) {
        Object result = buffer.emit(event, continuation);
        // Returns the suspension marker if emit suspended, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(UiState2 event) {
        // Never suspends; the result is ignored, and DROP_OLDEST makes room by discarding the
        // oldest event.
        buffer.tryEmit(event);
    }
}
