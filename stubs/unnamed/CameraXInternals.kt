/*
 * Stand-in types for CameraX internals that CallbackConsumer.java's kinds 0-4 name (surface and
 * encoder-session release, progress fan-out, a Uri holder). Nothing in the build makes those kinds
 * (only the screen's kind 5, the recording listener); the types carry just the members named there.
 */
package unnamed

import android.net.Uri
import android.view.Surface

/** Consumer<T>. */
interface ValueConsumer {
    fun accept(value: Any?)
}

class UriTarget {
    @JvmField var uri: Uri? = null
}

class SlidingWindow(@JvmField val current: Int)

class ProgressAnchor(@JvmField val origin: Int, @JvmField val inverted: Boolean)

object MathUtils {
    @JvmStatic
    fun normalize(delta: Int): Int = delta.coerceIn(0, 100)
}

interface ProgressTarget {
    fun onProgress(percent: Int)
}

class ProgressUpdate(private val target: ProgressTarget, private val percent: Int, private val unused: Int) : Runnable {
    override fun run() = target.onProgress(percent)
}

object FlowUtils {
    @JvmStatic
    fun post(task: Runnable) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(task)
    }
}

interface SurfaceReleaseListener {
    fun onSurfaceReleased()
}

class SurfaceResult(@JvmField val surface: Surface)

interface ResultCompleter {
    fun complete(value: Any?)
}

class ReleaseToken

class EncoderSession(@JvmField val releaseCompleter: Any?, @JvmField val releaseToken: Any?) {
    @JvmField var surface: Surface? = null

    fun finishRelease() {}
}
