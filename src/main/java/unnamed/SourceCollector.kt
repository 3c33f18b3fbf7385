/*
 * Pushes input into a Collector, wrapping an EventSource in an Emission and passing a Payload
 * unchanged.
 */
package unnamed

internal object SourceCollector {
    internal suspend fun collectEvent(source: Collector, sourceInput: EventSource) {
        source.push(
            (Emission(sourceInput)),
        )
    }

    internal suspend fun collectPayload(source: Collector, sourceInput: Payload) {
        source.push(
            (sourceInput),
        )
    }
}
