package unnamed

import android.content.Context

/** The context a background job (TranslationTask's translate) works in. */
class ContextHolder(@JvmField val context: Context)
