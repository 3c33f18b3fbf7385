/*
 * Loads and refreshes cached snapshots through CacheManager, choosing a CacheTransform for each
 * case. findFile returns a snapshot unchanged when its file path already exists on disk. Otherwise
 * it extracts the file on the IO dispatcher and reopens the snapshot with that file. refresh
 * clears the snapshot's data and then evicts it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal object CacheFileLoader {
    /** Otvara snapshot i upisuje ga preko CacheManager-a; vraca null ako snapshot ne postoji. */
    internal suspend fun openCached(context: Context, Params: String, snapshot: CacheSnapshot): CacheSnapshot? {
        val diskSnapshot = CacheManager.openSnapshot(context, Params, snapshot, CacheTransform.ALLOW_EMPTY) ?: return null
        return CacheManager.write(context, Params, diskSnapshot, true)
    }

    /** Vraca snapshot ako fajl vec postoji na disku; inace ga izvuce na IO niti i azurira snapshot. */
    internal suspend fun findFile(context: Context, Params: String, snapshot: CacheSnapshot): CacheSnapshot? {
        val rawFileLocation = snapshot.file ?: return null
        // A null path counts as missing, because null is not equal to true.
        return if (rawFileLocation.path?.let { path -> File(path).exists() } == true) {
            snapshot
        } else {
            // The result is cast to File, so a null or non-File result makes this throw.
            val fileLocation = withContext(Dispatchers.IO) {
                extractFileLocation(rawFileLocation, context)
            } as File
            val fullFileSnapshot = CacheManager.openSnapshot(context, Params, snapshot, CacheTransform.withFile(fileLocation))
            fullFileSnapshot
        }
    }

    /** Cisti snapshot pa ga izbacuje iz cache-a. */
    internal suspend fun refresh(context: Context, Params: String, snapshot: CacheSnapshot) {
        val clearPending = CacheTransform.CLEAR_RES_JSON_AND_PENDING
        CacheManager.openSnapshot(context, Params, snapshot, clearPending)
        CacheManager.evict(context, Params, snapshot)
    }
}
