/*
 * Draws one row of a list, chosen by index, for three screens picked by variant. Variant 0 hands
 * each ListEntry to AlexActivity.entryRow, variant 1 builds a contact card inline for
 * ContactsActivity, and any other value hands each Group to GrupeActivity.groupRow. Every branch
 * first folds the scope and index flags into the changed mask, skips the row when the mask and
 * composer.B() allow, and otherwise reads items at that index. The items and context are fixed at
 * construction, and context must be the activity type that the variant casts to.
 */
package unnamed;

import app.boty.ui.AlexActivity;
import app.boty.ui.ContactsActivity;
import app.boty.ui.GrupeActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ListItemContentLambda extends ye1 implements a01 {
    public final b40 context;
    /**
     * Read with get(index) and no bounds check, so each index passed in must be below
     * items.size(), or get throws.
     */
    public final List items;
    /**
     * 0 for AlexActivity rows, 1 for ContactsActivity cards, and any other value for GrupeActivity
     * group rows.
     */
    public final byte variant;

    public ListItemContentLambda(List items, b40 context, byte variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object a(Object scopeArg, Comparable indexArg, Object composerArg, Object changedArg) {
        int changedFlags;
        int changedFlags2;
        byte variant = this.variant;
        // i starts at 32 and drops to 16 when composer.d(index) is false. That bit is ORed into
        // the mask only when the caller left its 48 bits at 0. For example, with changed 0, f
        // false and d false, the mask becomes 2 | 16 = 18.
        int i = 32;
        z83 unit = z83.a;
        List list = this.items;
        b40 context = this.context;
        switch (variant) {
            case 0:
                sg1 itemScope = (sg1) scopeArg;
                int index = ((Number) indexArg).intValue();
                k50 composer = (k50) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The scope bits are filled only when the caller left them at 0. A caller-supplied
                // value is kept as given.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    if (!composer.d(index)) {
                        i = 16;
                    }
                    changedFlags2 = i | changed;
                } else {
                    changedFlags2 = changed;
                }
                // Tracing the example above, 18 & 147 is 18, not 146, so the row is drawn even
                // when composer.B() is true.
                if ((changedFlags2 & 147) == 146 && composer.B()) {
                    composer.P();
                    return unit;
                }
                ListEntry entry = (ListEntry) list.get(index);
                // Each branch opens a group under its own fixed key and closes it with p(false)
                // just before returning.
                composer.U(672267390);
                AlexActivity alexActivity = (AlexActivity) context;
                int classFlags = AlexActivity.CLASS_FLAGS;
                alexActivity.entryRow(entry, composer, 0);
                composer.p(false);
                return unit;
            case 1:
                sg1 itemScope2 = (sg1) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                k50 composer2 = (k50) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                ContactsActivity contactsActivity = (ContactsActivity) context;
                // The registration map is read from this state on every call, so a change to it
                // shows up on the row's next draw.
                i32 registeredContacts = contactsActivity.registeredContacts;
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    if (!composer2.d(index2)) {
                        i = 16;
                    }
                    changedFlags = i | changed2;
                } else {
                    changedFlags = changed2;
                }
                if ((changedFlags & 147) == 146 && composer2.B()) {
                    composer2.P();
                    return unit;
                }
                Contact contact = (Contact) list.get(index2);
                composer2.U(-1931537520);
                int classFlags2 = ContactsActivity.CLASS_FLAGS;
                // containsKey decides three things: the avatar colour, the subtitle text, and
                // whether two buttons or a single invite action appear.
                boolean containsKey = ((Map) registeredContacts.getValue()).containsKey(contact.key);
                // The card modifier is built from full width, w10.c with ji2.a(16.0f), and 12.0f
                // through layout.a.f. The row node opened with it is closed by the second-to-last
                // p(true).
                es1 cardModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.b(bs1.a, 1.0f), w10.c, ji2.a(16.0f)), 12.0f);
                ni2 rowPolicy = mi2.a(ao1.b_2, k61.a0, composer2, 48);
                int compositeKeyHash = composer2.P;
                q42 localMap = composer2.m();
                es1 rowModifier = b83.J(composer2, cardModifier);
                c50.n.getClass();
                a60 nodeFactory = b50.b;
                composer2.Y();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }
                kn3.S(composer2, b50.e, rowPolicy);
                kn3.S(composer2, b50.d, localMap);
                ub setHash = b50.f;
                if (composer2.O || !bc1.g(composer2.K(), compositeKeyHash)) {
                    bb0.l(compositeKeyHash, composer2, compositeKeyHash, setHash);
                }
                kn3.S(composer2, b50.c, rowModifier);
                // Avatar circle: highlighted when the contact already uses the app.
                es1 avatarModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.j(bs1.a, 44.0f), containsKey ? rq.a_2 : kc0.c(4292732142L), ji2.a);
                // A nested box for the avatar letter. It opens its node with the same sequence as
                // the row, reuses nodeFactory and setHash, and is closed by the p(true) right
                // after the letter.
                uo1 boxPolicy = ar.d(k61.U, false);
                int i3 = composer2.P;
                q42 localMap2 = composer2.m();
                es1 boxModifier = b83.J(composer2, avatarModifier);
                composer2.Y();
                boolean inserting = composer2.O;
                ub setPolicy = b50.e;
                if (inserting) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }
                kn3.S(composer2, setPolicy, boxPolicy);
                kn3.S(composer2, b50.d, localMap2);
                if (composer2.O || !bc1.g(composer2.K(), i3)) {
                    bb0.l(i3, composer2, i3, setHash);
                }
                kn3.S(composer2, b50.c, boxModifier);
                String name = contact.name;
                // The text comes from lv2.I0(1, name) and is upper-cased with Locale.ROOT, so the
                // result does not depend on the device locale.
                i23.b(lv2.I0(1, name).toUpperCase(Locale.ROOT), null, rq.c, t7.w(20), null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                composer2.p(true);
                bc1.e(composer2, androidx.compose.foundation.layout.b.n(12.0f));
                // A column for the name and subtitle, taking oi2.a() as its modifier. The p(true)
                // after the subtitle closes it.
                es1 textModifier = oi2.a();
                n20 columnPolicy = l20.a(ao1.d, k61.c0, composer2, 0);
                int i4 = composer2.P;
                q42 localMap3 = composer2.m();
                es1 columnModifier = b83.J(composer2, textModifier);
                composer2.Y();
                boolean inserting2 = composer2.O;
                ub setPolicy2 = b50.e;
                if (inserting2) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }
                kn3.S(composer2, setPolicy2, columnPolicy);
                kn3.S(composer2, b50.d, localMap3);
                if (composer2.O || !bc1.g(composer2.K(), i4)) {
                    bb0.l(i4, composer2, i4, setHash);
                }
                kn3.S(composer2, b50.c, columnModifier);
                i23.b(name, null, rq.c, t7.w(16), null, px0.f, 0L, null, 0L, 0, false, 1, 0, null, composer2, 199680, 3072, 122834);
                // Registered contacts show ima Boty, with a check mark appended only when the map
                // value for the key equals Boolean.TRUE; a false or null value gives plain ima
                // Boty. Unregistered contacts show contact.subtitle.
                i23.b(containsKey ? "ima Boty".concat(bc1.g(((Map) registeredContacts.getValue()).get(contact.key), Boolean.TRUE) ? " ✅" : "") : contact.subtitle, null, rq.f, t7.w(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                composer2.p(true);
                wm credentialManagerHelper = f50.a;
                // Registered contacts get two mn2.a buttons, j70 tags 0 and 1, separated by a 6.0f
                // spacer. Other contacts get one mn2.e action with tag 2. Each is disabled while
                // contactsActivity.isBusy() returns true and is rebuilt when the activity or the
                // contact changes.
                if (containsKey) {
                    composer2.U(117583687);
                    boolean enabled = !contactsActivity.isBusy();
                    ii2 shape = ji2.a(14.0f);
                    a22 padding = androidx.compose.foundation.layout.a.a(2, 12.0f);
                    a22 defaults = zs.a;
                    long accent = rq.a_2;
                    ys colors = zs.a(accent, rq.c, composer2, 12);
                    boolean firstChanged = composer2.h(contactsActivity) | composer2.h(contact);
                    Object firstClick = composer2.K();
                    if (firstChanged || firstClick == credentialManagerHelper) {
                        firstClick = new j70(contactsActivity, contact, (byte) 0);
                        composer2.e0(firstClick);
                    }
                    mn2.a((sz0) firstClick, null, enabled, shape, colors, null, null, padding, af.l, composer2, 817889280, 354);
                    bc1.e(composer2, androidx.compose.foundation.layout.b.n(6.0f));
                    boolean enabled2 = !contactsActivity.isBusy();
                    ii2 shape2 = ji2.a(14.0f);
                    a22 padding2 = androidx.compose.foundation.layout.a.a(2, 12.0f);
                    ys colors2 = zs.a(accent, rq.c, composer2, 12);
                    boolean secondChanged = composer2.h(contactsActivity) | composer2.h(contact);
                    Object secondClick = composer2.K();
                    if (secondChanged || secondClick == credentialManagerHelper) {
                        secondClick = new j70(contactsActivity, contact, (byte) 1);
                        composer2.e0(secondClick);
                    }
                    mn2.a((sz0) secondClick, null, enabled2, shape2, colors2, null, null, padding2, af.m, composer2, 817889280, 354);
                    composer2.p(false);
                } else {
                    composer2.U(973652972);
                    boolean itemChanged = composer2.h(contactsActivity) | composer2.h(contact);
                    Object inviteClick = composer2.K();
                    if (itemChanged || inviteClick == credentialManagerHelper) {
                        inviteClick = new j70(contactsActivity, contact, (byte) 2);
                        composer2.e0(inviteClick);
                    }
                    mn2.e((sz0) inviteClick, null, !contactsActivity.isBusy(), ji2.a(14.0f), null, null, null, af.n, composer2, 805306368, 498);
                    composer2.p(false);
                }
                // The first p(true) closes the row node and the final p(false) closes the group
                // opened under key -1931537520. Both are needed for the card's group structure to
                // balance.
                composer2.p(true);
                composer2.p(false);
                return unit;
            default:
                sg1 itemScope3 = (sg1) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                k50 composer3 = (k50) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.f(itemScope3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    if (!composer3.d(index3)) {
                        i = 16;
                    }
                    // Here the index bit is ORed straight into changed3 rather than into a
                    // separate variable, with the same effect as in the other branches.
                    changed3 |= i;
                }
                if ((changed3 & 147) == 146 && composer3.B()) {
                    composer3.P();
                    return unit;
                }
                Group group = (Group) list.get(index3);
                composer3.U(-1674910005);
                int i7 = GrupeActivity.ZERO_VALUE;
                ((GrupeActivity) context).groupRow(group, composer3, 8);
                composer3.p(false);
                return unit;
        }
    }
}
