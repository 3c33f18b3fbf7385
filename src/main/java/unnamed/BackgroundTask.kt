package unnamed

/** The wake-model download PreparePacksTask runs: LoadContentTask's default kind (7) under the name PreparePacksTask gives it. */
typealias BackgroundTask = LoadContentTask
