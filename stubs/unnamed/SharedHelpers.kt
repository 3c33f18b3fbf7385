// An R8 bag name: SharedHelpers.decodeAudioPcm is the first commit's 16 kHz decoder, VideoBotHelper.decodeAudioAt16k.
package unnamed

import android.content.Context
import android.net.Uri

object SharedHelpers {
    @JvmStatic
    fun decodeAudioPcm(context: Context, uri: Uri, out: (Any?) -> Any?) = VideoBotHelper.decodeAudioAt16k(context, uri) { out(it) }
}
