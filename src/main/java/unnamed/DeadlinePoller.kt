package unnamed

/**
 * Ceka prvi uzorak ciji je trenutak najmanje 40 ms posle trenutka uzorka `clock`.
 */
class DeadlinePoller(val clock: TimeSample) {

  suspend fun poll(scope: Job2): TimeSample {
    scope.getViewport()
    val durationMs = 40L
    // Earlier samples are skipped. The first at or past this deadline is returned.
    val deadline = clock.timestamp + durationMs
    var sample: TimeSample
    do {
      sample = awaitReadyWithDefaults(scope, 3) as TimeSample
    } while (sample.timestamp < deadline)
    return sample
  }
}
