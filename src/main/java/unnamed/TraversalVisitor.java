/*
 * Acts as a one-argument tree-visit callback with three modes that read and write a shared boolean
 * result. Mode 0 gathers whether any element is active. Mode 1 skips subtrees of unattached
 * targets. Other modes cancel the walk at a pending node and clear the result.
 */
package unnamed;

public final class TraversalVisitor extends LambdaBase implements OneArgFunction {
    public final byte mode;
    public final BooleanHolder result;

    public TraversalVisitor(ParentNode parent, TargetNode target, BooleanHolder result) {
        super(1);
        this.mode = 1;
        this.result = result;
    }

    @Override
    public final Object invoke(Object it) {
        byte mode = this.mode;
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        boolean found = false;
        BooleanHolder result = this.result;
        switch (mode) {
            case 0:
                {
                    TraversableElement element = (TraversableElement) it;
                    // Once the result is true it stays true; otherwise the element's active flag
                    // decides.
                    if (!result.value) {
                        if (((TraversedNode) element).active) {
                            found = true;
                        }
                    } else {
                        found = true;
                    }
                    result.value = found;
                    // Returns the negation, so the callback gives false as soon as anything active
                    // has been found.
                    return !found;
                }
            case 1:
                // An unattached target has its subtree skipped, but the walk goes on with its
                // siblings.
                if (!((TargetNode) it).attached) {
                    traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    result.value = result.value;
                }
                return traversalResult;
            default:
                // A pending node clears the result and stops the whole traversal.
                if (((PendingNode) it).pending) {
                    result.value = false;
                    traversalResult = TraversalResult.CancelTraversal;
                }
                return traversalResult;
        }
    }

    /**
     * mode chooses the branch in invoke: 0, 1, or any other value for the pending check.
     */
    public TraversalVisitor(BooleanHolder result, byte mode) {
        super(1);
        this.mode = mode;
        this.result = result;
    }
}
