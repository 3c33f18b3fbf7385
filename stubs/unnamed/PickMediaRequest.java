/* Adapter: androidx.activity PickVisualMediaRequest, as VideoMessageCallable fills it (field `a` = media type); UiContract builds the real one. */
package unnamed;

public final class PickMediaRequest {
    public VisualMediaType a;
}
