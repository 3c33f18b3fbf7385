/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) MediaCodecUtil.getCodecProfileAndLevel (its tables are not here: no profile is known): only the members the Java code uses. */
package unnamed;

public final class CodecProfiles {
    private CodecProfiles() {}

    public static android.util.Pair<Integer, Integer> profileAndLevel(TrackFormat format) {
        return null;
    }

    public static android.util.Pair<Integer, Integer> hevcProfileAndLevel(String codecs, String[] parts, Object colorInfo) {
        return null;
    }
}
