/*
 * Holds one of several unrelated no-argument callbacks, chosen by kind. Each job reads owner,
 * source and target, cast to the types that kind expects. invoke runs the chosen job once and
 * returns ub3.a or a computed value. A kind with no matching case falls through to removing a View
 * listener and a handler. All fields are final, so an instance always repeats the same job on the
 * same objects.
 */
package unnamed;

import android.view.View;

import java.util.NoSuchElementException;

/**
 * super(0) and the o01 interface make this a zero-argument callable. Each kind must be paired with
 * objects of the matching types, or invoke fails with a ClassCastException.
 */
public final class LayoutTask extends eh1 implements o01 {
    public final Object owner;
    public final byte kind;

    public final Object source;
    public final Object target;

    public LayoutTask(Object owner, Object source, Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    /**
     * Each case returns directly, so only a kind outside 0 to 5 reaches the code after the switch.
     */
    @Override
    public final Object invoke() {
        es es1;

        switch (kind) {
            case 0: {
                xm composeView = (xm) source;
                ug2 holder = (ug2) owner;
                qs2 colors = composeView.e0;
                di1 canvas = (di1) target;
                // The computed value is stored in holder.a for the caller to read afterwards; the
                // return value is only ub3.a.
                holder.a = colors.f(canvas.a.d(), canvas.getLayoutDirection(), canvas);
                return ub3.a;
            }

            case 1: {
                es1 = (es) owner;

                gz1 root = (gz1) source;
                o01 parent = (o01) target;
                // es.G0 looks up a pg2 for root and parent; if it finds none, the result is null.
                pg2 found = es.G0(es1, root, parent);

                if (found != null) {
                    m80 node = es1.b0;

                    // If qd1.a reports node.i0 equal to 0, the problem is passed to ed0.m, and if
                    // that call returns, null comes back as in the not-found case.
                    if (qd1.a(node.i0, 0L)) {
                        ed0.m("Expected BringIntoViewRequester to not be used before parents are placed.");
                    } else {
                        // The XOR flips the top bit of each 32-bit half of the packed value from
                        // K0 before found.h applies it.
                        pg2 modified = found.h(node.K0(found, node.i0) ^ 0x8000000080000000L);
                        return modified;
                    }
                }

                return null;
            }

            case 2: {
                m80 requester = (m80) owner;
                d31 responses = requester.e0;

                // Works through the pending l80 entries from the end of the vector. Each entry's a
                // callback is asked for its current pg2. If that pg2 is null, or I0 accepts it
                // against i0, the entry is removed and its continuation b is resumed with ub3.a.
                // The first entry that I0 rejects stops the loop and stays queued, together with
                // every entry before it.
                while (true) {
                    lx1 collection = (lx1) responses.b;

                    if (!collection.l()) {
                        break;
                    }

                    // Guards the read of the last element: a NoSuchElementException is thrown if
                    // k() reports the vector empty even though l() passed.
                    if (collection.k()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }

                    int lastIndex = collection.c - 1;
                    l80 response = (l80) collection.a[lastIndex];

                    pg2 current = (pg2) response.a.invoke();
                    boolean keepGoing = true;

                    if (current != null) {
                        keepGoing = requester.I0(current, requester.i0);
                    }

                    if (!keepGoing) {
                        break;
                    }

                    l80 done = (l80) collection.n(collection.c - 1);
                    done.b.resumeWith(ub3.a);
                }

                // h0 is cleared only when H0 yields bounds and I0 accepts them; otherwise it stays
                // set for a later pass.
                if (requester.h0) {
                    pg2 bounds = requester.H0();

                    if (bounds != null) {
                        boolean targetContains = requester.I0(bounds, requester.i0);

                        if (targetContains) {
                            requester.h0 = false;
                        }
                    }
                }

                ((gc3) source).e = requester.G0((is) target);
                return ub3.a;
            }

            case 3: {
                ii1 nodeCoordinator = (ii1) target;
                gi1 positioningParams = (gi1) owner;
                ii1 self = positioningParams.k0;
                self.j = 0;

                bi1 root = self.a;

                lx1 children = root.w();
                int size = children.c;

                // First pass over root's children: each child's V moves into U and V is set to
                // Integer.MAX_VALUE, so the last pass can spot children whose V was not set again.
                // A W of 2 becomes 3.
                if (size > 0) {
                    Object[] records = children.a;
                    int index = 0;

                    do {
                        gi1 layoutState = ((bi1) records[index]).l0.s;
                        layoutState.getClass();
                        layoutState.U = layoutState.V;
                        layoutState.V = Integer.MAX_VALUE;

                        if (layoutState.W == 2) {
                            layoutState.W = 3;
                        }
                    } while (++index < size);
                }

                lx1 sub = root.w();
                int sub_size = sub.c;

                // This loop only dereferences each child's d0, so a null there throws
                // NullPointerException before any scope flag is changed.
                if (sub_size > 0) {
                    Object[] sub_records = sub.a;
                    int sub_index = 0;

                    do {
                        gi1 state = ((bi1) sub_records[sub_index]).l0.s;
                        state.getClass();
                        ci1 deferred = state.d0;
                        deferred.getClass();
                    } while (++sub_index < sub_size);
                }

                pp1 scopeParams = positioningParams.f().y0;

                // When y0 is present, its V is copied to the measurable of every item from
                // nodeCoordinator.a.o() before x0().d() runs. After that call, if y0 is present
                // again, the same items get V set to false, so the flag holds only around that
                // call.
                if (scopeParams != null) {
                    boolean stale = scopeParams.V;

                    ix1 mutableScopes = (ix1) nodeCoordinator.a.o();
                    int scopeIndex = mutableScopes.a.c;

                    int scopeOffset = 0;

                    while (scopeOffset < scopeIndex) {
                        bi1 elem = (bi1) mutableScopes.get(scopeOffset);
                        gz1 measured = (gz1) elem.k0.d;
                        pp1 measurable = measured.M0();

                        if (measurable != null) {
                            measurable.V = stale;
                        }

                        ++scopeOffset;
                    }
                }

                ((oc1) source).x0().d();

                if (positioningParams.f().y0 != null) {
                    ix1 detachScopes = (ix1) nodeCoordinator.a.o();
                    int detachCount = detachScopes.a.c;
                    int detachOffset = 0;

                    while (detachOffset < detachCount) {
                        bi1 elem = (bi1) detachScopes.get(detachOffset);
                        gz1 measured = (gz1) elem.k0.d;
                        pp1 measurable = measured.M0();

                        if (measurable != null) {
                            measurable.V = false;
                        }

                        ++detachOffset;
                    }
                }

                lx1 childrenForPass = root.w();
                int pendingCount = childrenForPass.c;
                if (pendingCount > 0) {
                    Object[] pendingChildren = childrenForPass.a;
                    int pendingIndex = 0;

                    do {
                        gi1 state = ((bi1) pendingChildren[pendingIndex]).l0.s;
                        state.getClass();

                        int oldPlaceOrder = state.U;
                        int newPlaceOrder = state.V;

                        // A child gets q0() only when it had a V before this pass and still holds
                        // the Integer.MAX_VALUE sentinel now. For example, U of 3 with V of
                        // MAX_VALUE triggers it; U and V both MAX_VALUE, or V set to 5, do not.
                        if (oldPlaceOrder != newPlaceOrder && newPlaceOrder == Integer.MAX_VALUE) {
                            state.q0();
                        }

                        ++pendingIndex;
                    } while (pendingIndex < pendingCount);
                }

                lx1 forChecks = root.w();
                int checkCount = forChecks.c;

                // The last pass dereferences each child's d0 again, so a null that appeared during
                // the work throws NullPointerException here.
                if (checkCount > 0) {
                    Object[] checkChildren = forChecks.a;
                    int checkIndex = 0;

                    do {
                        bi1 child = (bi1) checkChildren[checkIndex];
                        gi1 checkState = child.l0.s;
                        checkState.getClass();

                        ci1 values = checkState.d0;
                        values.getClass();

                        values.getClass();

                        ++checkIndex;
                    } while (checkIndex < checkCount);
                }

                return ub3.a;
            }

            case 4: {
                yj1 activeScope = (yj1) ((ni0) owner).getValue();
                nk1 prefetchRequest = (nk1) source;
                kd1 nearestRange = (md1) ((lj1) prefetchRequest.d.e).getValue();
                gl results = new gl();
                gl ranges = activeScope.a;
                int rangeCount = ranges.a;
                int first = nearestRange.a;

                // A negative first index is reported through ed0.m and then ends in throw null, so
                // the method never continues past this point.
                if (first < 0) {
                    ed0.m("negative nearestRange.first");
                    throw null;
                }

                // The end is clamped to the last existing index. For first 2, nearestRange.b 10
                // and rangeCount 6, last is 5 and four keys are collected.
                int last = Math.min(nearestRange.b, rangeCount - 1);

                // An empty range, including rangeCount 0, which makes last -1, gives results with
                // the shared e02.a values, an empty array, and a set to 0.
                if (last < first) {
                    rw1 emptyKeys = e02.a;
                    emptyKeys.getClass();
                    results.b = emptyKeys;
                    results.c = new Object[0];
                    results.a = 0;
                } else {
                    int count = (last - first) + 1;
                    Object[] keys = new Object[count];
                    results.c = keys;
                    results.a = first;
                    rw1 values = new rw1(count);

                    ly1 collector = new ly1(first, last, values, results);

                    lx1 sectors = (lx1) ranges.b;

                    ranges.d(first);
                    ranges.d(last);

                    if (last < first) {
                        pj2.j("toIndex (", last, ") should be not smaller than fromIndex (", first, 41);
                        throw null;
                    }

                    // p3.l(first, sectors) picks the starting sector index. From that sector's
                    // start a, each sector is handed to collector and its length b is added, until
                    // the running start passes last. Each sector that begins at or before last is
                    // therefore visited exactly once.
                    int sectorIndex = p3.l(first, sectors);
                    int startIndex = ((ae1) sectors.a[sectorIndex]).a;

                    while (startIndex <= last) {
                        ae1 sector = (ae1) sectors.a[sectorIndex];
                        collector.invoke(sector);
                        startIndex += sector.b;
                        ++sectorIndex;
                    }

                    results.b = values;
                }

                xi1 uCurrent = (xi1) target;
                return new ak1(prefetchRequest, activeScope, uCurrent, results);
            }

            case 5: {
                gz1 coordinator = (gz1) owner;
                py nodeStartOffset = (py) source;
                d41 limitPx = (d41) target;
                mj2 layoutNodeParent = gz1.s0;
                coordinator.I0(nodeStartOffset, limitPx);
                return ub3.a;
            }
        }

        // Reached only for a kind outside 0 to 5: removes the f7 listener from the view, then
        // removes handler from fq3.u(view).a.
        View view = (p) owner;
        view.removeOnAttachStateChangeListener((f7) source);
        pj2 handler = (pj2) target;

        fq3.u(view).a.remove(handler);
        return ub3.a;
    }
}
