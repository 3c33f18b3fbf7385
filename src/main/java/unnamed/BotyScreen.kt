package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

// The app's colours (navy and teal, as in the video badge VideoBotHelper draws).
val BotPrimary = Color(0xFF0F1E3D)
val BotAccent = Color(0xFF19C3B1)
val BotBackground = Color(0xFFF3F6FA)
val BotSubtext = Color(0xFF5B6B82)
val BotHighlight = Color(0xFF1E7D4F)

// The palette as packed Color longs, under the names the Java screens read (BotyScreenKt.brandColor …).
@JvmField val brandColor: Long = BotPrimary.value.toLong()
@JvmField val neutralColor: Long = BotSubtext.value.toLong()
@JvmField val primaryColor: Long = BotAccent.value.toLong()
@JvmField val surfaceColor: Long = Color.White.value.toLong()
@JvmField val highlightColor: Long = BotHighlight.value.toLong()
@JvmField val screenColor: Long = BotBackground.value.toLong()
@JvmField val warningColor: Long = Color(0xFFFFF1C2).value.toLong()
@JvmField val defaultCode: Long = BotSubtext.value.toLong()

/** A round avatar: the first of the photos (content:// or https://) that loads, else the name's initial. */
@Composable
fun BotyAvatar(name: String, photos: List<String>, size: Dp, accent: Color) {
    val context = LocalContext.current
    val photo by produceState<ImageBitmap?>(null, photos) {
        value = withContext(Dispatchers.IO) {
            photos.firstNotNullOfOrNull { uri ->
                runCatching {
                    val stream = if (uri.startsWith("https://")) URL(uri).openStream() else context.contentResolver.openInputStream(Uri.parse(uri))
                    stream?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
                }.getOrNull()
            }
        }
    }
    Box(Modifier.size(size).clip(CircleShape).background(accent), contentAlignment = Alignment.Center) {
        val image = photo
        if (image != null) {
            Image(image, contentDescription = name, modifier = Modifier.size(size), contentScale = ContentScale.Crop)
        } else {
            Text(name.trim().take(1).uppercase(), color = BotPrimary, fontSize = (size.value * 0.4f).sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A round icon button with its label under it. */
@Composable
fun RoundIconButton(icon: Int, label: String, onClick: () -> Unit, size: Dp = 52.dp, enabled: Boolean = true) {
    Column(
        Modifier.clip(CircleShape).clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.4f).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Box(Modifier.size(size).clip(CircleShape).background(BotBackground), contentAlignment = Alignment.Center) {
            Icon(painterResource(icon), contentDescription = label, tint = BotPrimary, modifier = Modifier.size(size / 2))
        }
        Text(label, color = BotSubtext, fontSize = 12.sp)
    }
}
