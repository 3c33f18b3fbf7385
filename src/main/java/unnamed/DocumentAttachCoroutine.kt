/*
 * Attaches a picked document to a group: its name and size are read and the file is copied on the
 * IO dispatcher, then the copy is uploaded with the typed caption. Any failure, including the size
 * limit, ends in a toast showing its message.
 */
package unnamed

import android.net.Uri
import app.boty.ui.GrupeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object DocumentAttachCoroutine {
    suspend fun attachDocument(activity: GrupeActivity, groupId: String, uri: Uri) {
        try {
            val (imeDokumenta, velicina) = withContext(Dispatchers.IO) {
                queryDocumentInfo(activity, uri)
            }

            if (velicina > 60817408L) error("Dokument je veći od 58 MB.")

            val direktorij = File(activity.filesDir, "prilozi").apply { mkdirs() }
            // Slashes and backslashes become underscores and the name is cut to 80 characters; the
            // millisecond prefix keeps repeated names apart.
            val sigurnoIme = "${System.currentTimeMillis()}-${imeDokumenta.replace("[/\\\\]".toRegex(), "_").take(80)}"
            val preuzeto = File(direktorij, sigurnoIme)

            withContext(Dispatchers.IO) {
                copyDocument(activity, uri, preuzeto)
            }

            val tipDokumenta = activity.contentResolver.getType(uri) ?: "application/octet-stream"
            // The caption is read before the input is cleared below, so it is not lost.
            val opis = activity.getMessageDraft().trim()

            activity.messageDraft.value = ""
            CacheManager.upload(activity, groupId, preuzeto, "dokument", imeDokumenta, tipDokumenta, opis)
        } catch (e: Throwable) {
            activity.showToast(e.message ?: "Dokument nije poslat.")
        }
    }
}
