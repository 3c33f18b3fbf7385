/*
 * Adapter for kotlin.jvm.internal.Intrinsics.areEqual (kotlin-stdlib) and
 * androidx.compose.foundation.layout.SpacerKt.Spacer (Compose foundation 1.7.6; arguments swapped
 * as the Java screens pass them), under the name the Java screens call them by.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void spacer(ComposeContext composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
