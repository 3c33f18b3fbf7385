/*
 * Stand-in for MinimalEncoder.ResultList.ResultNode (ZXing core 3.5.3): see QrMinimalEncoder.
 */
package unnamed;

public final class Segment {
    public int charsetIndex;
    public EncodingCandidate owner;
    public QrMode mode;
    public int length;
    public int start;

    public int countIndicator() {
        return length;
    }
}
