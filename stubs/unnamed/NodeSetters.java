/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6): its layout-node factory
 * and setters (published-internal in Kotlin, plain from Java) under the names the Java screens read.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    private NodeSetters() {}

    public static final NodeFactory CONSTRUCTOR = NodeCtor.INSTANCE;
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeUpdater SET_LOCALS = new NodeUpdater((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater((Function2) ComposeUiNode.Companion.getSetModifier());

    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeUpdater measurePolicy = SET_MEASURE_POLICY;
    public static final NodeUpdater localMap = SET_LOCALS;
    public static final NodeUpdater keyHash = SET_KEY_HASH;
    public static final NodeUpdater modifier = SET_MODIFIER;
}
