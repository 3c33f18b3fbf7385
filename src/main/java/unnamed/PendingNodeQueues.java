/*
 * Holds four node stacks, each with initial capacity 16, for an owner view, plus a flag that gates
 * update scheduling. visitSubtree is a static depth-first walk over the modifier-node tree below a
 * given node. It collects local-consumer nodes that read a given key and stops descending into a
 * branch once a node there provides that key. scheduleUpdate queues one task on the owner's
 * pending task stack while the flag is clear.
 */
package unnamed;

import java.util.HashSet;

public final class PendingNodeQueues
{
    public final OwnerView owner;
    public final NodeStack layoutQueue;
    public final NodeStack measureQueue;
    public final NodeStack drawQueue;
    public final NodeStack lookaheadQueue;
    public boolean scheduled;
    
    public PendingNodeQueues(final OwnerView owner) {
        this.owner = owner;
        this.layoutQueue = new NodeStack(new LocalConsumerNode[16]);
        this.measureQueue = new NodeStack(new LocalKey[16]);
        this.drawQueue = new NodeStack(new LayoutTreeNode[16]);
        this.lookaheadQueue = new NodeStack(new LocalKey[16]);
    }
    
    public static void visitSubtree(final ModifierNode condition, final LocalKey elem, final HashSet set) {
        final ModifierNode start = condition.node;
        // The start node must be attached. Otherwise the walk is refused with an illegal-state
        // error.
        if (!start.isAttached) {
            Logger.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        final NodeStack nodeStack = new NodeStack(new ModifierNode[16]);
        final ModifierNode child = start.child;
        // The walk begins at the start node's child. When that child is null, pushChildren seeds
        // the stack from the start node instead.
        if (child == null) {
            ListFactory.pushChildren(nodeStack, start);
        }
        else {
            nodeStack.add(child);
        }
    Label_0225:
        while (nodeStack.isNotEmpty()) {
            // Popping from the end of the stack makes the walk depth-first.
            final ModifierNode modifierNode = (ModifierNode)nodeStack.removeAt(nodeStack.size - 1);
            // Bit 0x20 in the aggregate set marks chains that contain a node of that kind. Other
            // chains are not scanned, but their children are still pushed.
            if ((modifierNode.aggregateChildKindSet & 0x20) != 0x0) {
                for (ModifierNode modifierNode2 = modifierNode; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                    if ((modifierNode2.kindSet & 0x20) != 0x0) {
                        NodeStack pending = null;
                        ModifierNode modifierNode3 = modifierNode2;
                        // Walks one chain node and its delegates. pending serves as a stack when a
                        // delegating node has more than one matching delegate.
                        while (modifierNode3 != null) {
                            if (modifierNode3 instanceof LocalsNode) {
                                final LocalsNode localsNode = (LocalsNode)modifierNode3;
                                if (localsNode instanceof LocalConsumerNode) {
                                    final LocalConsumerNode consumerNode = (LocalConsumerNode)localsNode;
                                    // A consumer is collected only when its element is a
                                    // LocalConsumer and its read keys include elem. The set
                                    // removes duplicate hits.
                                    if (consumerNode.element instanceof LocalConsumer && consumerNode.readKeys.contains(elem)) {
                                        set.add(localsNode);
                                    }
                                }
                                // A node that provides elem shadows it for everything below it.
                                // Continuing the outer loop skips pushChildren, so that subtree is
                                // never visited.
                                if (localsNode.getProvidedValues().contains(elem)) {
                                    continue Label_0225;
                                }
                            }
                            else if ((modifierNode3.kindSet & 0x20) != 0x0 && modifierNode3 instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode)modifierNode3).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0x0) {
                                        // The first matching delegate becomes the current node.
                                        // From the second on, the current node and each further
                                        // delegate go onto pending. With three matching delegates
                                        // D1, D2 and D3, pending ends up holding D1, D2, D3 and
                                        // the current node is null.
                                        if (++count == 1) {
                                            modifierNode3 = delegate;
                                        }
                                        else {
                                            if (pending == null) {
                                                pending = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                pending.add(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Continues with the top of pending. This chain node's walk ends when
                            // that yields null.
                            modifierNode3 = ListFactory.popOrNull(pending);
                        }
                    }
                }
            }
            // Children are pushed after scanning, so every node that does not provide elem is
            // descended into.
            ListFactory.pushChildren(nodeStack, modifierNode);
        }
    }
    
    public final void scheduleUpdate() {
        // The flag blocks repeat scheduling while it is set. The contains check also avoids adding
        // an equal task a second time.
        if (!this.scheduled) {
            this.scheduled = true;
            final TaskLambda element = new TaskLambda(this, (byte)20);
            final NodeStack tasks = this.owner.pendingTasks;
            if (!tasks.contains(element)) {
                tasks.add(element);
            }
        }
    }
}
