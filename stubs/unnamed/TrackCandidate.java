/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) DefaultTrackSelector track info: only the members the Java code uses. */
package unnamed;

public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;

    public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, SelectionParameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
