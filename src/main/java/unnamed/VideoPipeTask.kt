/*
 * Suspends the caller until work posted to the main thread resumes it, creating a pipe and two ke2
 * holders that the start runnable and the cancellation handler share.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.boty.ui.VideoMessageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoPipeTask(
    val enabled: Boolean,
    val activity: VideoMessageActivity,
    val language: Language,
    val samples: ShortArray,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return suspendCancellableCoroutine<Any?> { resume ->
            val mainHandler = Handler(Looper.getMainLooper())
            val pipe = ParcelFileDescriptor.createPipe()
            val failure = ke2()
            val thread = ke2()
            thread.a = ""
            mainHandler.post(VideoPipeStart(enabled, activity, failure, thread, mainHandler, scope, resume, pipe, language, samples))
            // Gets the same handler, failure holder, scope and pipe as the start runnable, so both
            // act on one shared set.
            resume.invokeOnCancellation(VideoPipeCancel(mainHandler, failure, scope, resume, pipe))
        }
    }
}
