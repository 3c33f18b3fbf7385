/*
 * Adapters for the library composables the main screen's Java code calls (Compose foundation 1.7.6,
 * material3 1.3.1, runtime 1.7.6) with plain parameter types: Icon, Spacer, Switch, Card, a scrolling
 * Column, collectAsState and a remembered flag. Content slots are Java blocks (ComposerState
 * objects), run with the slot's scope.
 */
@file:JvmName("MainScreenAdapters")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** material3 Icon(painter, …); the mask keeps the real bit layout (bit 2 modifier, bit 3 tint). */
@Composable
fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        painter,
        description,
        if (mask and 4 != 0) Modifier else modifier!!,
        if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}

/** material3 Switch; a change hands on to the Java action, which reads the state itself. */
@Composable
fun toggle(checked: Boolean, onChange: () -> Any?) {
    Switch(checked = checked, onCheckedChange = { onChange.invoke() })
}

/** A full-size, vertically scrolling Column with padding, spaced children and its content slot. */
@Composable
fun screenColumn(padding: Float, spacing: Float, content: Function3<Any?, Any?, Any?, Any?>) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding.dp),
        Arrangement.spacedBy(spacing.dp),
    ) { content.invoke(this, currentComposer, 0) }
}

/** material3 Card, clickable when [onClick] is given, its content slot in a Column padded by [padding]. */
@Composable
fun card(onClick: (() -> Any?)?, padding: Float, content: Function3<Any?, Any?, Any?, Any?>) {
    val body: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(padding.dp)) { content.invoke(this, currentComposer, 0) }
    }
    if (onClick == null) Card(content = body) else Card(onClick = { onClick.invoke() }, content = body)
}

/** flow.collectAsState().value */
@Composable
fun collect(flow: StateFlow<Any?>): Any? = flow.collectAsState().value

/** remember { mutableStateOf(initial) } */
@Composable
fun rememberFlag(initial: Boolean): MutableState<Boolean> = remember { mutableStateOf(initial) }

/** Modifier.size(size.dp) */
fun sized(size: Float): Modifier = Modifier.size(size.dp)
