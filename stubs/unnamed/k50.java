/*
 * Adapter for androidx.compose.runtime.Composer (Compose runtime 1.7.6) under its shrunk name k50
 * (PackageItemContent, ActivityContentLambda): one class in the line of composer aliases (see
 * UiComposer). O and P mirror getInserting() and getCompoundKeyHash(), refreshed by ComposerBridge;
 * the one-letter methods hand on to the Composer calls they stand for (W startRestartGroup, B getSkipping,
 * P() skipToGroupEnd, t endRestartGroup: ComposeHostView).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class k50 extends Composer {
    public boolean O;
    public int P;

    public void U(int key) { startReplaceGroup(key); }
    public void p(boolean node) { end(node); }
    public q42 m() { return new ValueRef(getCurrentCompositionLocalMap()); }
    public void Y() { startReusableNode(); }
    public void h0() { useNode(); }
    public void l(Function0<?> factory) { createNode(factory); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean f(Object value) { return changed(value); }
    public Object K() { return rememberedValue(); }
    public void e0(Object value) { updateRememberedValue(value); }
    public void W(int key) { startRestartGroup(key); }
    public boolean B() { return getSkipping(); }
    public void P() { skipToGroupEnd(); }
    public ScopeBridge t() { return endRestartGroup(); }
}
