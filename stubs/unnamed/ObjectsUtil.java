/*
 * Adapter under the name ObjectsUtil for kotlin.jvm.internal.Intrinsics.areEqual (kotlin-stdlib) and
 * androidx.compose.ui.res.PainterResources_androidKt.painterResource (ui 1.7.6).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
    private ObjectsUtil() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * The caller's changed bits are dropped and 0 is passed on, so the id's stability counts as
     * unknown.
     */
    public static ImagePainter painter(int id, Composer composer, int changed) {
        return new ImagePainter(GroupAdapters.painter(id, composer, 0));
    }
}
