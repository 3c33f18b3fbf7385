/*
 * Wraps five reflection-based reference field updaters for the thread, head, tail, state and item
 * fields. A node-and-owner queue can then do ordered lazy writes and compare-and-set on those
 * fields through one object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomics extends FieldUpdaterBase {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    public FieldUpdaterAtomics(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater itemUpdater) {
        this.threadUpdater = threadUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
        this.itemUpdater = itemUpdater;
    }

    @Override
    public final void lazySetHead(Node oldHead, Node newHead) {
        // lazySet gives an ordered write with no immediate visibility guarantee for other threads,
        // which is cheaper than a volatile store.
        this.headUpdater.lazySet(oldHead, newHead);
    }

    @Override
    public final void lazySetThread(Node receiver, Thread newThread) {
        this.threadUpdater.lazySet(receiver, newThread);
    }

    @Override
    public final boolean casState(Owner receiver, State expect, State update) {
        AtomicReferenceFieldUpdater updater;
        // Retries while the field still holds the expected value. It returns false only after
        // seeing a different value, and true once a swap succeeds.
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(receiver, expect, update)) {
                return true;
            }
        } while (updater.get(receiver) == expect);
        return false;
    }

    @Override
    public final boolean casItem(Owner receiver, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.itemUpdater;
            // Same loop for the item field: it fails only when another value has replaced expect.
            if (updater.compareAndSet(receiver, expect, update)) {
                return true;
            }
        } while (updater.get(receiver) == expect);
        return false;
    }

    @Override
    public final boolean casTail(Owner receiver, Node oldTail, Node newTail) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.tailUpdater;
            // Same loop for the tail: success means this call installed newTail over oldTail.
            if (updater.compareAndSet(receiver, oldTail, newTail)) {
                return true;
            }
        } while (updater.get(receiver) == oldTail);
        return false;
    }
}
