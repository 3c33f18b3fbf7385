/* StreamTask under the name SpeechCaptionController.stop() makes it by (kind 1). */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class OutputCloseTask extends StreamTask {
    public OutputCloseTask(SpeechCaptionController controller, ParcelFileDescriptor.AutoCloseOutputStream stream, byte kind) {
        super(controller, stream, kind);
    }
}
