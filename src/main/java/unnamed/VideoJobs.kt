package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.delay

/**
 * The video message screen's coroutines, apart from the screen itself: the recording ticker and
 * the processing job's quota step (PlanRepository: `poruka` for a recorded message, `titl` for a
 * gallery video, `titl_vrati` when a reserved job fails).
 */
object VideoJobs {

    /** Counts the recording's seconds; at 60 s the recording is stopped. */
    suspend fun tick(onSecond: (Int) -> Unit, onLimit: () -> Unit) {
        var seconds = 0
        while (true) {
            delay(1000)
            seconds++
            onSecond(seconds)
            if (seconds >= 60) {
                onLimit()
                return
            }
        }
    }

    /** The video's length in whole minutes, rounded up (at least 1). */
    fun minutesOf(context: Context, uri: Uri): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            maxOf(1, ((ms + 59_999) / 60_000).toInt())
        } finally {
            retriever.release()
        }
    }

    /**
     * The quota for one job: "poruka" spends a short message, "titl" reserves the video's minutes
     * (with or without the logo). A refusal throws with the server's (or the sign-in) message; a
     * reservation comes back so a failed job can return it.
     */
    suspend fun reserve(context: Context, mode: String, uri: Uri, logo: Boolean): TitleReservation? =
        if (mode == "titl") {
            PlanRepository.requestTitle(minutesOf(context, uri), logo)
        } else {
            PlanRepository.sendMessage(context)
            null
        }

    /** Gives the reserved minutes back (`titl_vrati`); errors are ignored there. */
    suspend fun giveBack(reservation: TitleReservation?) {
        if (reservation != null) PlanRepository.returnTitle(reservation.id)
    }

    /**
     * One processing job: the quota first, then the media stages. A refusal or a failed stage
     * ends in ErrorState(message), and reserved minutes are given back.
     */
    suspend fun process(context: Context, mode: String, uri: Uri, logo: Boolean, setState: (UiState) -> Unit) {
        var reservation: TitleReservation? = null
        try {
            reservation = reserve(context, mode, uri, logo)
            TODO("the media stages (VideoBotHelper: PCM, transcription, translation, rendering) join with the cycle")
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            giveBack(reservation)
            setState(ErrorState(e.message ?: e.toString()))
        }
    }
}
