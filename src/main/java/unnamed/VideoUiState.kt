package unnamed

/**
 * The states of the video message screen (VideoMessageActivity.uiState): idle, recording with its
 * running seconds, processing with a message and an optional progress, done with the subtitle
 * lines and whether the file reached the gallery, and an error message.
 */
abstract class UiState

object IdleState : UiState()

data class RecordingState(@JvmField val seconds: Int) : UiState()

data class ProcessingState(@JvmField val message: String, @JvmField val progress: Float?) : UiState()

data class DoneState(@JvmField val saved: Boolean, @JvmField val lines: List<SubtitleLine>) : UiState()

data class ErrorState(@JvmField val message: String) : UiState()

/** One recognised line and its translation (the same text when only subtitles were asked for). */
data class SubtitleLine(@JvmField val original: String, @JvmField val translated: String)
