/*
 * Adapter for androidx.compose.material3.Switch (material3 1.3.1) under the R8-merged class name
 * PackageItemContent calls: a(checked, onCheckedChange, modifier, enabled, colors, composer, changed).
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import unnamed.MaterialAdapters;
import unnamed.ModifierRef;

public final class a {
    private a() {}

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        MaterialAdapters.toggle(checked, (Function1<Object, Object>) onCheckedChange,
                modifier == null ? null : ModifierRef.real(modifier), true, composer, 0);
    }
}
