/* Adapter: the shrunk name under which the Java screens call ui AndroidView(factory, modifier, update). */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import unnamed.ComposeAdapters;

public final class a {
    private a() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, Modifier modifier, Object update, Composer composer, int changed) {
        ComposeAdapters.androidView(factory, modifier, composer, 0);
    }
}
