@file:JvmName("PaketiUi")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/*
 * The small pieces the plans screen's own lambdas draw (labels, lines of a card, text actions), in
 * the screen's colours (BotyScreen.kt).
 */

/** A line of a card; bold for a heading, in the secondary colour for a detail. */
@Composable
fun paketiLine(text: String, size: Int, bold: Boolean, secondary: Boolean) {
    Text(text, color = if (secondary) BotSubtext else BotPrimary, fontSize = size.sp,
        fontWeight = if (bold) FontWeight.SemiBold else null)
}

/** A button's label. */
@Composable
fun paketiLabel(text: String) {
    Text(text)
}

/** A text button with its label. */
@Composable
fun paketiTextAction(label: String, enabled: Boolean, onClick: () -> Any?) {
    TextButton(onClick = { onClick() }, enabled = enabled) { Text(label) }
}

/** A full-width filled button with its label. */
@Composable
fun paketiButton(label: String, enabled: Boolean, onClick: () -> Any?) {
    Button(onClick = { onClick() }, enabled = enabled, modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = BotPrimary, contentColor = Color.White)) { Text(label) }
}
