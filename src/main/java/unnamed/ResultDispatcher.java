/*
 * An Action that forwards one piece of a ChangeData snapshot to a ChangeVisitor, choosing the
 * callback by its kind byte. Kinds 0 through 8 each map to one callback, and any other kind
 * reports the tracks. The object passed to invoke must be a ChangeVisitor, or the cast throws
 * ClassCastException. The same ChangeData can back several dispatchers that differ only in kind.
 */
package unnamed;

public final class ResultDispatcher implements Action {

    public final byte kind;
    public final ChangeData changeData;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ChangeVisitor) obj).onLoadingChanged(this.changeData.loading);
                return;
            case 1:
                ChangeVisitor changeVisitor = (ChangeVisitor) obj;
                ChangeData data = this.changeData;
                // Kind 1 passes playbackState and playWhenReady together in one call.
                changeVisitor.onStateChanged(data.playbackState, data.playWhenReady);
                return;
            case 2:
                ((ChangeVisitor) obj).onPlaybackStateChanged(this.changeData.playbackState);
                return;
            case 3:
                ChangeVisitor changeVisitor2 = (ChangeVisitor) obj;
                ChangeData data2 = this.changeData;
                // Kind 3 passes the reason first, then the flag.
                changeVisitor2.onPlayWhenReadyChanged(data2.readyChangeReason, data2.playWhenReady);
                return;
            case 4:
                ((ChangeVisitor) obj).onSuppressionReasonChanged(this.changeData.suppressionReason);
                return;
            case 5:
                ((ChangeVisitor) obj).onIsPlayingChanged(this.changeData.isPlaying());
                return;
            case 6:
                ((ChangeVisitor) obj).onParametersChanged(this.changeData.parameters);
                return;
            case 7:
                ((ChangeVisitor) obj).onErrorChanged(this.changeData.error);
                return;
            case 8:
                ((ChangeVisitor) obj).onError(this.changeData.error);
                return;
            // Every kind outside 0–8, negative bytes included, lands here. trackResult.tracks is
            // cast to TrackSet, so any other type throws.
            default:
                ((ChangeVisitor) obj).onTracksChanged((TrackSet) this.changeData.trackResult.tracks);
                return;
        }
    }

    public ResultDispatcher(ChangeData changeData, byte b) {
        this.kind = b;
        this.changeData = changeData;
    }
}
