/*
 * Library composables (Compose runtime/ui/foundation 1.7.6, material3 1.3.1, activity-compose
 * 1.9.3) the group screen's Java aliases hand on to, with plain parameter types (Java calls them
 * with the real composer and changed 0; see GroupAdapters.kt for the others).
 */
@file:JvmName("GrupeComposables")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun drawableIcon(id: Int, size: Float) {
    Image(painterResource(id), null, Modifier.size(size.dp))
}

/** produceState(null, key) { loader(this) }, held as a MutableValue. */
@Composable
fun produce(loader: Any, key: Any?): MutableValue {
    val state = produceState<Any?>(null, key) { runSuspendBlock(loader, this) }
    return remember(state) { SnapshotState(state as MutableState<*>) }
}

@Composable
fun launchedEffect(key1: Any?, key2: Any?, block: Any) {
    LaunchedEffect(key1, key2) { runSuspendBlock(block, this) }
}

/** Stand-in for the GIF player (no image loader with GIF decoding in the build): the link as a plain label. */
@Composable
fun gif(url: String) {
    Text("GIF \u00b7 $url", maxLines = 2)
}

@Composable
fun backHandler(enabled: Boolean, onBack: () -> Any?) {
    BackHandler(enabled) { onBack.invoke() }
}

@Composable
fun dialogWith(onDismiss: () -> Any?, properties: DialogProperties?, content: Any) {
    Dialog({ onDismiss.invoke() }, properties ?: DialogProperties()) { (content as (Any?, Any?) -> Any?).invoke(currentComposer, 0) }
}

@Composable
fun listScrollState(): ListScrollState {
    val state = rememberLazyListState()
    return remember(state) { ListScrollState(state) }
}
