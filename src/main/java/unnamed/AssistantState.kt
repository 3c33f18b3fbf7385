package unnamed

/**
 * What the assistant service is doing: the phase of the app state. STOPPED while BotyService is not
 * running; PREPARING while it fetches its packs; WAITING for the wake word; LISTENING to a sentence;
 * SPEAKING a greeting or a translation.
 */
enum class AssistantState { STOPPED, PREPARING, WAITING, LISTENING, SPEAKING }
