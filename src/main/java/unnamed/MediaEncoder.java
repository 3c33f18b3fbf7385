/*
 * Encoder contract: createFrame turns a TrackFormat into a TrackHandle, writeEncodedFrame writes a
 * buffer with its MediaCodec.BufferInfo to that handle, and most operations can throw
 * EncoderException.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface MediaEncoder {
    public void close() throws EncoderException;

    public TrackHandle createFrame(TrackFormat trackFormat) throws EncoderException;

    public void setListener(ActionParcelable actionParcelable);

    public void writeEncodedFrame(TrackHandle trackHandle, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws EncoderException;
}
