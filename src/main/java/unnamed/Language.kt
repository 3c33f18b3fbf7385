package unnamed

import java.util.Locale

/**
 * A language the app offers: its code, display name (label) and flag, the tag used for speech recognition and
 * the on-device translation pack (null when there is none), the BCP 47 tag and the Locale.
 */
data class Language(
    @JvmField val code: String,
    @JvmField val label: String,
    @JvmField val flag: String,
    @JvmField val tag: String?,
    @JvmField val localeTag: String?,
    @JvmField val locale: Locale,
) {
    /** The display name under the other name its callers read. */
    @JvmField val name: String = label
}
