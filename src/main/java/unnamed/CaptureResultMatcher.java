package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultMatcher implements CaptureResultListener {
    /** Reference to original callback waiting for the capture result. */
    public final ResultCompleter mCallback;

    /** Minimum value of 'CameraControlSessionUpdateId' key expected for a capture result. */
    public final long mMinUpdateId;

    /**
     * Create an instance of CaptureResultMatcher
     *
     * @param minUpdateId minimum value of 'CameraControlSessionUpdateId' key expected for a
     *                    capture result.
     * @param callback    callback waiting for the capture result
     */
    public CaptureResultMatcher(long minUpdateId, ResultCompleter callback) {
        mMinUpdateId = minUpdateId;
        mCallback = callback;
    }

    @Override
    public final boolean matches(TotalCaptureResult captureResult) {
        final Object tag;
        if ((captureResult.getRequest() != null)
                && ((tag = captureResult.getRequest().getTag()) instanceof RequestTags)) {
            Long updateId = (Long) ((RequestTags) tag).tags.get("CameraControlSessionUpdateId");
            // For example, a minimum of 5 accepts ids 5 and 6 but not 4. Every match completes the
            // callback with null.
            final boolean matches = updateId != null && (updateId >= mMinUpdateId);
            if (matches) {
                mCallback.complete(null);
                return true;
            }
        }
        return false;
    }
}
