/*
 * Adapter for material3 Button (a), OutlinedButton (e) and TextButton (f) under the shrunk name
 * mn2 (PackageItemContent, ActivityContentLambda), R8-trimmed arities with the $default masks kept.
 */
package unnamed;

public final class mn2 {
    private mn2() {}

    /** kotlinx.coroutines' isActive (AuthFlowCoroutine case 7). */
    public static boolean M(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** AuthFlowCoroutine's unused Compose cases (5, 19, 20, 22): shrunk internals, not rebuilt. */
    public static Object i(Object scope, Object block) {
        throw new UnsupportedOperationException("shrunk library internal, not rebuilt (no caller in the app)");
    }

    public static Object o(Object block) {
        throw new UnsupportedOperationException("shrunk library internal, not rebuilt (no caller in the app)");
    }

    /** foundation-layout's navigationBarsPadding. */
    public static ModifierRef V(Object modifier) {
        return ModifierRef.ref(MaterialAdapters.navigationBarsPadding(ModifierRef.real(modifier)));
    }

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Object composer, int changed, int mask) {
        // Shape, elevation, border and padding are dropped, unlike material3's Button, which draws
        // with them.
        UiCalls.button(onClick, modifier, enabled, colors, content, composer, mask);
    }

    public static void e(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int mask) {
        // Here and in f, shape, colours and elevation are dropped, unlike material3's
        // OutlinedButton and TextButton.
        UiCalls.outlinedButton(onClick, modifier, enabled, content, composer, mask);
    }

    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int mask) {
        UiCalls.textButton(onClick, modifier, enabled, content, composer, mask);
    }

    /** kotlinx-coroutines' CoroutineScope(context) (BillingManager.kt). */
    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
