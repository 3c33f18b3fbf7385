package unnamed

/**
 * Which voice the speaker found for the owner's language (ordinals are read by the voice notice:
 * 2 = ONLINE, 3 = FALLBACK): none checked yet, a voice on the phone, a voice that needs the internet,
 * only the voice of the language's recogniser tag (Croatian for Serbian), or none at all.
 */
enum class SpeakerStatus { UNKNOWN, LOCAL, ONLINE, FALLBACK, MISSING }
