/*
 * Adapter for compose-ui's FocusInvalidationManager (ui 1.7.6; internal there): the focus nodes
 * queued for invalidation, and the step run once they are applied.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusInvalidator {
    public final MutableNodeSet eventNodes = new MutableNodeSet();
    public final MutableNodeSet invalidatedTargets = new MutableNodeSet();
    public final MutableNodeSet targetNodes = new MutableNodeSet();
    public final MutableNodeSet propertiesNodes = new MutableNodeSet();
    public final Function0<?> onChangesApplied;

    public FocusInvalidator(Function0<?> onChangesApplied) {
        this.onChangesApplied = onChangesApplied;
    }
}
