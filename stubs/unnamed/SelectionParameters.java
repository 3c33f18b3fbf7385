/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) DefaultTrackSelector.Parameters: only the members the Java code uses. */
package unnamed;

public abstract class SelectionParameters {
}
