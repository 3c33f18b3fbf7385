/*
 * Keeps the focus state of one node in a modifier tree and derives related facts by walking that
 * tree. Each walk uses kind bits in kindSet and aggregateChildKindSet to skip nodes and whole
 * layout nodes holding nothing of the wanted kind, and opens delegating nodes to reach the
 * delegates that carry the bit. State changes go through the transaction from
 * FocusUtils.requireTransaction: setFocusState writes into its map, getFocusState reads that map
 * before the stored field, and initializeFocus and resetFocusOnDetach each cancel an ongoing
 * transaction, mark it ongoing, write, and commit in a finally block.
 */
package unnamed;

import androidx.compose.ui.focus.b;

public final class FocusTargetNode extends ModifierNode implements FocusAwareNode, FocusTraversalNode, FocusEventNode {
    public boolean isFocusChangePending;
    public boolean isFocusRequested;
    /**
     * Stored state; null means not yet initialized or reset on detach, and getFocusState then
     * reports Inactive. initializeFocus only runs its transaction while this field is null.
     */
    public FocusState focusState;

    // True if the first focus target found in the subtree is Active, ActiveParent or Captured.
    // Kind bit 0x400 marks focus target nodes.
    public static final boolean hasActiveChild(FocusTargetNode target) {
        ModifierNode node = target.node;
        // The walk needs an attached node; otherwise throwIllegalState is called and throw null
        // ends the branch.
        if (!node.isAttached) {
            StateChecks.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // Branches still to visit, starting with an array of 16; removing at the last index makes
        // it last-in first-out.
        ArrayVector stack = new ArrayVector(new ModifierNode[16]);
        // With no child in this node's own chain, the walk starts from whatever addChildren pushes
        // for node; otherwise from that chain child.
        ModifierNode child = node.child;
        if (child == null) {
            ErrorUtils.addChildren(stack, node);
        } else {
            stack.add(child);
        }
        while (stack.isNotEmpty()) {
            ModifierNode branch = (ModifierNode) stack.removeAt(stack.size - 1);
            // Without bit 0x400 in aggregateChildKindSet the inner scan is skipped, but the
            // branch's children are still pushed below.
            if ((branch.aggregateChildKindSet & 0x400) != 0) {
                // Walks down the child chain from the branch, inspecting each node whose own
                // kindSet carries the bit.
                for (ModifierNode current = branch; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        ArrayVector pending = null;
                        ModifierNode candidate = current;
                        // candidate is the node being inspected; pending holds extra delegates and
                        // is only allocated when a delegating node has more than one delegate with
                        // the bit.
                        while (candidate != null) {
                            if (candidate instanceof FocusTargetNode) {
                                FocusTargetNode focusTarget = (FocusTargetNode) candidate;
                                // A target whose focusState field is still null is passed over and
                                // the scan moves on; only an initialized target decides the
                                // answer.
                                if (focusTarget.focusState != null) {
                                    int ordinal = focusTarget.getFocusState().ordinal();
                                    // Ordinals 0, 1 and 2 return true and ordinal 3 returns false;
                                    // any other value goes to noBranchMatched and then false.
                                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                                        if (ordinal != 3) {
                                            WhenErrors.noBranchMatched();
                                            return false;
                                        }
                                        return false;
                                    }
                                    return true;
                                }
                            } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingModifierNode) {
                                // Counts delegates carrying the bit. With exactly one, it becomes
                                // the candidate and the continue re-checks it without touching
                                // pending. On the second match the first is moved into pending
                                // with the new one and candidate is cleared. Example: delegates A
                                // (bit), B (no bit), C (bit) give count 2 and pending holding A
                                // and C.
                                ModifierNode delegate = ((DelegatingModifierNode) candidate).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ArrayVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached for a node without the bit, an uninitialized target, or a
                            // delegating node with zero or several matching delegates; the next
                            // candidate comes from popOrNull, and a null result ends this loop.
                            candidate = ErrorUtils.popOrNull(pending);
                        }
                    }
                }
            }
            // Children are pushed after every branch, so the depth-first walk goes on until a
            // target decides or the stack is empty.
            ErrorUtils.addChildren(stack, branch);
        }
        // No initialized focus target was met anywhere below.
        return false;
    }

    // True if the nearest focus target among the ancestors is ActiveParent.
    public static final boolean hasActiveAncestor(FocusTargetNode target) {
        ModifierNode node = target.node;
        // An unattached node skips the walk; report is called and false returned.
        if (node.isAttached) {
            // The walk starts at the parent in this node's own chain, then moves up through parent
            // layout nodes.
            ModifierNode parent = node.parent;
            LayoutTreeNode layoutNode = ErrorUtils.requireLayoutNode(target);
            while (layoutNode != null) {
                // Layout nodes whose chain head lacks bit 0x400 in its aggregate mask are skipped,
                // so the parent walk only runs where a focus target exists.
                if ((((ModifierNode) layoutNode.nodeChain.head).aggregateChildKindSet & 0x400) != 0) {
                    for (; parent != null; parent = parent.parent) {
                        if ((parent.kindSet & 0x400) != 0) {
                            ModifierNode candidate = parent;
                            ArrayVector pending = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusTargetNode) {
                                    FocusTargetNode focusTarget = (FocusTargetNode) candidate;
                                    if (focusTarget.focusState != null) {
                                        int ordinal = focusTarget.getFocusState().ordinal();
                                        // Only ordinal 1 returns true; ordinals 0, 2 and 3 return
                                        // false, and any other value goes to noBranchMatched
                                        // first. The first initialized target met decides, so
                                        // farther ancestors are never checked.
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2 && ordinal != 3) {
                                                    WhenErrors.noBranchMatched();
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return true;
                                        }
                                        return false;
                                    }
                                } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingModifierNode) {
                                    ModifierNode delegate = ((DelegatingModifierNode) candidate).firstDelegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ArrayVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Same delegate handling as in hasActiveChild: one matching
                                // delegate is checked directly, several go through pending.
                                candidate = ErrorUtils.popOrNull(pending);
                            }
                        }
                    }
                }
                // Once this chain is exhausted the walk resumes at the tail of the parent layout
                // node's chain and follows parent links; with no parent layout node, parent is
                // cleared and the loop ends.
                layoutNode = layoutNode.getParentNode();
                if (layoutNode != null) {
                    ModifierNodeChain nodeChain = layoutNode.nodeChain;
                    if (nodeChain != null) {
                        parent = (TailNode) nodeChain.tail;
                        continue;
                    }
                }
                parent = null;
            }
            return false;
        }
        ErrorUtils2.report("visitAncestors called on an unattached node");
        return false;
    }

    // Returns the focus properties of this node by reading them from the modifier chain.
    // Kind bit 0x800 marks focus properties nodes; the walk stops at the next enclosing focus target.
    public final FocusPropertiesBuilder fetchFocusProperties() {
        // Starts from defaults: focusable, every direction requester set to
        // FocusRequestHandle.DEFAULT, and the shared enter and exit handlers.
        FocusPropertiesBuilder focusProperties = new FocusPropertiesBuilder();
        focusProperties.canFocus = true;
        FocusRequestHandle defaultRequester = FocusRequestHandle.DEFAULT;
        focusProperties.next = defaultRequester;
        focusProperties.previous = defaultRequester;
        focusProperties.up = defaultRequester;
        focusProperties.down = defaultRequester;
        focusProperties.left = defaultRequester;
        focusProperties.right = defaultRequester;
        focusProperties.start = defaultRequester;
        focusProperties.end = defaultRequester;
        focusProperties.enter = SharedLambdas.defaultFocusEnter;
        focusProperties.exit = DefaultFocusExit.INSTANCE;
        // Unlike hasActiveAncestor, the walk starts at this node itself, so a properties bit on
        // this node is honoured too.
        ModifierNode node = this.node;
        if (node.isAttached) {
            LayoutTreeNode layoutNode = ErrorUtils.requireLayoutNode(this);
            ModifierNode current = node;
            while (layoutNode != null) {
                // Mask 0xc00 is 0x400 | 0x800: a chain is entered if it holds either a focus
                // target or a properties node.
                if ((((ModifierNode) layoutNode.nodeChain.head).aggregateChildKindSet & 0xc00) != 0) {
                    for (; current != null; current = current.parent) {
                        int kindSet = current.kindSet;
                        if ((kindSet & 0xc00) != 0) {
                            // This node's own target bit is ignored; any other node with bit 0x400
                            // ends the walk before its properties are applied, even if it also
                            // carries 0x800.
                            if (current != node && (kindSet & 0x400) != 0) {
                                return focusProperties;
                            }
                            if ((kindSet & 0x800) != 0) {
                                ModifierNode candidate = current;
                                ArrayVector pending = null;
                                while (candidate != null) {
                                    // Each properties node met, nearest first and moving outward,
                                    // gets the same builder in turn.
                                    if (candidate instanceof FocusPropertiesNode) {
                                        ((FocusPropertiesNode) candidate).applyFocusProperties(focusProperties);
                                    } else if ((candidate.kindSet & 0x800) != 0 && candidate instanceof DelegatingModifierNode) {
                                        ModifierNode delegate = ((DelegatingModifierNode) candidate).firstDelegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x800) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new ArrayVector(new ModifierNode[16]);
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate);
                                                        candidate = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = ErrorUtils.popOrNull(pending);
                                }
                            }
                        }
                    }
                }
                // Moves to the parent layout node's chain tail exactly as in hasActiveAncestor.
                layoutNode = layoutNode.getParentNode();
                if (layoutNode != null) {
                    ModifierNodeChain nodeChain = layoutNode.nodeChain;
                    if (nodeChain != null) {
                        current = (TailNode) nodeChain.tail;
                        continue;
                    }
                }
                current = null;
            }
            // Reached when the layout nodes run out before another focus target is met.
            return focusProperties;
        }
        // Unattached: after the report, null is returned instead of the defaults, so callers must
        // handle null.
        ErrorUtils2.report("visitAncestors called on an unattached node");
        return null;
    }

    // Prefers the state of an ongoing transaction over the committed one.
    public final FocusState getFocusState() {
        LayoutCoordinator coordinator = node.coordinator;
        OwnerView owner;
        FocusOwner focusOwner;
        Transaction transaction;
        // Every link must be non-null to reach a transaction; a missing coordinator, owner or
        // focus owner falls back to the stored state.
        if (coordinator != null && (owner = coordinator.layoutNode.owner) != null && (focusOwner = owner.getFocusOwner()) != null) {
            transaction = ((b) focusOwner).h;
        } else {
            transaction = null;
        }
        if (transaction != null) {
            // A transaction without an entry for this node also falls back to the stored field.
            FocusState transactionalFocusState = (FocusState) ((FocusStateMap) transaction.states).get(this);
            if (transactionalFocusState != null) {
                return transactionalFocusState;
            }
        }
        FocusState focusState = this.focusState;
        // A null field reads as Inactive.
        return focusState == null ? FocusState.Inactive : focusState;
    }

    /**
     * Sets the initial state once while the field is null, then, for ordinals 0 and 2, reads the
     * focus properties under read observation.
     */
    public final void initializeFocus() {
        FocusState focusState = this.focusState;
        if (focusState == null) {
            if (focusState != null) {
                ErrorUtils2.report("Re-initializing focus target node.");
                return;
            }
            // An ongoing transaction is cancelled first so this write starts a fresh one; commit
            // in finally runs even if either walk throws.
            Transaction requireTransaction = FocusUtils.requireTransaction(this);
            try {
                if (requireTransaction.ongoing) {
                    requireTransaction.cancel();
                }
                requireTransaction.ongoing = true;
                // ActiveParent needs both walks to return true; otherwise Inactive. Example: an
                // ActiveParent ancestor with no initialized active target below gives Inactive.
                setFocusState(hasActiveAncestor(this) && hasActiveChild(this) ? FocusState.ActiveParent : FocusState.Inactive);
            } finally {
                requireTransaction.commit();
            }
        }
        // Runs whether or not the block above ran; ordinals 0 and 2 are among those hasActiveChild
        // counts as active.
        int ordinal = getFocusState().ordinal();
        if (ordinal == 0 || ordinal == 2) {
            ObjectRef propertiesRef = new ObjectRef();
            // observeReads runs the TaggedBlock with tag 9, and the code relies on it storing the
            // properties into propertiesRef.element.
            ObserverUtils.observeReads(this, new TaggedBlock(propertiesRef, this, (byte) 9));
            Object properties = propertiesRef.element;
            // A null element means nothing was stored; throwUninitialized is called for
            // focusProperties.
            if (properties == null) {
                FocusUtils.throwUninitialized("focusProperties");
                throw null;
            }
            // The focus owner call with 8, true, true is made only when the properties are not
            // unspecified.
            if (!((FocusPropertiesWrapper) properties).isUnspecified()) {
                ((b) ErrorUtils.ownerOf(this).getFocusOwner()).a(8, true, true);
            }
        }
    }

    /**
     * Writes to the transaction's map, not the focusState field; getFocusState reads that map
     * first, so the new state shows at once.
     */
    public final void setFocusState(FocusState focusState) {
        ((FocusStateMap) FocusUtils.requireTransaction(this).states).put(this, focusState);
    }

    @Override
    public final void updateFocusState() {
        // States are compared by reference before and after initializeFocus, and
        // refreshFocusEvents runs only when they differ.
        FocusState focusState = getFocusState();
        initializeFocus();
        if (focusState != getFocusState()) {
            ErrorUtils.refreshFocusEvents(this);
        }
    }

    @Override
    public final boolean isFocusEnabled() {
        return false;
    }

    @Override
    public final void resetFocusOnDetach() {
        int ordinal = getFocusState().ordinal();
        // Ordinals 0 and 2 call the focus owner with 8, true, false and schedule focus events;
        // ordinal 1 moves to Inactive in a transaction; ordinal 3 needs no change.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Same cancel, mark ongoing, commit-in-finally sequence as initializeFocus.
                Transaction requireTransaction = FocusUtils.requireTransaction(this);
                try {
                    if (requireTransaction.ongoing) {
                        requireTransaction.cancel();
                    }
                    requireTransaction.ongoing = true;
                    setFocusState(FocusState.Inactive);
                } finally {
                    requireTransaction.commit();
                }
            } else if (ordinal == 2) {
                ((b) ErrorUtils.ownerOf(this).getFocusOwner()).a(8, true, false);
                FocusUtils.scheduleFocusEvents(this);
            }
        } else {
            ((b) ErrorUtils.ownerOf(this).getFocusOwner()).a(8, true, false);
            FocusUtils.scheduleFocusEvents(this);
        }
        // Clearing the field lets a later initializeFocus set the state afresh; until then
        // getFocusState reports Inactive unless the transaction map holds an entry.
        this.focusState = null;
    }
}
