/*
 * Passes a MediaCodecInfo and a type string unchanged to CodecBase's constructor, which may throw
 * CodecException.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecDescriptor extends CodecBase {

    public CodecDescriptor(MediaCodecInfo info, String type) throws CodecException {
        super(info, type);
    }
}
