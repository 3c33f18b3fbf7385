package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wake-model download that PreparePacksTask runs: LoadContentTask's default kind (7) under the
 * name PreparePacksTask gives it. LoadContentTask's other kinds need the screens, so until it is in the
 * build this runs the same steps: unless am/final.mdl is there, the model zip goes to cacheDir/vosk.zip
 * (90 % of [progress]), is unpacked without its top folder into filesDir/vosk-tmp, which then replaces
 * the model folder (progress 1).
 */
class BackgroundTask(
    private val listener: WakeWordListener,
    private val progress: MultiCallback,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = listener.service
        if (File(listener.modelDir, "am/final.mdl").exists()) return
        val zip = File(context.cacheDir, "vosk.zip")
        val connection = URL("https://alphacephei.com/vosk/models/vosk-model-small-en-us-0.15.zip")
            .openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        val total = connection.contentLengthLong.takeIf { it > 0 } ?: 41000000L
        connection.inputStream.use { input ->
            zip.outputStream().use { output ->
                val buffer = ByteArray(65536)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    progress(minOf(done.toFloat() / total, 1f) * 0.9f)
                }
            }
        }
        val tmp = File(context.filesDir, "vosk-tmp")
        tmp.deleteRecursively()
        tmp.mkdirs()
        ZipInputStream(zip.inputStream().buffered()).use { zipInput ->
            while (true) {
                val entry = zipInput.nextEntry ?: break
                val relative = entry.name.substringAfter('/', "")
                if (relative.isEmpty()) continue
                val dest = File(tmp, relative)
                if (!dest.canonicalPath.startsWith(tmp.canonicalPath)) throw IllegalArgumentException("bad zip entry")
                if (entry.isDirectory) {
                    dest.mkdirs()
                    continue
                }
                dest.parentFile?.mkdirs()
                dest.outputStream().use { zipInput.copyTo(it) }
            }
        }
        zip.delete()
        listener.modelDir.deleteRecursively()
        tmp.renameTo(listener.modelDir)
        progress(1f)
    }
}
