/*
 * Hands each accepted value to a target object. The kind byte, fixed at construction, decides how
 * the target and the value are cast and combined. Kinds 0 through 4 store a Uri, post progress
 * percentages, signal that a surface can be released, complete a result, or settle an encoder
 * surface. Any other kind treats the target as the video message activity handling a recording
 * event. Because the casts depend on kind, a target or value of the wrong type for its kind makes
 * accept throw ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.view.Surface;

import app.boty.ui.VideoMessageActivity;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class CallbackConsumer implements ValueConsumer {
  public final byte kind;
  public final Object target;

  public CallbackConsumer(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((UriTarget) target).uri = (Uri) value;
        return;
      case 1:
        Map entries = (Map) target;
        SlidingWindow slidingWindow = (SlidingWindow) value;
        // Each entry pairs an anchor with a listener. The distance from the anchor's origin to the
        // window's current position is negated when the anchor is inverted, then normalized and
        // posted. For example, origin 10, current 25 and inverted gives -15 before normalization.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
          int start = ((ProgressAnchor) entry.getKey()).origin;
          int delta = slidingWindow.current - start;
          if (((ProgressAnchor) entry.getKey()).inverted) {
            delta = -delta;
          }
          int percent = MathUtils.normalize(delta);
          ProgressTarget listener = (ProgressTarget) entry.getValue();
          listener.getClass();
          FlowUtils.post(new ProgressUpdate(listener, percent, -1));
        }
        return;
      case 2:
        SurfaceReleaseListener releaseListener = (SurfaceReleaseListener) target;
        SurfaceResult frameCountResult = (SurfaceResult) value;
        CoroutineUtils.log("SurfaceViewImpl", "Safe to release surface.");
        if (releaseListener != null) {
          releaseListener.onSurfaceReleased();
        }
        return;
      case 3:
        ((ResultCompleter) target).complete((SurfaceResult) value);
        return;
      case 4:
        EncoderSession session = (EncoderSession) target;
        SurfaceResult encoderState = (SurfaceResult) value;
        CoroutineUtils.log(
            "VideoEncoderSession",
            "Surface can be closed: " + encoderState.surface.hashCode());
        Surface surface = encoderState.surface;
        // Only the session's own current surface clears the session's surface, completes its
        // release with the stored token and finishes the release. Any other surface is released
        // directly.
        if (surface == session.surface) {
          session.surface = null;
          ResultCompleter encoderEvents = (ResultCompleter) session.releaseCompleter;
          ReleaseToken statusEvent = (ReleaseToken) session.releaseToken;
          encoderEvents.complete(statusEvent);
          session.finishRelease();
        } else {
          surface.release();
        }
        return;
      default:
        VideoMessageActivity activity = (VideoMessageActivity) target;
        RecordingEvent capture = (RecordingEvent) value;
        if (capture instanceof RecordingFinished) {
          RecordingJob transcoder = activity.recordingJob;
          LazyValue file = activity.recordingFile;
          if (transcoder != null) {
            transcoder.cancel(null);
          }
          // Statuses 9, 4 and 2 count as success only if the recorded file is non-empty. Status 0
          // succeeds regardless of file size.
          Integer[] successStatuses = {9, 4, 2};
          boolean ok =
              CollectionUtils.setOf(successStatuses)
                      .contains(Integer.valueOf(((RecordingFinished) capture).errorCode))
                  && ((File) file.getValue()).length() > 0L;
          activity.recorder = null;
          if (((RecordingFinished) capture).errorCode == 0 || ok) {
            Uri uri = Uri.fromFile((File) file.getValue());
            uri.getClass();
            activity.startProcessing(uri, null);
          } else {
            activity.setUiState(
                new ErrorState(
                    Strings.surround(
                        ((RecordingFinished) capture).errorCode, "Snimanje nije uspelo (greška ", ").")));
          }
        } else {
          int unused = VideoMessageActivity.REQUEST_CODE;
        }
        return;
    }
  }
}
