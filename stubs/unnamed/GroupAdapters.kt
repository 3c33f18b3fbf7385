/*
 * Adapters for the library composables and modifiers the group screen calls (Compose foundation
 * 1.7.6, material3 1.3.1, ui 1.7.6) whose Kotlin names or value-class parameters Java can't reach
 * (`padding-3ABfNKs`, Dp, Color…). Plain parameter types; Java hands in the runtime's own composer
 * (ComposerBridge.unwrap) and changed 0, so every argument is compared here. Content slots are Java
 * blocks (ComposerState objects), run with the slot's scope.
 */
@file:JvmName("GroupAdapters")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

@Suppress("UNCHECKED_CAST")
private fun slot2(block: Any?): (@Composable () -> Unit)? = block?.let { { (it as (Any?, Any?) -> Any?).invoke(currentComposer, 0) } }

/* Modifiers (foundation / ui). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
fun height(modifier: Modifier, value: Float): Modifier = modifier.height(value.dp)
fun width(modifier: Modifier, value: Float): Modifier = modifier.width(value.dp)
fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
fun size(modifier: Modifier, value: Float): Modifier = modifier.size(value.dp)
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
fun background(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label) { onClick.invoke() }

@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(modifier: Modifier, label: String?, onLongClick: (() -> Any?)?, onDoubleClick: (() -> Any?)?,
                      onClick: () -> Any?): Modifier =
    modifier.combinedClickable(onClickLabel = label, onLongClick = onLongClick?.let { { it.invoke() } },
        onDoubleClick = onDoubleClick?.let { { it.invoke() } }) { onClick.invoke() }

fun statusBarPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
fun bottomBarPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding().imePadding()
fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
fun roundedBottom(bottomStart: Float, bottomEnd: Float): Shape = RoundedCornerShape(0.dp, 0.dp, bottomEnd.dp, bottomStart.dp)
fun fontStyle(value: Int): FontStyle? = FontStyle(value)

/* Composables (material3 / foundation). */
@Composable
fun textButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?,
               content: Function3<Any?, Any?, Any?, Any?>, mask: Int) {
    // Each set mask bit picks TextButton's default instead of the argument: bit 1 is the modifier,
    // bit 2 is enabled and bit 7 is the content padding, which are their parameter positions.
    // Shape, colours, elevation, border and interaction source are never passed, so they keep the
    // library defaults.
    TextButton(
        onClick = { onClick.invoke() },
        modifier = if (isSet(mask, 1) || modifier == null) Modifier else modifier,
        enabled = if (isSet(mask, 2)) true else enabled,
        contentPadding = if (isSet(mask, 7) || contentPadding == null) androidx.compose.material3.ButtonDefaults.TextButtonContentPadding else contentPadding,
    ) { content.invoke(this, currentComposer, 0) }
}

@Composable
fun alertDialog(onDismiss: () -> Any?, confirm: Any, dismiss: Any?, title: Any?, text: Any?) {
    // Icon, modifier, shape, colours, elevation and properties are not passed, so AlertDialog
    // keeps its defaults. A null confirm makes the !! throw.
    AlertDialog(onDismissRequest = { onDismiss.invoke() }, confirmButton = slot2(confirm)!!, dismissButton = slot2(dismiss),
        title = slot2(title), text = slot2(text))
}

@Composable
fun dialog(onDismiss: () -> Any?, content: Any) {
    Dialog(onDismissRequest = { onDismiss.invoke() }, content = slot2(content)!!)
}

@Composable
fun dropdownMenu(expanded: Boolean, onDismiss: () -> Any?, content: Function3<Any?, Any?, Any?, Any?>) {
    // Only expanded, dismissal and content reach DropdownMenu, so its offset, scroll state,
    // properties, shape, colour and elevation stay at their defaults.
    DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss.invoke() }) { content.invoke(this, currentComposer, 0) }
}

@Composable
fun iconButton(onClick: () -> Any?, content: (Any?, Any?) -> Any?) {
    IconButton(onClick = { onClick.invoke() }) { content.invoke(currentComposer, 0) }
}

@Composable
fun painter(id: Int): Painter = painterResource(id)

@Composable
fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long) {
    Icon(painter, description, modifier, Color(tint.toULong()))
}

@Composable
fun image(bitmap: Bitmap, description: String?, modifier: Modifier, crop: Boolean) {
    // Only Crop or Fit can be chosen, and alignment, alpha, colour filter and filter quality stay
    // at Image's defaults.
    Image(bitmap.asImageBitmap(), description, modifier, contentScale = if (crop) ContentScale.Crop else ContentScale.Fit)
}

@Composable
fun listState(): LazyListState = rememberLazyListState()

@Composable
@Suppress("UNCHECKED_CAST")
fun lazyColumn(modifier: Modifier, state: LazyListState?, content: Function1<Any?, Any?>) {
    LazyColumn(modifier, state ?: rememberLazyListState()) { content.invoke(this as LazyListScope) }
}

@Composable
fun outlinedTextField(value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, placeholder: Any?, maxLines: Int) {
    // Only placeholder and maxLines are forwarded, so other OutlinedTextField options such as
    // label, singleLine or keyboard options keep their defaults.
    OutlinedTextField(value, { onValueChange.invoke(it) }, modifier, placeholder = slot2(placeholder), maxLines = maxLines)
}

/** A lazy list item whose content is a Java block (LazyItemScope, Composer, changed). */
fun item(scope: LazyListScope, key: Any?, content: Function3<Any?, Any?, Any?, Any?>) {
    scope.item(key) { content.invoke(this, currentComposer, 0) }
}
