/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) FlacStreamMetadata: only the members the Java code uses. */
package unnamed;

public abstract class StreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
