/*
 * Exposes one shared node factory and four node setters, copied once in the static initializer
 * from the NodeFactory and NodeSetter constants, so code that emits layout nodes can read them all
 * from one holder.
 */
package unnamed;

public final class ComposeNodeSetters {

    public static final ComposeNodeSetters INSTANCE;
    public static final NodeFactory createNodeFactory;
    public static final NodeSetter setModifier;
    public static final NodeSetter setCompositionLocals;
    public static final NodeSetter setMeasurePolicy;

    public static final NodeSetter setCompositeKeyHash;

    static {
        ComposeNodeSetters instance = new ComposeNodeSetters();
        INSTANCE = instance;
        createNodeFactory = NodeFactory.DEFAULT;
        setModifier = NodeSetter.SET_MODIFIER;
        setCompositionLocals = NodeSetter.SET_COMPOSITION_LOCALS;
        setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
        setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    }
}
