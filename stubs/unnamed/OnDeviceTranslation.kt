// Stands in for the on-device translation packs (ML Kit on-device translation; not served here). A pack
// is a file under filesDir/translate-packs named by the language's tag; installing one needs the
// internet, as its download does; English is always there. A translation is the text marked with its
// target language, "[de] text", like the stand-in backend's.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.io.IOException

class OnDeviceTranslation(private val context: Context) {

    private fun pack(language: Language): File? =
        language.tag?.let { File(File(context.filesDir, "translate-packs"), it) }

    fun isInstalled(language: Language): Boolean = language.tag == "en" || pack(language)?.isFile == true

    suspend fun install(language: Language) {
        val file = pack(language) ?: throw IOException("no on-device pack for " + language.code)
        val network = context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        if (network == null || !network.isConnected) throw IOException("no network")
        file.parentFile!!.mkdirs()
        file.writeText(language.code)
    }

    suspend fun translate(text: String, from: Language, to: Language): String {
        for (language in listOf(from, to)) {
            if (!isInstalled(language)) throw IllegalStateException("pack missing: " + language.code)
        }
        return if (from.code == to.code) text else "[" + to.code + "] " + text
    }
}
