/*
 * Draws the evidence card in three rows. The first is a count line built from the active and
 * expired iterables and the "paid" array. The second is a text action that flips the activity's
 * showExpired flag. The third is an export action run by PackageActionTask kind 3 with the
 * evidence object.
 */
package unnamed;

import app.boty.ui.PaketiActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The evidence summary card (kind 2): how many plans are active, expired and paid, the switch that
 * shows the lists (showExpired), and the CSV export (PackageActionTask kind 3).
 */
public final class EvidenceContent implements Function3<Object, Object, Object, Object> {
    public final JSONObject evidence;
    public final Iterable<?> active;
    public final Iterable<?> expired;
    public final PaketiActivity activity;
    public final byte kind;

    public EvidenceContent(JSONObject evidence, Iterable<?> active, Iterable<?> expired, PaketiActivity activity, byte kind) {
        this.evidence = evidence;
        this.active = active;
        this.expired = expired;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = ComposerBridge.unwrap(composerArg);
        // A missing "paid" array counts as 0. For example, 3 active, 1 expired and no array give
        // "Aktivnih: 3 · isteklih: 1 · uplata: 0".
        org.json.JSONArray paid = evidence.optJSONArray("paid");
        PaketiUi.paketiLine("Aktivnih: " + count(active) + " · isteklih: " + count(expired) + " · uplata: "
                + (paid == null ? 0 : paid.length()), 14, false, false, composer, 0);
        // shown is read once per draw, so a click stores the opposite of the value seen at that
        // draw.
        boolean shown = (Boolean) activity.showExpired.getValue();
        PaketiUi.paketiTextAction(shown ? "Sakrij spiskove" : "Prikaži spiskove", true, () -> {
            activity.showExpired.setValue(!shown);
            return Unit.INSTANCE;
        }, composer, 0);
        PaketiUi.paketiTextAction("📤 Izvezi evidenciju (CSV)", true, new PackageActionTask((byte) 3, activity, evidence),
                composer, 0);
        return Unit.INSTANCE;
    }

    private static int count(Iterable<?> items) {
        int n = 0;
        // Iterable has no size, so the loop walks it to count; an empty iterable gives 0.
        for (Object ignored : items) n++;
        return n;
    }
}
