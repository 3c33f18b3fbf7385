package unnamed

/** Calls [jy2.i] with a zero first argument and yields null when it fails with [f72]. */
suspend fun jy2.runOrNull(): Any? =
    try {
        i(0L, null)
    } catch (e: f72) {
        null
    }
