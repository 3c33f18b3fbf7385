/*
 * A recomposition restart block: when Compose re-runs the scope, invoke calls renderProducts again
 * with the same activity and product list.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.PaketiActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** The restart block of renderProducts (kind 6): the product list again with its flags. */
public final class PlanListContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final PaketiActivity activity;
    public final List<JSONObject> products;

    public PlanListContent(byte kind, int changed, PaketiActivity activity, List<JSONObject> products) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
        this.products = products;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit (stored 4 becomes 5) before updateChangedFlags adjusts
        // the flags the block was first composed with; changedArg is not consulted.
        activity.renderProducts(products, ComposerBridge.wrap(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
