/* Adapter: androidx.activity PickVisualMedia.VisualMediaType; `a` is VideoOnly. */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class VisualMediaType {
    /**
     * Only VideoOnly is held here, while the library also offers ImageOnly and ImageAndVideo.
     */
    public static final VisualMediaType a = new VisualMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);

    public final ActivityResultContracts.PickVisualMedia.VisualMediaType real;

    private VisualMediaType(ActivityResultContracts.PickVisualMedia.VisualMediaType real) {
        this.real = real;
    }
}
