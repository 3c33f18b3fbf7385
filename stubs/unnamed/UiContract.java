/*
 * Adapter for androidx.activity's result contracts and two foundation calls, under the name the
 * video screen uses: `new UiContract(0)` is PickVisualMedia (its input a PickMediaRequest),
 * `new UiContract(1)` RequestMultiplePermissions; clip, rememberScrollState, verticalScroll and
 * border are the ui/foundation modifiers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    // Any kind other than 0 gives RequestMultiplePermissions, not only 1.
    public UiContract(byte kind) {
        real = kind == 0 ? new ActivityResultContracts.PickVisualMedia()
                : new ActivityResultContracts.RequestMultiplePermissions();
    }

    private Object input(Object input) {
        if (input instanceof PickMediaRequest) {
            // Only the media type is carried over from the PickMediaRequest; every other option of
            // the built request stays at the builder's default.
            return new PickVisualMediaRequest.Builder().setMediaType(((PickMediaRequest) input).a.real).build();
        }
        return input;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input(input));
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    public static UiModifier clip(Modifier modifier, Shape shape) {
        return UiModifier.of(ClipKt.clip(modifier, shape));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static UiModifier verticalScroll(Modifier modifier, ScrollState state) {
        return UiModifier.of(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }

    public static Modifier border(float width, SolidBrush brush, Shape shape) {
        return ModifierAdapters.border(width, brush.color, shape);
    }
}
