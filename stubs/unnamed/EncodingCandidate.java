/*
 * Stand-in for MinimalEncoder.ResultList (ZXing core 3.5.3): see QrMinimalEncoder.
 */
package unnamed;

public final class EncodingCandidate {
    public Object version;
    public Object segments;
    public Object encoder;

    public int getSize(QrVersion version) {
        throw new UnsupportedOperationException("QR_COMPACT encoding is not rebuilt");
    }
}
