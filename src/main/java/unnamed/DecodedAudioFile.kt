package unnamed

import java.io.File

/** The 16 kHz PCM file LoadContentTask kind 6 decodes a picked audio or video into. */
class DecodedAudioFile(val file: File)
