/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) FLAC seek map's time-to-sample step: only the members the Java code uses. */
package unnamed;

public interface SampleIndexer {
    long toSampleIndex(long timeUs);
}
