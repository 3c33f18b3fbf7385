/*
 * The shared hand-on of the plans screen's library aliases (PaymentFlow, Texts, TextComposable,
 * i23, Widgets, mn2, CoroutineUtils, NodeUpdater, Common, kn3 …): each alias reorders or unwraps
 * its arguments and calls here, and this calls the library adapters (ComposeAdapters,
 * MaterialAdapters) or the real Composer. Colours are packed Color longs, text sizes packed
 * TextUnit longs, Dp values floats.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UiCalls {
    private UiCalls() {}

    /** Color(0xAARRGGBB) as its packed long (sRGB). */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** n.sp as its packed TextUnit long. */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** material3 Text with the 17-parameter $default mask the Java files pass. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object composer, int mask) {
        ComposeAdapters.text(text, modifier == null ? null : ModifierRef.real(modifier), color, fontSize, null,
                (FontWeight) ValueRef.unwrap(fontWeight), letterSpacing, null, lineHeight, overflow, softWrap,
                maxLines, minLines, null, mask, (Composer) composer, 0, 0);
    }

    @SuppressWarnings("unchecked")
    public static void button(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Object composer, int mask) {
        ComposeAdapters.button((Function0<Object>) onClick, modifier == null ? null : ModifierRef.real(modifier), enabled,
                null, (ButtonColors) ValueRef.unwrap(colors), null, null, null,
                (Function3<Object, Object, Object, Object>) content, mask | 0xE8 | (colors == null ? 0x10 : 0),
                (Composer) composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object content, Object composer,
            int mask) {
        MaterialAdapters.textButton((Function0<Object>) onClick, modifier == null ? null : ModifierRef.real(modifier),
                enabled, (Function3<Object, Object, Object, Object>) content, mask, (Composer) composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object content,
            Object composer, int mask) {
        MaterialAdapters.outlinedButton((Function0<Object>) onClick,
                modifier == null ? null : ModifierRef.real(modifier), enabled,
                (Function3<Object, Object, Object, Object>) content, mask, (Composer) composer, 0);
    }

    public static void spacer(Object composer, Object modifier) {
        SpacerKt.Spacer(ModifierRef.real(modifier), (Composer) composer, 0);
    }

    /** ButtonDefaults.buttonColors(container, content) carried as the declared colours type. */
    public static ValueRef buttonColors(long container, long content, Object composer) {
        return new ValueRef(MaterialAdapters.buttonColors(container, content, (Composer) composer, 0));
    }

    public static ModifierRef materialize(Object composer, Object modifier) {
        return ModifierRef.ref(androidx.compose.ui.ComposedModifierKt.materializeModifier((Composer) composer,
                ModifierRef.real(modifier)));
    }

    /** Updater.set: writes the value through the node setter when inserting or when it changed. */
    @SuppressWarnings("unchecked")
    public static void set(Object composer, Object setter, Object value) {
        Composer c = (Composer) composer;
        Object real = ValueRef.unwrap(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, (kotlin.jvm.functions.Function2<Object, Object, Unit>) ValueRef.unwrap(setter));
        }
    }

    /** The outlined "set composite key hash" step (its caller has checked inserting/changed). */
    @SuppressWarnings("unchecked")
    public static void keyHash(int hash, Object composer, int hash2, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(hash);
        c.apply(hash2, (kotlin.jvm.functions.Function2<Object, Object, Unit>) ValueRef.unwrap(setter));
    }

    /** ColumnScope.weight (ColumnScopeInstance is internal in Kotlin, public to Java). */
    public static Modifier columnWeight(Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** RowScope.weight (RowScopeInstance, likewise). */
    public static Modifier rowWeight(Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
