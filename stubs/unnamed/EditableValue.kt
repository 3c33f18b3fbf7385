/* Adapter: androidx.compose.runtime.MutableState (Compose runtime 1.7.6) under the type name TranslationTask casts the plans screen's fields to. */
package unnamed

import androidx.compose.runtime.MutableState

interface EditableValue<T> : MutableState<T>
