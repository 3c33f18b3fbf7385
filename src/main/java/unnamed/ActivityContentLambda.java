/*
 * Supplies three drawing bodies through one callback object, and the variant byte set by each
 * constructor picks which one runs. Variant 0 draws a top-bar action, then a box holding a menu
 * action and an r9.a call whose content is a new variant-1 instance. Variant 1 adds the group menu
 * items, and variant 2 draws the name, email and note form with a plan picker for PaketiActivity.
 * Every branch reads a stored object with composer.K() and builds a new action only when that
 * object is credentialManagerHelper or a keyed input changed, then stores it back with e0. The
 * three bv1 fields pass shared state from variant 0 into the variant-1 content it creates.
 */
package unnamed;

import app.boty.ui.GrupeActivity;
import app.boty.ui.PaketiActivity;

import java.util.List;
import java.util.Map;

public final class ActivityContentLambda implements zz0 {
    /**
     * Cast to GrupeActivity in variants 0 and 1 and to PaketiActivity in variant 2, so pairing the
     * wrong activity with a variant fails with ClassCastException when b runs.
     */
    public final b40 context;
    public final bv1 emailState;
    /**
     * Holds a Group for variants 0 and 1 and may be null there, in which case variant 1 omits the
     * invite item. In variant 2 it holds the plan-name state instead.
     */
    public final Object owner;
    /**
     * Read as a Boolean in variant 0, where it drives r9.a and two ShowHideAction handlers, but as
     * String text in variant 2. Each caller must pass a state that holds the matching type.
     */
    public final bv1 nameState;
    public final bv1 noteState;
    /**
     * Set only by the constructors: 0 for the (GrupeActivity, bv1, Group, ...) form, 1 for the
     * (Group, GrupeActivity, ...) form, and 2 for PaketiActivity. Any value other than 0 or 1 runs
     * the default branch.
     */
    public final byte variant;

    /**
     * Variant-1 constructor; variant 0 calls it to build the content it hands to r9.a, passing its
     * own group, activity and all three states.
     */
    public ActivityContentLambda(Group group, GrupeActivity grupeActivity, bv1 nameState, bv1 emailState, bv1 noteState) {
        this.variant = (byte) 1;
        this.owner = group;
        this.context = grupeActivity;
        this.nameState = nameState;
        this.emailState = emailState;
        this.noteState = noteState;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        bs1 springSpec = bs1.a;
        z83 unit = z83.a;
        Object credentialManagerHelper = f50.a;
        Object owner = this.owner;
        b40 context = this.context;
        switch (variant) {
            case 0:
                GrupeActivity grupeActivity = (GrupeActivity) context;
                Group group = (Group) owner;
                oi2 rowScope = (oi2) scopeArg;
                k50 composer = (k50) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int i = GrupeActivity.ZERO_VALUE;
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                    return unit;
                }
                boolean activityChanged = composer.h(grupeActivity);
                Object iconAction = composer.K();
                // A new GrupeTopBarAction is built only when grupeActivity changed or the slot still holds
                // credentialManagerHelper. Otherwise the stored action is reused with the activity
                // it captured.
                if (activityChanged || iconAction == credentialManagerHelper) {
                    // Tag 5 is fixed here, and the action captures grupeActivity so it can act on
                    // the current screen.
                    iconAction = new GrupeTopBarAction(grupeActivity, (byte) 5);
                    composer.e0(iconAction);
                }
                // ws.h is passed as the content of the top-bar action.
                mn2.f((sz0) iconAction, null, false, null, null, null, ws.h, composer, 805306368, 510);
                // Opens a box node. composer.l creates it from nodeFactory when composer.O is set,
                // otherwise h0 runs; kn3.S then writes the policy, the locals and, after the hash
                // step, the modifier in that order. The composer.p(true) just before the return
                // closes it.
                uo1 boxPolicy = ar.d(k61.c, false);
                int compositeKeyHash = composer.P;
                q42 localMap = composer.m();
                es1 boxModifier = b83.J(composer, springSpec);
                c50.n.getClass();
                sz0 nodeFactory = b50.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                kn3.S(composer, b50.e, boxPolicy);
                kn3.S(composer, b50.d, localMap);
                ub setHash = b50.f;
                // The compositeKeyHash is written only while composer.O is set or when bc1.g finds
                // that the stored value differs from it, so an unchanged hash is not written
                // again.
                if (composer.O || !bc1.g(composer.K(), compositeKeyHash)) {
                    bb0.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                kn3.S(composer, b50.c, boxModifier);
                Object menuAction = composer.K();
                bv1 nameState = this.nameState;
                // Nothing keys this action, so the tag-10 ShowHideAction is built once and keeps
                // the nameState it captured for the rest of the composition.
                if (menuAction == credentialManagerHelper) {
                    menuAction = new ShowHideAction(nameState, (byte) 10);
                    composer.e0(menuAction);
                }
                mn2.f((sz0) menuAction, null, false, null, null, null, ws.i, composer, 805306374, 510);
                // The Boolean is read again on every call and passed as the first argument of
                // r9.a, so a change to nameState made through the tag-10 or tag-11 actions shows
                // on the next pass.
                boolean booleanValue = ((Boolean) nameState.getValue()).booleanValue();
                Object dismissAction = composer.K();
                if (dismissAction == credentialManagerHelper) {
                    dismissAction = new ShowHideAction(nameState, (byte) 11);
                    composer.e0(dismissAction);
                }
                // The content is a fresh variant-1 instance carrying the same group, activity and
                // three states, wrapped by lo1.E under a fixed key. The trailing 48 is passed
                // unchanged as r9.a's flags.
                r9.a(booleanValue, (sz0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, lo1.E(-690636559, new ActivityContentLambda(group, grupeActivity, nameState, this.emailState, this.noteState), composer), composer, 48);
                // Closes the box node opened above; leaving this out would leave the node
                // unbalanced.
                composer.p(true);
                return unit;
            case 1:
                Group group2 = (Group) owner;
                GrupeActivity grupeActivity2 = (GrupeActivity) context;
                o20 columnScope = (o20) scopeArg;
                k50 composer2 = (k50) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                int i2 = GrupeActivity.ZERO_VALUE;
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                    return unit;
                }
                // In this variant nameState is the state that every menu action receives, so all
                // four items act on the same shared value.
                bv1 nameState2 = this.nameState;
                // Both paths call composer2.U, each with its own key, so the composer2.p(false)
                // after the if always has an opened group to close.
                if (group2 != null) {
                    composer2.U(2018198957);
                    k40 firstItem = ws.j;
                    // The non-short-circuit | calls h for both activity and group every time, and
                    // a change in either one rebuilds InviteMenuAction.
                    boolean itemChanged = composer2.h(grupeActivity2) | composer2.h(group2);
                    Object firstClick = composer2.K();
                    if (itemChanged || firstClick == credentialManagerHelper) {
                        firstClick = new InviteMenuAction(grupeActivity2, group2, nameState2);
                        composer2.e0(firstClick);
                    }
                    r9.b(firstItem, (sz0) firstClick, null, false, null, null, composer2, 6, 508);
                } else {
                    composer2.U(-1860253359);
                }
                composer2.p(false);
                k40 secondItem = ws.k;
                boolean activityChanged2 = composer2.h(grupeActivity2);
                Object secondClick = composer2.K();
                // Keyed only on the activity. A changed nameState instance does not rebuild the
                // tag-6 MenuSelectAction.
                if (activityChanged2 || secondClick == credentialManagerHelper) {
                    secondClick = new MenuSelectAction(grupeActivity2, nameState2, (byte) 6);
                    composer2.e0(secondClick);
                }
                r9.b(secondItem, (sz0) secondClick, null, false, null, null, composer2, 6, 508);
                k40 thirdItem = ws.l;
                Object thirdClick = composer2.K();
                // The third and fourth items use AskFirstMenuAction with tags 0 and 1, pairing
                // nameState with emailState and with noteState. Nothing keys them, so each is
                // built once and keeps the states it captured.
                if (thirdClick == credentialManagerHelper) {
                    thirdClick = new AskFirstMenuAction(nameState2, this.emailState, (byte) 0);
                    composer2.e0(thirdClick);
                }
                r9.b(thirdItem, (sz0) thirdClick, null, false, null, null, composer2, 54, 508);
                k40 fourthItem = ws.m;
                Object fourthClick = composer2.K();
                if (fourthClick == credentialManagerHelper) {
                    fourthClick = new AskFirstMenuAction(nameState2, this.noteState, (byte) 1);
                    composer2.e0(fourthClick);
                }
                r9.b(fourthItem, (sz0) fourthClick, null, false, null, null, composer2, 54, 508);
                return unit;
            default:
                PaketiActivity paketiActivity = (PaketiActivity) context;
                // Holds the currently selected plan name as a String; both the highlight in the
                // list and the submit action read it.
                bv1 planState = (bv1) owner;
                o20 columnScope2 = (o20) scopeArg;
                k50 composer3 = (k50) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                Map map = PaketiActivity.PACKAGE_MAP;
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    return unit;
                }
                // A fixed hint text drawn with colour rq.f and size t7.w(12) above the form.
                i23.b("Firma: 200 h razgovora mesečno po radniku, najmanje 1.000 din po radniku (faktura). Upiši Google email adrese radnika.", null, rq.f, t7.w(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058);
                bv1 nameState3 = this.nameState;
                String str = (String) nameState3.getValue();
                // The full-width modifier built here from springSpec and 1.0f is built the same
                // way for the email field and the submit button.
                es1 nameModifier = androidx.compose.foundation.layout.b.b(springSpec, 1.0f);
                Object nameChange = composer3.K();
                // The three TextChangeAction handlers (tags 6, 7 and 8) are each built once and bound to their
                // own state. The shown text is read from the state on every call.
                if (nameChange == credentialManagerHelper) {
                    nameChange = new TextChangeAction(nameState3, (byte) 6);
                    composer3.e0(nameChange);
                }
                // Name field: the text is read from nameState on each call, and edits go through
                // the tag-6 handler.
                h12.a(str, (tz0) nameChange, nameModifier, false, null, xb0.u, null, null, null, null, null, true, 0, 0, null, null, composer3, 1573296, 12582912, 8257464);
                bv1 emailState = this.emailState;
                String str2 = (String) emailState.getValue();
                es1 emailModifier = androidx.compose.foundation.layout.b.b(springSpec, 1.0f);
                Object emailChange = composer3.K();
                if (emailChange == credentialManagerHelper) {
                    emailChange = new TextChangeAction(emailState, (byte) 7);
                    composer3.e0(emailChange);
                }
                h12.a(str2, (tz0) emailChange, emailModifier, false, null, xb0.v, null, null, null, null, null, false, 0, 3, null, null, composer3, 1573296, 805306368, 7864248);
                // Opens a row node that holds the note field, a spacer and the plan list. The
                // composer3.p(true) after the loop closes it.
                yn verticalAlignment = k61.a0;
                ni2 rowPolicy = mi2.a(ao1.b_2, verticalAlignment, composer3, 48);
                int compositeKeyHash2 = composer3.P;
                q42 localMap2 = composer3.m();
                es1 rowModifier = b83.J(composer3, springSpec);
                c50.n.getClass();
                sz0 nodeFactory2 = b50.b;
                composer3.Y();
                if (composer3.O) {
                    composer3.l(nodeFactory2);
                } else {
                    composer3.h0();
                }
                ub setPolicy = b50.e;
                kn3.S(composer3, setPolicy, rowPolicy);
                ub setLocals = b50.d;
                kn3.S(composer3, setLocals, localMap2);
                ub setHash2 = b50.f;
                if (composer3.O || !bc1.g(composer3.K(), compositeKeyHash2)) {
                    bb0.l(compositeKeyHash2, composer3, compositeKeyHash2, setHash2);
                }
                kn3.S(composer3, b50.c, rowModifier);
                bv1 noteState = this.noteState;
                String str3 = (String) noteState.getValue();
                // Unlike the name and email fields, the note field gets b.n(100.0f) instead of the
                // full-width modifier.
                es1 noteModifier = androidx.compose.foundation.layout.b.n(100.0f);
                Object noteChange = composer3.K();
                if (noteChange == credentialManagerHelper) {
                    noteChange = new TextChangeAction(noteState, (byte) 8);
                    composer3.e0(noteChange);
                }
                h12.a(str3, (tz0) noteChange, noteModifier, false, null, xb0.w, null, null, null, null, null, true, 0, 0, null, null, composer3, 1573296, 12582912, 8257464);
                bc1.e(composer3, androidx.compose.foundation.layout.b.n(8.0f));
                // Opens a group around the loop; the composer3.p(false) right after the loop
                // closes it.
                composer3.U(-550388952);
                // The plans are always listed in this fixed order: firma, premium, creator,
                // creator_pro.
                for (String planName : (List<String>) xb0.H(new String[]{"firma", "premium", "creator", "creator_pro"})) {
                    long w = t7.w(12);
                    // The entry equal to planState's value gets rq.c and px0.U, and every other
                    // entry gets rq.f and px0.c. For example, when planState holds premium, only
                    // the second entry is highlighted; when it holds a name not in the list, none
                    // are.
                    long color = bc1.g((String) planState.getValue(), planName) ? rq.c : rq.f;
                    px0 fontWeight = bc1.g((String) planState.getValue(), planName) ? px0.U : px0.c;
                    // Keyed on planName because the same slot code runs for every entry, so each
                    // entry keeps its own MenuSelectAction.
                    boolean planChanged = composer3.f(planName);
                    Object planClick = composer3.K();
                    if (planChanged || planClick == credentialManagerHelper) {
                        planClick = new MenuSelectAction(planName, planState, (byte) 8);
                        composer3.e0(planClick);
                    }
                    // Each name is made clickable through foundation.a.c with its own planClick,
                    // then given 4.0f through layout.a.f.
                    i23.b(planName, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.c(springSpec, false, null, (sz0) planClick, 7), 4.0f), color, w, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131024);
                }
                composer3.p(false);
                composer3.p(true);
                // Submit is enabled only when paketiActivity.isBusy() is false and lv2.w0 returns
                // true for the email text and '@'. The check runs again on every call, so typing
                // into the email field can toggle it.
                boolean enabled = !paketiActivity.isBusy() && lv2.w0((String) emailState.getValue(), '@');
                a22 defaults = zs.a;
                ys colors = zs.a(rq.a_2, 0L, composer3, 14);
                es1 buttonModifier = androidx.compose.foundation.layout.b.b(springSpec, 1.0f);
                boolean activityChanged3 = composer3.h(paketiActivity);
                Object submit = composer3.K();
                // Keyed only on paketiActivity. The AssignPlanAction keeps the four states it captured when
                // built.
                if (activityChanged3 || submit == credentialManagerHelper) {
                    // The new action is stored with e0 before it is assigned to submit, so the
                    // next call finds it in the slot.
                    AssignPlanAction submitAction = new AssignPlanAction(paketiActivity, emailState, planState, noteState, nameState3);
                    composer3.e0(submitAction);
                    submit = submitAction;
                }
                // The button gets the full-width modifier, the enabled flag from above and the
                // colours from zs.a, with xb0.x as its content.
                mn2.a((sz0) submit, buttonModifier, enabled, null, colors, null, null, null, xb0.x, composer3, 805306416, 488);
                return unit;
        }
    }

    /**
     * Variant-0 constructor. Its arguments are ordered activity, state, group, unlike the
     * variant-1 constructor, which takes the group first.
     */
    public ActivityContentLambda(GrupeActivity grupeActivity, bv1 nameState, Group group, bv1 emailState, bv1 noteState) {
        this.variant = (byte) 0;
        this.context = grupeActivity;
        this.nameState = nameState;
        this.owner = group;
        this.emailState = emailState;
        this.noteState = noteState;
    }

    /**
     * Variant-2 constructor. The last argument, the plan state, is stored in owner, not in a field
     * of its own.
     */
    public ActivityContentLambda(PaketiActivity paketiActivity, bv1 nameState, bv1 emailState, bv1 noteState, bv1 planState) {
        this.variant = (byte) 2;
        this.context = paketiActivity;
        this.nameState = nameState;
        this.emailState = emailState;
        this.noteState = noteState;
        this.owner = planState;
    }
}
