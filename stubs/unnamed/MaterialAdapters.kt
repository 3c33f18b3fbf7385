/*
 * Adapters for library composables and modifiers (Compose foundation 1.7.6, material3 1.3.1) that
 * the plans screen (PaketiActivity and its lambdas) calls, in the style of ComposeAdapters: plain
 * parameter types Java can pass (Dp as Float, Color as its packed Long), content slots as Java
 * blocks (ComposerState objects) run with the slot's scope, `mask` keeping the real function's
 * default-argument bits where the Java files pass one.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

object MaterialAdapters {
    private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    private fun color(packed: Long): Color = Color(packed.toULong())

    /** A Java block taking (Composer, changed) as a composable slot. */
    private fun slot(block: Any?): (@Composable () -> Unit)? =
        if (block == null) null else ({
            @Suppress("UNCHECKED_CAST")
            (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        })

    // Modifiers (foundation / foundation-layout)

    @JvmStatic
    @JvmName("padding") fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic
    @JvmName("padding") fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic
    @JvmName("padding") fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic
    @JvmName("fillMaxWidth") fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic
    @JvmName("fillMaxSize") fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    @JvmStatic
    @JvmName("height") fun height(m: Modifier, dp: Float): Modifier = m.height(dp.dp)
    @JvmStatic
    @JvmName("width") fun width(m: Modifier, dp: Float): Modifier = m.width(dp.dp)
    @JvmStatic
    @JvmName("size") fun size(m: Modifier, dp: Float): Modifier = m.size(dp.dp)
    @JvmStatic
    @JvmName("background") fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(color(color), shape)
    @JvmStatic
    @JvmName("clickable") fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Any?): Modifier =
        m.clickable(enabled = enabled) { onClick.invoke() }
    @JvmStatic
    @JvmName("statusBarsPadding") fun statusBarsPadding(m: Modifier): Modifier = m.statusBarsPadding()
    @JvmStatic
    @JvmName("navigationBarsPadding") fun navigationBarsPadding(m: Modifier): Modifier = m.navigationBarsPadding()
    @JvmStatic
    @JvmName("verticalScroll") fun verticalScroll(m: Modifier, state: ScrollState): Modifier = m.verticalScroll(state)
    @JvmStatic
    @JvmName("rounded") fun rounded(dp: Float): Shape = RoundedCornerShape(dp.dp)
    /** Rounded bottom corners only (a header under the status bar). */
    @JvmStatic
    @JvmName("roundedBottom") fun roundedBottom(bottomStart: Float, bottomEnd: Float): Shape =
        RoundedCornerShape(0.dp, 0.dp, bottomEnd.dp, bottomStart.dp)
    @JvmStatic
    @JvmName("spacedBy") fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

    // Composables (material3 / foundation)

    /** ButtonDefaults.buttonColors(containerColor, contentColor); 0 (unspecified) takes the default. */
    @Composable
    @JvmName("buttonColors")
    @JvmStatic
    fun buttonColors(container: Long, content: Long): ButtonColors =
        if (content == 0L) ButtonDefaults.buttonColors(containerColor = color(container))
        else ButtonDefaults.buttonColors(containerColor = color(container), contentColor = color(content))

    /** material3 TextButton; mask bits as TextButton's $default (1 modifier, 2 enabled). */
    @Composable
    @JvmName("textButton")
    @JvmStatic
    fun textButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Function3<Any?, Any?, Any?, Any?>, mask: Int) {
        // Only onClick, modifier, enabled and content reach material3's TextButton. Shape,
        // colours, elevation, border, content padding and interaction source are not parameters
        // here, so they always keep the library's defaults.
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (isSet(mask, 1)) Modifier else modifier!!,
            enabled = if (isSet(mask, 2)) true else enabled,
        ) { content.invoke(this, currentComposer, 0) }
    }

    /** material3 OutlinedButton; mask bits as OutlinedButton's $default (1 modifier, 2 enabled). */
    @Composable
    @JvmName("outlinedButton")
    @JvmStatic
    fun outlinedButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Function3<Any?, Any?, Any?, Any?>, mask: Int) {
        // As with textButton, OutlinedButton's shape, colours, elevation, border and content
        // padding cannot be passed and always stay at material3's defaults.
        OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = if (isSet(mask, 1)) Modifier else modifier!!,
            enabled = if (isSet(mask, 2)) true else enabled,
        ) { content.invoke(this, currentComposer, 0) }
    }

    /** material3 indeterminate LinearProgressIndicator. */
    @Composable
    @JvmName("linearProgress")
    @JvmStatic
    fun linearProgress(modifier: Modifier, color: Long) {
        LinearProgressIndicator(modifier = modifier, color = color(color))
    }

    /** material3 AlertDialog with its slots (null = none). */
    @Composable
    @JvmName("alertDialog")
    @JvmStatic
    fun alertDialog(onDismiss: () -> Any?, confirmButton: Any, dismissButton: Any?, title: Any?, text: Any?) {
        // AlertDialog's modifier, icon, shape, colours and dialog properties are not taken here,
        // so the library defaults always apply.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = slot(confirmButton)!!,
            dismissButton = slot(dismissButton),
            title = slot(title),
            text = slot(text),
        )
    }

    /** material3 Switch. */
    @Composable
    @JvmName("toggle")
    @JvmStatic
    fun toggle(checked: Boolean, onCheckedChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean) {
        Switch(checked = checked, onCheckedChange = { v: Boolean -> onCheckedChange.invoke(v) }, modifier = modifier ?: Modifier, enabled = enabled)
    }

    /** material3 OutlinedTextField; label as a slot. */
    @Composable
    @JvmName("outlinedTextField")
    @JvmStatic
    fun outlinedTextField(value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, label: Any?, singleLine: Boolean, maxLines: Int) {
        // Only value, label, single-line flag and line limit are handed on; placeholder, keyboard
        // options, colours and the other OutlinedTextField options keep their defaults.
        OutlinedTextField(
            value = value, onValueChange = { onValueChange.invoke(it) }, modifier = modifier, label = slot(label),
            singleLine = singleLine, maxLines = if (singleLine) 1 else maxLines,
        )
    }

    /** material3 DropdownMenu. */
    @Composable
    @JvmName("dropdownMenu")
    @JvmStatic
    fun dropdownMenu(expanded: Boolean, onDismiss: () -> Any?, content: Function3<Any?, Any?, Any?, Any?>) {
        // DropdownMenu's modifier, offset, scroll state, properties, shape and colours cannot be
        // passed here and stay at their defaults.
        DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss.invoke() }) { content.invoke(this, currentComposer, 0) }
    }

    /** material3 DropdownMenuItem. */
    @Composable
    @JvmName("dropdownMenuItem")
    @JvmStatic
    fun dropdownMenuItem(text: Any, onClick: () -> Any?, enabled: Boolean) {
        DropdownMenuItem(text = slot(text)!!, onClick = { onClick.invoke() }, enabled = enabled)
    }

    /** foundation Image of a painter. */
    @Composable
    @JvmName("image")
    @JvmStatic
    fun image(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment, scale: ContentScale, alpha: Float) {
        Image(painter, description, modifier, alignment, scale, alpha)
    }

    /** A painter of an Android bitmap (BitmapPainter over asImageBitmap). */
    @JvmName("bitmapPainter")
    @JvmStatic
    fun bitmapPainter(bitmap: Bitmap, filtered: Boolean): Painter = BitmapPainter(
        bitmap.asImageBitmap(), srcSize = IntSize(bitmap.width, bitmap.height),
        filterQuality = if (filtered) FilterQuality.Low else FilterQuality.None,
    )
}
