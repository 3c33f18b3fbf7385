/*
 * Builds the Compose content for one entry shown by PaketiActivity, reading everything from a
 * JSONObject and choosing one of three layouts by the kind byte fixed at construction. Kind 0
 * draws an order-like card with reference, price and buyer details, then either two action buttons
 * (only for status "ceka") or a final status line. Kind 1 draws a plan summary with remaining
 * quotas, an optional switch backed by the "best_all" preference, an email row and a button that
 * opens a dialog. Every other kind draws a plan with its description and a price button. Each
 * action object captures the shared activity and is rebuilt only when composer.h reports a changed
 * input or its slot still holds emptySlot.
 */
package unnamed;

import app.boty.ui.PaketiActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only final references, and b rereads packageData on every call, so later changes to the
 * JSONObject show up the next time b runs.
 */
public final class PackageItemContent implements zz0 {
    /**
     * Selects the branch in b. Values 0 and 1 have their own cases, and every other value falls to
     * the default price-button case, including the 2 set by the two-argument constructor.
     */
    public final byte kind;
    /**
     * Source of every shown string and number. Missing keys fall back to org.json's opt defaults:
     * optString gives "" and optInt gives 0, so a sparse object still renders without throwing.
     */
    public final JSONObject packageData;
    /**
     * Supplies the busy flag, store prices, preferences and duration formatting, and is captured
     * by every action object created in b.
     */
    public final PaketiActivity activity;

    /**
     * Fixes kind at 2, so instances made here always render the default plan-with-price case.
     */
    public PackageItemContent(PaketiActivity activity, JSONObject packageData) {
        this.kind = (byte) 2;
        this.activity = activity;
        this.packageData = packageData;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        bs1 baseModifier = bs1.a;
        z83 unit = z83.a;
        Object emptySlot = f50.a;
        JSONObject data = this.packageData;
        PaketiActivity paketiActivity = this.activity;
        switch (kind) {
            case 0:
                o20 columnScope = (o20) scopeArg;
                k50 composer = (k50) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                Map map = PaketiActivity.planDescriptions;
                // getClass on the scope throws NullPointerException for a null scope before
                // anything is drawn; the same idiom guards the strings and c50.n further down.
                columnScope.getClass();
                // Skip test. With intValue 16, 16 & 17 is 16, so if composer.B() is true the body
                // is skipped through composer.P() and unit is returned. With 17 the masked value
                // is 17 and the card is always drawn.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    return unit;
                }
                // Joins ref and rsd with a middle dot: ref "A1" and rsd 500 give "A1 · 500 RSD". A
                // missing rsd shows as 0.
                String headline = data.optString("ref") + " · " + data.optInt("rsd") + " RSD";
                long primaryColor = rq.c;
                i23.b(headline, null, primaryColor, t7.w(16), null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                String name = data.optString("name");
                name.getClass();
                i23.b(name, null, primaryColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // Missing buyer, email or created keys become empty strings, which leaves bare
                // separators in the line rather than dropping it.
                String buyerLine = data.optString("buyer") + " · " + data.optString("email") + " · " + data.optString("created");
                long secondaryColor = rq.f;
                i23.b(buyerLine, null, secondaryColor, t7.w(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // Only status "ceka", compared through bc1.g, gets the button row. Every other
                // status, including an empty or missing one, takes the else branch with a plain
                // status line.
                if (bc1.g(data.optString("status"), "ceka")) {
                    composer.U(-911509146);
                    es1 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.b(baseModifier, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    ni2 rowPolicy = mi2.a(new ne(8.0f), k61.Z, composer, 6);
                    // Same layout-building sequence as every row and column in b: take the hash
                    // and locals, pass the factory to l when O is set (else call h0), then write
                    // the policy, locals, hash and modifier in that order.
                    int groupHash = composer.P;
                    q42 locals = composer.m();
                    es1 materialized = b83.J(composer, rowModifier);
                    c50.n.getClass();
                    sz0 nodeFactory = b50.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    kn3.S(composer, b50.e, rowPolicy);
                    kn3.S(composer, b50.d, locals);
                    ub setHash = b50.f;
                    // The hash is written through bb0.l only when O is set or the value read back
                    // by K differs from groupHash, so an unchanged pass skips that write.
                    if (composer.O || !bc1.g(composer.K(), Integer.valueOf(groupHash))) {
                        bb0.l(groupHash, composer, groupHash, setHash);
                    }
                    kn3.S(composer, b50.c, materialized);
                    // Both buttons call isBusy separately, so they are enabled and disabled
                    // together while the activity reports busy.
                    boolean enabled = !paketiActivity.isBusy();
                    es1 buttonModifier = oi2.a();
                    a22 defaults = zs.a;
                    ys colors = zs.a(rq.a_2, 0L, composer, 14);
                    // Uses | rather than || so composer.h runs for both paketiActivity and data on
                    // every pass. Short-circuiting would skip the second call whenever the first
                    // reports a change.
                    boolean changed = composer.h(paketiActivity) | composer.h(data);
                    Object primaryAction = composer.K();
                    // A new PackageActionTask of kind 1 is built and stored with e0 when either
                    // input changed or the slot still holds emptySlot; otherwise the earlier
                    // instance is reused. The second button repeats this pattern with kind 2.
                    if (changed || primaryAction == emptySlot) {
                        primaryAction = new PackageActionTask((byte) 1, paketiActivity, data);
                        composer.e0(primaryAction);
                    }
                    mn2.a((sz0) primaryAction, buttonModifier, enabled, null, colors, null, null, null, xb0.s, composer, 805306368, 488);
                    boolean changed2 = composer.h(paketiActivity) | composer.h(data);
                    Object secondaryAction = composer.K();
                    if (changed2 || secondaryAction == emptySlot) {
                        secondaryAction = new PackageActionTask((byte) 2, paketiActivity, data);
                        composer.e0(secondaryAction);
                    }
                    mn2.e((sz0) secondaryAction, null, !paketiActivity.isBusy(), null, null, null, null, xb0.t, composer, 805306368, 506);
                    // Throughout b, p(true) follows each layout block begun with Y, and p(false)
                    // follows each U key. Here they close the row and then the "ceka" branch.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U(-910951239);
                    // Status "placeno" shows the fixed text joined by su.g with the paid value.
                    // Any other status that is not "ceka" shows the fixed alternative text.
                    i23.b(bc1.g(data.optString("status"), "placeno") ? su.g("\u2705 potvr\u0111eno ", data.optString("paid")) : "\u2715 odbijeno", null, secondaryColor, t7.w(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.p(false);
                }
                return unit;
            case 1:
                kh2 statePolicy = kh2.X;
                o20 columnScope2 = (o20) scopeArg;
                k50 composer2 = (k50) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                Map map2 = PaketiActivity.planDescriptions;
                columnScope2.getClass();
                // When the low bits (mask 6) are clear, 4 or 2 is ORed in depending on
                // composer2.f(columnScope2). Example: intValue2 16 with f false becomes 18, and 18
                // & 19 is 18, so the body may be skipped. With f true it becomes 20, and 20 & 19
                // is 16, so the body is drawn.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(columnScope2) ? 4 : 2) : intValue2) & 19) == 18 && composer2.B()) {
                    composer2.P();
                    return unit;
                }
                String plan = data.optString("plan");
                // Plan id "free" picks the first prefix and any other id picks the second.
                // plan_name falls back to "Free" only when the key is absent.
                String planTitle = su.g(bc1.g(plan, "free") ? "\ud83c\udd93 " : "\ud83d\udc8e ", data.optString("plan_name", "Free"));
                long planTextColor = rq.c;
                i23.b(planTitle, null, planTextColor, t7.w(22), null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                String company = data.optString("firma");
                company.getClass();
                // A value that lv2.C0 flags, or the literal text "null", counts as no company, and
                // then no line is drawn.
                String companyOrNull = (lv2.C0(company) || company.equals("null")) ? null : company;
                // Both branches call U with their own key and share the p(false) below, so the
                // calls pair up whichever way the test goes.
                if (companyOrNull == null) {
                    composer2.U(-986593508);
                } else {
                    composer2.U(-986593507);
                    i23.b("Firma: ".concat(companyOrNull), null, rq.f, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                }
                composer2.p(false);
                String validUntil = data.optString("until");
                validUntil.getClass();
                // Same blank-or-"null" rule as the company line; here each branch makes its own
                // p(false) call.
                String validUntilOrNull = (lv2.C0(validUntil) || validUntil.equals("null")) ? null : validUntil;
                if (validUntilOrNull == null) {
                    composer2.U(-986460921);
                    composer2.p(false);
                } else {
                    composer2.U(-986460920);
                    i23.b("Va\u017ei do ".concat(validUntilOrNull), null, rq.f, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    composer2.p(false);
                }
                bs1 base = bs1.a;
                bc1.e(composer2, androidx.compose.foundation.layout.b.d(base, 6.0f));
                long lineColor = planTextColor;
                i23.b("Razgovori ovog meseca", null, lineColor, t7.w(15), null, px0.f, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131026);
                // With shared true, one combined line from net_left is shown. Otherwise the phone
                // and internet quotas each show remaining against monthly, e.g. phone_left 300 and
                // phone_month 600 give two formatDuration results joined by " od ".
                if (data.optBoolean("shared")) {
                    composer2.U(-2110019376);
                    i23.b(su.g("\u2022 ukupno (telefon i internet): jo\u0161 ", PaketiActivity.formatDuration(data.optInt("net_left"))), null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    composer2.p(false);
                } else {
                    composer2.U(-985969725);
                    i23.b(su.h("\u2022 na telefonu (bez interneta): jo\u0161 ", PaketiActivity.formatDuration(data.optInt("phone_left")), " od ", PaketiActivity.formatDuration(data.optInt("phone_month"))), null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    i23.b(su.h("\u2022 preko interneta (Gemini AI): jo\u0161 ", PaketiActivity.formatDuration(data.optInt("net_left")), " od ", PaketiActivity.formatDuration(data.optInt("net_month"))), null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    composer2.p(false);
                }
                // The extra-minutes line appears only for a positive value; zero, a negative value
                // or a missing key (read as 0) hides it.
                if (data.optInt("extra_minutes") > 0) {
                    composer2.U(-2110004376);
                    i23.b(bb0.h("\u2022 dopuna: ", PaketiActivity.formatDuration(data.optInt("extra_minutes")), " (ne isti\u010de)"), null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                } else {
                    composer2.U(-985535880);
                }
                composer2.p(false);
                // The daily video-message line is built by bb0.g from msgs_left, msgs_day and the
                // " od " separator.
                i23.b(bb0.g("Kratke video poruke danas: jo\u0161 ", data.optInt("msgs_left"), data.optInt("msgs_day"), " od "), null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                // optJSONObject returns null when "titl" is missing or is not an object, and that
                // drops the whole subtitle line.
                JSONObject subtitles = data.optJSONObject("titl");
                if (subtitles == null) {
                    composer2.U(-985360328);
                    composer2.p(false);
                } else {
                    composer2.U(-985360327);
                    String logoMode = subtitles.optString("logo");
                    // Logo mode "uvek" and "ne" select the two fixed texts. Any other value,
                    // including a missing one, selects the third.
                    String logoText = bc1.g(logoMode, "uvek") ? "sa Boty znakom" : bc1.g(logoMode, "ne") ? "bez Boty znaka" : "znak po izboru (sa znakom se ra\u010duna pola)";
                    // The extra part is appended only when extra is above 0. With extra 0 the line
                    // holds just the remaining time and the logo text, joined by a middle dot.
                    String subtitlesLine = su.i("Titlovanje videa: jo\u0161 ", PaketiActivity.formatDuration(subtitles.optInt("left")), subtitles.optInt("extra") > 0 ? su.g(" + dopuna ", PaketiActivity.formatDuration(subtitles.optInt("extra"))) : "", " \u00b7 ", logoText);
                    i23.b(subtitlesLine, null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    composer2.p(false);
                }
                i23.b(su.e(data.optInt("alex_left"), "Alex AI danas: jo\u0161 ", " poruka"), null, lineColor, t7.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                // The switch is hidden only for a free plan with no positive extra minutes. Plan
                // "free" with extra_minutes 0 hides it, while "free" with 30, or any other plan
                // id, shows it.
                if (bc1.g(plan, "free") && data.optInt("extra_minutes") <= 0) {
                    composer2.U(-984110376);
                    composer2.p(false);
                } else {
                    composer2.U(-984809984);
                    Object bestAllState = composer2.K();
                    // The "boty" preferences are read only when the slot still holds emptySlot,
                    // with a default of true when "best_all" is absent. Later passes reuse the
                    // stored state, so this code does not reread the preference.
                    if (bestAllState == emptySlot) {
                        ko koInstance = ko.a;
                        bestAllState = kc0.G(paketiActivity.getSharedPreferences("boty", 0).getBoolean("best_all", true), statePolicy);
                        composer2.e0(bestAllState);
                    }
                    cu2 bestAll = (bv1) bestAllState;
                    // The switch row holds a text column with two lines, followed by the switch
                    // itself.
                    es1 switchRowModifier = androidx.compose.foundation.layout.a.i(base, 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    ni2 switchRowPolicy = mi2.a(ao1.b_2, k61.a0, composer2, 48);
                    int switchRowHash = composer2.P;
                    q42 switchRowLocals = composer2.m();
                    es1 switchRowMaterialized = b83.J(composer2, switchRowModifier);
                    c50.n.getClass();
                    sz0 nodeFactory2 = b50.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.h0();
                    }
                    kn3.S(composer2, b50.e, switchRowPolicy);
                    kn3.S(composer2, b50.d, switchRowLocals);
                    ub setHash2 = b50.f;
                    if (composer2.O || !bc1.g(composer2.K(), Integer.valueOf(switchRowHash))) {
                        bb0.l(switchRowHash, composer2, switchRowHash, setHash2);
                    }
                    kn3.S(composer2, b50.c, switchRowMaterialized);
                    es1 textColumnModifier = oi2.a();
                    n20 textColumnPolicy = l20.a(ao1.d, k61.c0, composer2, 0);
                    int textColumnHash = composer2.P;
                    q42 textColumnLocals = composer2.m();
                    es1 textColumnMaterialized = b83.J(composer2, textColumnModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.h0();
                    }
                    kn3.S(composer2, b50.e, textColumnPolicy);
                    kn3.S(composer2, b50.d, textColumnLocals);
                    if (composer2.O || !bc1.g(composer2.K(), Integer.valueOf(textColumnHash))) {
                        bb0.l(textColumnHash, composer2, textColumnHash, setHash2);
                    }
                    kn3.S(composer2, b50.c, textColumnMaterialized);
                    i23.b("Najbolji prevod za sve jezike", null, lineColor, t7.w(15), null, px0.f, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131026);
                    i23.b("Gemini AI i za jezike koje telefon zna sam. Tro\u0161i minute preko interneta; kad ih nestane, prevodi telefon.", null, rq.f, t7.w(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                    composer2.p(true);
                    // The switch shows the current state value. Its handler, PaketiStateCallback
                    // kind 4, receives the activity and the same state object, and is rebuilt only
                    // when composer.h reports the activity changed.
                    boolean bestAllOn = ((Boolean) bestAll.getValue()).booleanValue();
                    boolean activityChanged = composer2.h(paketiActivity);
                    Object toggleHandler = composer2.K();
                    if (activityChanged || toggleHandler == emptySlot) {
                        toggleHandler = new PaketiStateCallback(paketiActivity, bestAll, (byte) 4);
                        composer2.e0(toggleHandler);
                    }
                    androidx.compose.material3.a.a(bestAllOn, (tz0) toggleHandler, null, false, null, composer2, 0);
                    composer2.p(true);
                    composer2.p(false);
                }
                // The email row is drawn for every plan, after a 6.0 spacer. It holds the email
                // text and a button whose action is PaketiAction kind 4.
                bc1.e(composer2, androidx.compose.foundation.layout.b.d(base, 6.0f));
                ni2 emailRowPolicy = mi2.a(ao1.b_2, k61.a0, composer2, 48);
                int emailRowHash = composer2.P;
                q42 emailRowLocals = composer2.m();
                es1 emailRowMaterialized = b83.J(composer2, base);
                c50.n.getClass();
                sz0 nodeFactory3 = b50.b;
                composer2.Y();
                if (composer2.O) {
                    composer2.l(nodeFactory3);
                } else {
                    composer2.h0();
                }
                ub setNode = b50.e;
                kn3.S(composer2, setNode, emailRowPolicy);
                ub setLocals = b50.d;
                kn3.S(composer2, setLocals, emailRowLocals);
                ub setHash3 = b50.f;
                if (composer2.O || !bc1.g(composer2.K(), Integer.valueOf(emailRowHash))) {
                    bb0.l(emailRowHash, composer2, emailRowHash, setHash3);
                }
                kn3.S(composer2, b50.c, emailRowMaterialized);
                String email = data.optString("email");
                email.getClass();
                i23.b(email, oi2.a(), rq.f, t7.w(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131056);
                boolean activityChanged2 = composer2.h(paketiActivity);
                Object accountAction = composer2.K();
                if (activityChanged2 || accountAction == emptySlot) {
                    accountAction = new PaketiAction(paketiActivity, (byte) 4);
                    composer2.e0(accountAction);
                }
                mn2.f((sz0) accountAction, null, false, null, null, null, xb0.i, composer2, 805306368, 510);
                composer2.p(true);
                // dialogShown and working both start as false. Each is created only while its slot
                // holds emptySlot, so their values persist across passes.
                Object dialogStateSlot = composer2.K();
                if (dialogStateSlot == emptySlot) {
                    dialogStateSlot = kc0.G(Boolean.FALSE, statePolicy);
                    composer2.e0(dialogStateSlot);
                }
                bv1 dialogShown = (bv1) dialogStateSlot;
                Object workingSlot = composer2.K();
                if (workingSlot == emptySlot) {
                    workingSlot = kc0.G(Boolean.FALSE, statePolicy);
                    composer2.e0(workingSlot);
                }
                bv1 working = (bv1) workingSlot;
                // The button below is enabled only while working is false. Its label comes from
                // DeleteAccountLabel, built with the same working state.
                boolean notWorking = !((Boolean) working.getValue()).booleanValue();
                es1 alignedModifier = columnScope2.a(base, k61.e0);
                Object openDialog = composer2.K();
                if (openDialog == emptySlot) {
                    // The button gets ShowHideAction kind 16 on dialogShown. Kind 17 on the same
                    // state becomes the first argument of eb1.a below.
                    openDialog = new ShowHideAction(dialogShown, (byte) 16);
                    composer2.e0(openDialog);
                }
                mn2.f((sz0) openDialog, alignedModifier, notWorking, null, null, null, lo1.E(562226023, new DeleteAccountLabel(working, (byte) 2), composer2), composer2, 805306374, 504);
                // When dialogShown is false, the branch makes its p(false) call and returns early,
                // so the dialog code never runs.
                if (!((Boolean) dialogShown.getValue()).booleanValue()) {
                    composer2.U(-982049992);
                    composer2.p(false);
                    return unit;
                }
                composer2.U(-2109929903);
                Object closeDialog = composer2.K();
                if (closeDialog == emptySlot) {
                    closeDialog = new ShowHideAction(dialogShown, (byte) 17);
                    composer2.e0(closeDialog);
                }
                // The dialog content is PaketiStateContent, holding the activity and both states.
                // The other slot is DismissDialogButton, holding dialogShown.
                eb1.a((sz0) closeDialog, lo1.E(-1006788170, new PaketiStateContent(paketiActivity, dialogShown, working, (byte) 3), composer2), null, lo1.E(-1696619660, new DismissDialogButton(dialogShown, (byte) 2), composer2), xb0.l, xb0.m, null, 0L, 0L, 0L, 0L, null, composer2, 1772598);
                composer2.p(false);
                return unit;
            default:
                o20 columnScope3 = (o20) scopeArg;
                k50 composer3 = (k50) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                Map map3 = PaketiActivity.planDescriptions;
                columnScope3.getClass();
                // Same skip test as case 0: only the masked value 16 combined with composer3.B()
                // returns early.
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    return unit;
                }
                // Builds a row with an info column (name and description), a spacer of 8.0 and a
                // price button.
                ni2 itemRowPolicy = mi2.a(ao1.b_2, k61.a0, composer3, 48);
                int itemRowHash = composer3.P;
                q42 itemRowLocals = composer3.m();
                es1 itemRowMaterialized = b83.J(composer3, baseModifier);
                c50.n.getClass();
                sz0 nodeFactory4 = b50.b;
                composer3.Y();
                if (composer3.O) {
                    composer3.l(nodeFactory4);
                } else {
                    composer3.h0();
                }
                kn3.S(composer3, b50.e, itemRowPolicy);
                kn3.S(composer3, b50.d, itemRowLocals);
                ub setHash4 = b50.f;
                if (composer3.O || !bc1.g(composer3.K(), Integer.valueOf(itemRowHash))) {
                    bb0.l(itemRowHash, composer3, itemRowHash, setHash4);
                }
                kn3.S(composer3, b50.c, itemRowMaterialized);
                es1 infoColumnModifier = oi2.a();
                n20 infoColumnPolicy = l20.a(ao1.d, k61.c0, composer3, 0);
                int infoColumnHash = composer3.P;
                q42 infoColumnLocals = composer3.m();
                es1 infoColumnMaterialized = b83.J(composer3, infoColumnModifier);
                composer3.Y();
                if (composer3.O) {
                    composer3.l(nodeFactory4);
                } else {
                    composer3.h0();
                }
                kn3.S(composer3, b50.e, infoColumnPolicy);
                kn3.S(composer3, b50.d, infoColumnLocals);
                if (composer3.O || !bc1.g(composer3.K(), Integer.valueOf(infoColumnHash))) {
                    bb0.l(infoColumnHash, composer3, infoColumnHash, setHash4);
                }
                kn3.S(composer3, b50.c, infoColumnMaterialized);
                String planName = data.optString("name");
                planName.getClass();
                i23.b(planName, null, rq.c, t7.w(16), null, px0.f, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
                Map map4 = PaketiActivity.planDescriptions;
                String planId = data.optString("id");
                // The description comes from the static planDescriptions map, keyed by the plan
                // id. An unknown id shows an empty line instead of passing null to i23.b.
                String description = (String) map4.get(planId);
                if (description == null) {
                    description = "";
                }
                i23.b(description, null, rq.f, t7.w(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                composer3.p(true);
                bc1.e(composer3, androidx.compose.foundation.layout.b.n(8.0f));
                String priceText;
                // Store prices take precedence when hasStorePrices is true, and an id missing from
                // storePrices yields null. Without store prices the text is rsd plus " din", e.g.
                // 990 gives "990 din", and is never null.
                if (paketiActivity.hasStorePrices()) {
                    Map storePrices = (Map) paketiActivity.storePrices.getValue();
                    priceText = (String) storePrices.get(planId);
                } else {
                    priceText = data.optInt("rsd") + " din";
                }
                boolean changed3 = composer3.h(paketiActivity) | composer3.h(data);
                Object buyAction = composer3.K();
                if (changed3 || buyAction == emptySlot) {
                    buyAction = new PackageActionTask((byte) 4, paketiActivity, data);
                    composer3.e0(buyAction);
                }
                sz0 onBuy = (sz0) buyAction;
                // The button is disabled while the activity is busy or when priceText is null. The
                // same priceText reaches LabelContent, which draws the label.
                boolean buyEnabled = (paketiActivity.isBusy() || priceText == null) ? false : true;
                a22 defaults2 = zs.a;
                mn2.a(onBuy, null, buyEnabled, null, zs.a(rq.a_2, 0L, composer3, 14), null, null, null, lo1.E(439333523, new LabelContent(priceText, paketiActivity, (byte) 3), composer3), composer3, 805306368, 490);
                composer3.p(true);
                return unit;
        }
    }

    /**
     * Takes any kind. Values 0 and 1 choose their own layouts, and every other value renders like
     * the 2 set by the two-argument constructor.
     */
    public PackageItemContent(byte kind, PaketiActivity paketiActivity, JSONObject data) {
        this.kind = kind;
        this.packageData = data;
        this.activity = paketiActivity;
    }
}
