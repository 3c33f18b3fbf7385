/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) DefaultTrackSelector.TrackInfo.Factory: only the members the Java code uses. */
package unnamed;

public interface TrackInfoFactory {
    ArrayFrozenList createTrackInfos(int rendererIndex, TrackGroup group, int[] support);
}
