/*
 * Stand-in for CameraX (camera-core / camera-video, refused by the registry) as the video message
 * screen drives it: CameraController is the camera bound to the screen (a preview view and the
 * video-capture use case, whose H() is getOutput()), VideoRecorder its Recorder with the fields
 * VideoMessageCallable works on under the recorder's lock, PendingRecording / Recording the
 * recording records, RecorderTask the recorder's start task. There is no camera here: the device
 * stand-in "films" the file CameraController.deviceVideo names (a test sets it), and stopping a
 * recording writes that file to the recording's output and reports RecordingFinished to the
 * listener (error 8, no valid data, when the device gave none), as CameraX's Finalize event does.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.Executor

/** The camera bound to the screen: its preview and the video-capture use case. */
class CameraController(context: Context, owner: LifecycleOwner) {
    @JvmField val previewView: View = FrameLayout(context).apply { setBackgroundColor(0xFF000000.toInt()) }
    private val recorder = VideoRecorder(ContextCompat.getMainExecutor(context))

    /** VideoCapture.getOutput(): the Recorder. */
    fun H(): VideoRecorder = recorder

    companion object {
        /** What the camera stand-in films: the recording gets this file's bytes. */
        @JvmField var deviceVideo: File? = null
    }
}

/** Recorder.State, in CameraX's order (the ordinals VideoMessageCallable switches on). */
enum class RecorderState { CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR }

/** OutputOptions(fileSizeLimit, durationLimit, file). */
class OutputOptions(@JvmField val fileSizeLimit: Long, @JvmField val durationLimit: Long, @JvmField val file: File)

/** FileOutputOptions. */
class FileOutputOptions(@JvmField val options: OutputOptions) {
    val file: File get() = options.file
}

/** The recorder's media spec: b = audio spec, whose e is the audio source (1 = microphone). */
class RecorderConfig {
    class AudioSpec(@JvmField val e: Int)

    @JvmField val b = AudioSpec(1)
}

/** A recording record: output, listener executor and listener, id. */
class PendingRecording(
    @JvmField val options: FileOutputOptions, @JvmField val executor: Executor, @JvmField val listener: ValueConsumer,
    @JvmField val id: Long,
) {
    /** initialize(context): nothing to open for a file output. */
    @Throws(java.io.IOException::class)
    fun r(context: Context) {}

    fun finish(errorCode: Int) {
        val uri = Uri.fromFile(options.file)
        executor.execute { listener.accept(RecordingFinished(errorCode, uri)) }
    }
}

/** Recorder, with the fields VideoMessageCallable uses: g lock, n last id, i state, l active, m pending, d executor. */
class VideoRecorder(@JvmField val d: Executor) {
    @JvmField val g = Any()
    @JvmField var n = 0L
    @JvmField var i = RecorderState.IDLING
    @JvmField var l: PendingRecording? = null
    @JvmField var m: PendingRecording? = null
    /** The observable media spec. */
    @JvmField val B = RecorderConfig()

    /** setState. */
    fun B(state: RecorderState) {
        i = state
    }

    /** Finalizes a record that could not start. */
    fun j(record: PendingRecording, errorCode: Int) = record.finish(errorCode)

    /** Starts the pending recording (RecorderTask). */
    fun startPending() {
        synchronized(g) {
            l = m
            m = null
            i = RecorderState.RECORDING
        }
    }

    /** Stops the active recording with this id: the device stand-in's video goes to the output. */
    fun stop(id: Long) {
        val record = synchronized(g) {
            val active = l
            if (active == null || active.id != id) return
            l = null
            i = RecorderState.IDLING
            active
        }
        val source = CameraController.deviceVideo
        val out = record.options.file
        if (source != null && source.length() > 0) {
            source.copyTo(out, overwrite = true)
            record.finish(0)
        } else {
            record.finish(8)
        }
    }

    companion object {
        /** getObservableData(spec). */
        @JvmStatic
        fun l(spec: Any?): Any? = spec
    }
}

/** The recorder's start task: kind 0 from idle, kind 1 after an error. */
class RecorderTask(private val recorder: VideoRecorder, private val kind: Byte) : Runnable {
    override fun run() = recorder.startPending()
}

/** The handle of a started recording; close() stops it. */
class Recording(
    @JvmField val recorder: VideoRecorder, @JvmField val id: Long, @JvmField val options: FileOutputOptions,
    @JvmField val failed: Boolean,
) : AutoCloseable {
    override fun close() {
        if (!failed) recorder.stop(id)
    }
}

/** VideoRecordEvent. */
open class RecordingEvent

/** VideoRecordEvent.Finalize: the error code (0 = none) and the output. */
class RecordingFinished(@JvmField val errorCode: Int, @JvmField val uri: Uri) : RecordingEvent()
