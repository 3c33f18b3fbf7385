package unnamed

/** PreparePacksTask's name for MultiCallback. */
typealias TaskCallback = MultiCallback
