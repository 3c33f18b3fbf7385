/*
 * Runs one of several unrelated no-argument actions, chosen by the kind byte, and each branch
 * casts the bound receiver to the type it expects. The actions are: a content-capture session
 * adapter for a view, clearing or querying focus on a Compose host view, applying queued focus
 * invalidations, an inactive-focus callback, and MainActivity actions that stop the service or
 * check permissions, reload settings, or open text-to-speech setup. Branches with no value to
 * return give back VoidResult.INSTANCE. The focus branch drains its node sets in a fixed order,
 * properties then events then targets, because the later passes read the target set that the first
 * pass fills.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.boty.ui.MainActivity;

import java.util.ListIterator;

/** Bound function references; {@link #kind} selects which target is invoked. */
public final class SwitchLambda extends BoundFunctionReference implements NoArgFunction {

    /**
     * Selects the branch of invoke. Each branch casts receiver to its own type, so a kind paired
     * with the wrong receiver fails with ClassCastException.
     */
    public final byte kind;

    /**
     * Arity, receiver, owner, name, signature and flags go unchanged to BoundFunctionReference,
     * whose receiver field invoke reads. kind is stored only here.
     */
    public SwitchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags,
                 byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Dispatches on kind with no shared work beyond the three constants read first. Kind 8 and any
     * kind without its own case both fire the Trigger receiver.
     */
    @Override
    public final Object invoke() {
        // Read once up front, so the focus, inactive-listener and MainActivity branches compare
        // against and return the same constants.
        FocusState inactive = FocusState.Inactive;
        AssistantState stopped = AssistantState.STOPPED;
        VoidResult unit = VoidResult.INSTANCE;
        switch (kind) {
            // Kind 0: receiver is a View. Its capture importance is set before the session lookup,
            // so it is applied even when no session exists.
            case  0: {
                View v = (View) this.receiver;
                ViewCaptureImportance.set(v, 1);
                ContentCaptureSession s = ViewCaptureSession.of(v);
                // A view with no content-capture session yields null instead of an adapter.
                if (s == null) return null;
                return new SessionAdapter((byte) 13, s, v, false);
            }
            // Kind 1 gives up focus only when isFocused or hasFocus reports that the host view or
            // something inside it holds focus. Otherwise it does nothing.
            case  1: {
                ComposeHostView node = (ComposeHostView) this.receiver;
                if (node.isFocused() || node.hasFocus()) {
                    node.clearFocus();
                }
                return unit;
            }
            // Kind 2 returns whatever queryFocus returns, unlike the other focus branches, which
            // return unit.
            case  2:
                return ((ComposeHostView) this.receiver).queryFocus();
            // Kind 3 applies queued focus invalidations in four steps. First, every focus target
            // reached from a changed properties node is collected into targetNodes. Next, each
            // event node either gets a state or is deferred to a target in that set. Then each
            // collected target recomputes its state and refreshes its events. Finally,
            // onChangesApplied runs.
            case  3: {
                FocusInvalidator receiver = (FocusInvalidator) this.receiver;
                // These are local aliases of the receiver's four sets. The properties, event and
                // target sets are each drained and cleared in turn. invalidatedTargets is filled
                // by the event pass and read by the target pass.
                MutableNodeSet eventNodes = receiver.eventNodes;
                MutableNodeSet invalidatedTargets = receiver.invalidatedTargets;
                MutableNodeSet targetNodes = receiver.targetNodes;
                MutableNodeSet propertiesNodes = receiver.propertiesNodes;
                // Sets are scanned in groups of eight slots; a control byte below 0x80 marks a used slot.
                // Kind bit 0x400 marks focus-target nodes.
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // The last group index is two below the metadata length. A metadata array shorter
                // than two leaves it negative, and the pass is skipped entirely.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // -9187201950435737472L equals 0x8080808080808080L, so a group is skipped
                        // only when every control byte has its high bit set and its low bit clear.
                        // For example, eight 0x80 bytes produce the mask itself and the group is
                        // passed over.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots and the last scans 7. With
                            // the last group at 3: group 1 gives ~(-2) >>> 31 = 0, so 8 slots;
                            // group 3 gives ~0 >>> 31 = 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // Slot s of group g maps to element index g * 8 + s, so group
                                    // 2, slot 5 reads element 21.
                                    FocusPropertiesNode propertiesNode =
                                            (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                    // A properties node whose node is detached contributes no
                                    // targets and is simply dropped when the set is cleared.
                                    if (((ModifierNode) propertiesNode).node.isAttached) {
                                        ModifierNode start = (ModifierNode) propertiesNode;
                                        // Visits the node itself first, expanding delegating nodes
                                        // so that a FocusTarget among its focus-kind delegates is
                                        // collected too.
                                        ModifierNode current = start.node;
                                        NodeStack pending = null;
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                targetNodes.add((FocusTarget) current);
                                            } else if ((current.kindSet & 0x400) != 0
                                                    && current instanceof DelegatingModifierNode) {
                                                // Among delegates carrying the focus kind bit, the
                                                // first replaces current and every later one goes
                                                // onto pending. With exactly one match, the loop
                                                // revisits current without popping.
                                                ModifierNode delegate = ((DelegatingModifierNode) current).firstDelegate;
                                                int matched = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matched == 1) {
                                                            current = delegate;
                                                        } else {
                                                            // The stack is allocated only when a second match
                                                            // appears, so chains with at most one matching
                                                            // delegate allocate nothing.
                                                            if (pending == null) {
                                                                pending = new NodeStack(new ModifierNode[16]);
                                                            }
                                                            // current has already moved to the first match, so
                                                            // it is pushed before the second match and both are
                                                            // visited from the stack.
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matched == 1) {
                                                    continue;
                                                }
                                            }
                                            // Takes the next node from pending. The walk ends when
                                            // this leaves current null.
                                            current = SharedUtils.popNode(pending);
                                        }
                                        // Descendants are searched only from an attached root; a
                                        // detached root is reported as an illegal state.
                                        ModifierNode root = start.node;
                                        if (!root.isAttached) {
                                            NodeErrors.illegalState("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        // Depth-first stack of modifier chains still to search. It
                                        // starts with the root's child or, when there is none,
                                        // with whatever SharedUtils.pushChildren adds for the
                                        // root.
                                        NodeStack branches = new NodeStack(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            SharedUtils.pushChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            // Taking from the end makes the search last-in,
                                            // first-out.
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            // When aggregateChildKindSet shows no focus-kind node
                                            // in this chain, the chain is skipped and the search
                                            // moves on to the children pushChildren adds.
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                SharedUtils.pushChildren(branches, branch);
                                                continue;
                                            }
                                            // Walks down the chain to its first focus-kind node,
                                            // expands its delegates as above, then stops. Focus
                                            // nodes deeper on the same branch are not visited, so
                                            // only the nearest targets below the root are
                                            // collected.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeStack nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTarget) {
                                                            targetNodes.add((FocusTarget) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0
                                                                && branch instanceof DelegatingModifierNode) {
                                                            ModifierNode delegate = ((DelegatingModifierNode) branch).firstDelegate;
                                                            int matched = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matched == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new NodeStack(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matched == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = SharedUtils.popNode(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Brings the next slot's control byte down into the low byte for
                                // the test at the top of the loop.
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so a short group ends
                            // the scan here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Reached when the emptiness test skipped the group; the last index still
                        // ends the scan.
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the event pass, so any properties node added from here on is
                // caught by the final emptiness check.
                propertiesNodes.clear();
                // The event pass scans the event set the same way and decides, for each event
                // node, which focus state to report, if any.
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int lastEventGroup = eventMetadata.length - 2;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            int slot = 0;
                            while (slot < slotCount) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    // An event node whose node is detached is sent Inactive
                                    // without any search.
                                    if (!((ModifierNode) eventNode).node.isAttached) {
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        ModifierNode start = (ModifierNode) eventNode;
                                        ModifierNode current = start.node;
                                        // lastTarget holds the most recent target found.
                                        // multipleTargets turns true on the second target.
                                        // needsEvent turns false once a found target is already
                                        // queued in targetNodes.
                                        FocusTarget lastTarget = null;
                                        NodeStack pending = null;
                                        boolean needsEvent = true;
                                        boolean multipleTargets = false;
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                FocusTarget target = (FocusTarget) current;
                                                if (lastTarget != null) {
                                                    // A second target means the event node spans several
                                                    // targets, so its state must be combined.
                                                    multipleTargets = true;
                                                }
                                                // A target that the properties pass queued is marked
                                                // invalidated, and this event node gets no event
                                                // now. The target pass calls refreshFocusEvent for
                                                // that target instead.
                                                if (targetNodes.contains(target)) {
                                                    invalidatedTargets.add(target);
                                                    needsEvent = false;
                                                }
                                                lastTarget = target;
                                            } else if ((current.kindSet & 0x400) != 0
                                                    && current instanceof DelegatingModifierNode) {
                                                ModifierNode delegate = ((DelegatingModifierNode) current).firstDelegate;
                                                int matched = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matched == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new NodeStack(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matched == 1) {
                                                    continue;
                                                }
                                            }
                                            current = SharedUtils.popNode(pending);
                                        }
                                        ModifierNode root = start.node;
                                        if (!root.isAttached) {
                                            NodeErrors.illegalState("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        // Searches descendants exactly as the properties pass
                                        // does, but records each found target in the tracking
                                        // variables instead of queuing it.
                                        NodeStack branches = new NodeStack(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            SharedUtils.pushChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                SharedUtils.pushChildren(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeStack nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTarget) {
                                                            FocusTarget target = (FocusTarget) branch;
                                                            if (lastTarget != null) {
                                                                multipleTargets = true;
                                                            }
                                                            if (targetNodes.contains(target)) {
                                                                invalidatedTargets.add(target);
                                                                needsEvent = false;
                                                            }
                                                            lastTarget = target;
                                                        } else if ((branch.kindSet & 0x400) != 0
                                                                && branch instanceof DelegatingModifierNode) {
                                                            ModifierNode delegate = ((DelegatingModifierNode) branch).firstDelegate;
                                                            int matched = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matched == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new NodeStack(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matched == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = SharedUtils.popNode(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // With two or more targets, the combined state from
                                        // SharedUtils is sent. With one target, its own state is
                                        // sent. With none, Inactive is sent.
                                        if (needsEvent) {
                                            eventNode.onFocusEvent(multipleTargets
                                                    ? SharedUtils.combinedFocusState(eventNode)
                                                    : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                slot++;
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // At this point every event node has either received an event or been deferred to
                // an invalidated target.
                eventNodes.clear();
                // The target pass reinitializes each queued, attached target. It calls
                // refreshFocusEvent when initializeFocus changed the target's state or the event
                // pass marked the target invalidated.
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTarget target = (FocusTarget) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped and dropped along with the set.
                                    if (target.isAttached) {
                                        // The state is read before initializeFocus so a change can
                                        // be detected. An unchanged target that no event node
                                        // deferred to gets no refresh.
                                        FocusState previous = target.getFocusState();
                                        target.initializeFocus();
                                        if (previous != target.getFocusState() || invalidatedTargets.contains(target)) {
                                            SharedUtils.refreshFocusEvent(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both target sets are cleared before the callback, so onChangesApplied runs with
                // all four sets empty.
                targetNodes.clear();
                invalidatedTargets.clear();
                receiver.onChangesApplied.invoke();
                // A node added to any set after that set was cleared, for example from
                // onChangesApplied, leaves it non-empty and is reported as an illegal state.
                if (!propertiesNodes.isEmpty()) {
                    Checks.illegalState("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    Checks.illegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    Checks.illegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case  4: {
                // Kind 4 runs onInactive only when the target's state is exactly Inactive; any
                // other state does nothing.
                androidx.compose.ui.focus.InactiveFocusListener receiver =
                        (androidx.compose.ui.focus.InactiveFocusListener) this.receiver;
                if (receiver.target.getFocusState() == inactive) {
                    receiver.onInactive.invoke();
                }
                return unit;
            }
            case  5: {
                // Kind 5 acts as a toggle. While the app phase is anything but STOPPED, it sends
                // the STOP action through ServiceLauncher. Otherwise it checks permissions before
                // calling onPermissionsGranted.
                MainActivity receiver = (MainActivity) this.receiver;
                if (((AppState) AppStore.readOnly.flow.getValue()).phase != stopped) {
                    ServiceLauncher.send(4, receiver, "app.boty.STOP");
                } else {
                    // RECORD_AUDIO is always required. POST_NOTIFICATIONS is added only on API 33
                    // and above, where it became a runtime permission.
                    GrowableList permissions = new GrowableList(10);
                    permissions.add("android.permission.RECORD_AUDIO");
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    GrowableList required = SharedUtils.sealList(permissions);
                    allGranted: {
                        // An empty list skips the check and goes straight to onPermissionsGranted.
                        if (required == null || !required.isEmpty()) {
                            ListIterator iterator = required.listIterator(0);
                            GrowableListIterator it;
                            // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED)
                            // for a held permission, so the loop continues while each one is
                            // granted. When the iterator runs out, it breaks to
                            // onPermissionsGranted. The first permission not granted leaves the
                            // loop and reaches the launch below.
                            do {
                                it = (GrowableListIterator) iterator;
                                if (!it.hasNext()) {
                                    break allGranted;
                                }
                            } while (receiver.checkSelfPermission((String) it.next()) == 0);
                            // at least one permission is missing: ask for all of them
                            receiver.permissionLauncher.launch(required.toArray(new String[0]), null);
                            // onPermissionsGranted is not called on this path.
                            return unit;
                        }
                    }
                    receiver.onPermissionsGranted();
                }
                return unit;
            }
            case  6: {
                // Kind 6 syncs app state and stores freshly loaded settings in the shared UI
                // state. If the phase is not STOPPED, it then sends the FOREIGN action through
                // ServiceLauncher.
                MainActivity receiver = (MainActivity) this.receiver;
                AppState.sync(receiver, null);
                MutableStateHolder uiState = AppStore.mutableState;
                Object current;
                AppState state;
                // Compare-and-set retry loop: the copy is built from the value just read and
                // written only if no other update landed in between. Otherwise the read,
                // loadSettings and copy all run again.
                do {
                    current = uiState.getValue();
                    state = (AppState) current;
                } while (!uiState.compareAndSet(current,
                        AppState.copy(state, null, null, AppStore.loadSettings(receiver), null, null, null, null, false, null, true, null, null,
                        null, 7547)));
                // The phase is read after the settings update, from AppStore.readOnly rather than
                // from the mutable holder.
                if (((AppState) AppStore.readOnly.flow.getValue()).phase != stopped) {
                    ServiceLauncher.send(4, receiver, "app.boty.FOREIGN");
                }
                return unit;
            }
            case  7: {
                // Kind 7 first asks the named text-to-speech package to install its voice data,
                // targeting that package explicitly.
                Context receiver = (MainActivity) this.receiver;
                Object outcome;
                // startActivity throws ActivityNotFoundException when nothing handles the intent,
                // for example when that package is absent. Any Throwable is captured as a
                // FailureResult instead of propagating.
                try {
                    receiver.startActivity(new Intent("android.speech.tts.engine.INSTALL_TTS_DATA")
                            .setPackage("com.google.android.tts"));
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                // fall back to the system TTS settings when the engine installer can't be opened
                if (ResultUtil.exceptionOrNull(outcome) != null) {
                    // A failure to open the settings screen is ignored as well, so the branch
                    // returns unit in every case.
                    try {
                        receiver.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                    } catch (Throwable e) {}
                }
                return unit;
            }
            // Kind 8 fires the Trigger receiver and returns unit.
            case  8:
                ((Trigger) this.receiver).fire();
                return unit;
            // Every kind without a case of its own, including negative bytes, fires the Trigger
            // receiver just like kind 8.
            default:
                ((Trigger) this.receiver).fire();
                return unit;
        }
    }
}
