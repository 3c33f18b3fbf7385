/*
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime 1.7.6), the
 * composable lambda the Java files build as `new ComposerState(key, true, block)`. The real class
 * is final, so this one holds one and hands on to it: the runtime's composer goes in unwrapped (so
 * the real lambda keeps its own restart scope), and the Java block gets it wrapped in a
 * ComposerBridge. Other composable-lambda aliases (ComposableBlock, Slot, ContentLambda …) join by
 * extending this class with the same constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposerState implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    /** The real lambda, made on the first call: the runtime checks its block's arity, so it gets a one-arity block. */
    private ComposableLambdaImpl lambda;
    private int arity;

    public ComposerState(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    private ComposableLambdaImpl lambda(int arity) {
        if (lambda == null) {
            this.arity = arity;
            lambda = new ComposableLambdaImpl(key, tracked, wrap(arity, block));
        }
        return lambda;
    }

    private static Object wrap(int arity, Object block) {
        return arity == 2 ? new Block2(block) : arity == 3 ? new Block3(block) : new Block4(block);
    }

    /**
     * ComposableLambdaImpl.update: a remembered lambda takes the block of this composition, and the
     * places that ran it compose again with the new one (rememberComposableLambda does this).
     */
    public void update(Object newBlock) {
        if (newBlock == block) return;
        block = newBlock;
        if (lambda != null) lambda.update(wrap(arity, newBlock));
    }

    /** rememberComposableLambda(key, tracked, block) with a slot made by the caller's alias class. */
    @SuppressWarnings("unchecked")
    public static <T extends ComposerState> T remember(Object composer, T made) {
        Composer c = (Composer) composer;
        Object kept = c.rememberedValue();
        if (kept instanceof ComposerState && kept.getClass() == made.getClass() && ((ComposerState) kept).key == made.key) {
            ((ComposerState) kept).update(made.block);
            return (T) kept;
        }
        c.updateRememberedValue(made);
        return made;
    }

    /** (Composer, changed): a composable with no receiver, e.g. setContent's content. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda(2).invoke(ComposerBridge.unwrap(composer), (Integer) changed);
    }

    /** (scope, Composer, changed): a content slot such as a Button's RowScope content. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda(3).invoke(scope, ComposerBridge.unwrap(composer), (Integer) changed);
    }

    /** (item, index-or-scope, Composer, changed): e.g. a lazy list item. */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda(4).invoke(p1, p2, ComposerBridge.unwrap(composer), (Integer) changed);
    }

    /* The blocks the real lambda runs: each hands the Java block a wrapped composer. */

    static final class Block2 implements Function2<Object, Object, Object> {
        final Object block;

        Block2(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(ComposerBridge.wrap(composer), changed);
        }
    }

    static final class Block3 implements Function3<Object, Object, Object, Object> {
        final Object block;

        Block3(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(scope, ComposerBridge.wrap(composer), changed);
        }
    }

    static final class Block4 implements Function4<Object, Object, Object, Object, Object> {
        final Object block;

        Block4(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, ComposerBridge.wrap(composer), changed);
        }
    }
}
