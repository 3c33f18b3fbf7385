/*
 * A bag under the shrunk name xb0: lifecycleScope (D), kotlin listOf (H), and the PaketiActivity
 * label slots (ComposableSingletons: ComposeStringsLambda kinds): s "Potvrdi uplatu", t "Odbij",
 * i "Odjavi se", x "Dodeli paket"; l, m the delete-account dialog's title and text, u, v, w the assign
 * form's field labels.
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

    public static final Slot l = new Slot(-15, false, new ChatSetupLambda((byte) 28));
    public static final Slot m = new Slot(-16, false,
            new GrupeLabel("Nalog, paket i sve tvoje podatke na serveru brišemo zauvek. Ovo ne može da se vrati."));
    public static final Slot u = new Slot(-17, false, new GrupeLabel("Firma"));
    public static final Slot v = new Slot(-18, false, new GrupeLabel("Email adrese (zarezom ili u redovima)"));
    public static final Slot w = new Slot(-19, false, new GrupeLabel("Meseci"));

    /** The lifecycle scope, as the shrunk CoroutineScope type mj1. */
    public static mj1 D(LifecycleOwner owner) {
        CoroutineScope scope = LifecycleUtil.getLifecycleScope(owner);
        return scope::getCoroutineContext;
    }

    /** AuthFlowCoroutine's unused case 13: a shrunk internal, not rebuilt. */
    public static Object V(Object node) {
        throw new UnsupportedOperationException("shrunk library internal, not rebuilt (no caller in the app)");
    }

    public static <T> List<T> H(T[] items) {
        return Arrays.asList(items);
    }
}
