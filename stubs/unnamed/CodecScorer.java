/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) MediaCodecUtil.ScoreProvider: only the members the Java code uses. */
package unnamed;

public interface CodecScorer {
    int getScore(Object codec);
}
