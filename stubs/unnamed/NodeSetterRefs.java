/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion's node setters (ui 1.7.6), carried
 * as ValueRef under the setter types the Java files declare; NodeUpdater/Common/kn3 unwrap them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

final class NodeSetterRefs {
    private NodeSetterRefs() {}

    static final ValueRef MEASURE_POLICY = new ValueRef(ComposeUiNode.Companion.getSetMeasurePolicy());
    static final ValueRef LOCALS = new ValueRef(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final ValueRef KEY_HASH = new ValueRef(ComposeUiNode.Companion.getSetCompositeKeyHash());
    static final ValueRef MODIFIER = new ValueRef(ComposeUiNode.Companion.getSetModifier());
}
