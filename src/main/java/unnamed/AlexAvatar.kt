/*
 * Draws the assistant's round avatar in Compose as one Box clipped to a circle. Its fill and
 * border follow the active flag, and a robot icon is centred inside.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.boty.R

object AlexAvatar {
    /**
     * Alex's round avatar, [size] dp across; while [active] (Alex is speaking) it turns red with a
     * [ring] dp white ring.
     */
    @Composable
    @JvmStatic
    fun Avatar(size: Float, active: Boolean, modifier: Modifier? = null, ring: Float = 0f) {
        // When inactive it uses the app accent. The ring width applies only while active, so an
        // inactive avatar has no border whatever ring is passed.
        val fill = if (active) Color(0xFFE53935) else BotAccent
        Box(
            (modifier ?: Modifier).size(size.dp).clip(CircleShape).background(fill)
                .border(if (active) ring.dp else 0.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is half the avatar's size, for example 48 dp inside a 96 dp avatar. It is
            // tinted with the primary colour on either fill.
            Icon(painterResource(R.drawable.ms_smart_toy), contentDescription = "Alex", tint = BotPrimary,
                modifier = Modifier.size((size / 2).dp))
        }
    }
}
