/*
 * Adapters for library composables (Compose foundation 1.7.6, material3 1.3.1) whose parameters
 * are value classes (Color, TextUnit, TextOverflow…) and so have names Java can't write
 * (`Text-fLXpl1I`). These take plain types; Java calls them as
 * `ComposeAdapters.text(..., mask, composer, 0, 0)` (two `$changed` words: text has 15 parameters). `mask` keeps the bit layout of the real
 * function's `$default` mask as the Java files pass it: a set bit means "use the default".
 * Content slots are Java blocks (ComposerState objects), run with the slot's scope.
 */
@file:JvmName("ComposeAdapters")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.view.View
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed TextUnit (as TextUnitKt.getSp returns it to Java) back to its value class. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun overflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

/**
 * material3 Text(String, …) in the form the Java files call it: fontFamily (bit 6), textAlign
 * (bit 9) and onTextLayout (bit 15) are not passed and always take their defaults.
 */
@Composable
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
) {
    Text(
        text,
        modifier = if (isSet(mask, 1)) Modifier else modifier!!,
        color = if (isSet(mask, 2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isSet(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (isSet(mask, 4)) null else fontStyle,
        fontWeight = if (isSet(mask, 5)) null else fontWeight,
        letterSpacing = if (isSet(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (isSet(mask, 8)) null else textDecoration,
        lineHeight = if (isSet(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (isSet(mask, 11)) TextOverflow.Clip else overflow(overflow),
        softWrap = if (isSet(mask, 12)) true else softWrap,
        maxLines = if (isSet(mask, 13)) Int.MAX_VALUE else maxLines,
        minLines = if (isSet(mask, 14)) 1 else minLines,
        style = if (isSet(mask, 16)) LocalTextStyle.current else style!!,
    )
}

/** material3 Button; interactionSource (bit 8) is not passed. */
@Composable
fun button(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    content: Function3<Any?, Any?, Any?, Any?>, mask: Int,
) {
    Button(
        onClick = { onClick.invoke() },
        modifier = if (isSet(mask, 1)) Modifier else modifier!!,
        enabled = if (isSet(mask, 2)) true else enabled,
        shape = if (isSet(mask, 3)) ButtonDefaults.shape else shape!!,
        colors = if (isSet(mask, 4)) ButtonDefaults.buttonColors() else colors!!,
        elevation = if (isSet(mask, 5)) ButtonDefaults.buttonElevation() else elevation,
        border = if (isSet(mask, 6)) null else border,
        contentPadding = if (isSet(mask, 7)) ButtonDefaults.ContentPadding else contentPadding!!,
    ) { content.invoke(this, currentComposer, 0) }
}

/** foundation Column with its content slot. */
@Composable
fun column(
    modifier: Modifier, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    Column(modifier, verticalArrangement, horizontalAlignment) { content.invoke(this, currentComposer, 0) }
}

/** foundation Row with its content slot. */
@Composable
fun row(
    modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    Row(modifier, horizontalArrangement, verticalAlignment) { content.invoke(this, currentComposer, 0) }
}

/** foundation Spacer. */
@Composable
fun spacer(modifier: Modifier) {
    Spacer(modifier)
}

/** ui AndroidView with its factory (no update block). */
@Composable
fun androidView(factory: (Context) -> View, modifier: Modifier) {
    AndroidView(factory = factory, modifier = modifier)
}

/** material3 DropdownMenu with its content slot (a ColumnScope block); the other parameters keep their defaults. */
@Composable
fun dropdown(expanded: Boolean, onDismiss: () -> Any?, content: Function3<Any?, Any?, Any?, Any?>) {
    DropdownMenu(expanded, { onDismiss() }) { content.invoke(this, currentComposer, 0) }
}

/** material3 DropdownMenuItem with a text label. */
@Composable
fun dropdownItem(text: String, onClick: () -> Any?) {
    DropdownMenuItem(text = { Text(text) }, onClick = { onClick() })
}

/** material3 LinearProgressIndicator, determinate. */
@Composable
@JvmName("progress")
fun progress(progress: () -> Float, modifier: Modifier, color: Long) {
    LinearProgressIndicator(progress = progress, modifier = modifier, color = Color(color.toULong()))
}

/** material3 LinearProgressIndicator, indeterminate. */
@Composable
@JvmName("progressIndeterminate")
fun progressIndeterminate(modifier: Modifier, color: Long) {
    LinearProgressIndicator(modifier = modifier, color = Color(color.toULong()))
}

/** material3 ButtonDefaults.buttonColors(containerColor, contentColor). */
@Composable
@JvmName("buttonColors")
fun buttonColors(container: Long, content: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))

/** material3 ButtonDefaults.buttonColors; the disabled colors (bits 2, 3) always take their defaults. */
@Composable
fun buttonColors(container: Long, content: Long, mask: Int): ButtonColors {
    val defaults = ButtonDefaults.buttonColors()
    return ButtonDefaults.buttonColors(
        containerColor = if (isSet(mask, 0)) defaults.containerColor else Color(container.toULong()),
        contentColor = if (isSet(mask, 1)) defaults.contentColor else Color(content.toULong()),
    )
}

/** ButtonColors from its four packed colours (container, content, disabled container, disabled content). */
fun buttonColorsOf(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()),
        Color(disabledContent.toULong()))

/** The four packed colours of ButtonColors, in that order. */
fun buttonColorLongs(colors: ButtonColors): LongArray = longArrayOf(colors.containerColor.value.toLong(),
    colors.contentColor.value.toLong(), colors.disabledContainerColor.value.toLong(), colors.disabledContentColor.value.toLong())
