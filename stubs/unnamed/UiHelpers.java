/*
 * Adapter for TextUnitKt.getSp (ui-unit 1.7.6) and material3 Icon(painterResource(id)) (material3
 * 1.3.1) under the names AlexOnboardingContent calls: drawIcon(id, size, composer, changed, mask),
 * where mask bit 1 leaves the size at the icon's default 24 dp.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class UiHelpers {
    private UiHelpers() {}

    public static long sp(int value) {
        return TextSizes.sp(value);
    }

    public static void drawIcon(int id, float size, Composer composer, int changed, int mask) {
        float dp = (mask & 2) != 0 ? 24.0F : size;
        MainScreenAdapters.icon(GroupAdapters.painter(id, composer, 0), null, MainScreenAdapters.sized(dp), 0L, 8,
                composer, 0);
    }
}
