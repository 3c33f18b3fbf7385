/*
 * A bag under the shrunk name xb0: lifecycleScope (D), kotlin listOf (H), and the PaketiActivity
 * label slots (ComposableSingletons: ComposeStringsLambda kinds): s "Potvrdi uplatu", t "Odbij",
 * i "Odjavi se", x "Dodeli paket".
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class xb0 {
    private xb0() {}

    public static final Slot s = new Slot(-11, false, new ComposeStringsLambda((byte) 25));
    public static final Slot t = new Slot(-12, false, new ComposeStringsLambda((byte) 26));
    public static final Slot i = new Slot(-13, false, new ComposeStringsLambda((byte) 17));
    public static final Slot x = new Slot(-14, false, new ComposeStringsLambda((byte) 27));

    public static CoroutineScope D(LifecycleOwner owner) {
        return LifecycleUtil.getLifecycleScope(owner);
    }

    public static <T> List<T> H(T[] items) {
        return Arrays.asList(items);
    }
}
