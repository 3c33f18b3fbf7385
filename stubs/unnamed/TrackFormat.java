/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) Format: only the members the Java code uses. */
package unnamed;

public abstract class TrackFormat {
    public String sampleMimeType;
    public String codecs;
    public java.util.List<byte[]> initializationData;
    public Object colorInfo;
}
