/*
 * Picks one fixed piece of UI by the byte `caseIndex` set at construction and emits it through
 * v01's three-argument `b`. Every call casts its arguments to a scope, an a60 composer and boxed
 * Integer flags. It then checks whether the composer allows skipping; if not, it emits one fixed
 * label through d53.b, or, in case 11, calls p3.i with a layout modifier. No state is shared
 * between calls: `caseIndex` is final and every branch returns the same ub3.a.
 */
package unnamed;

/**
 * Sadržaj kompozablova za akcione dugmiće.
 */
public final class ActionButtonContent implements v01 {

    /**
     * Indikator slučaja koji bira sadržaj.
     */
    public final byte caseIndex;

    /**
     * Inicijalizuje sadržaj sa indikatorom slučaja.
     *
     * @param caseIndex Indikator slučaja.
     */
    public ActionButtonContent(byte caseIndex) {
        // The value is stored without any check, so any byte is accepted; values outside 0..28,
        // including negatives, later fall to the default branch of `b`.
        this.caseIndex = caseIndex;
    }

    /**
     * Kreira UI na osnovu indikatora slučaja. Ako se kompozicija može
     * preskočiti, preskače je; inače prikazuje sadržaj za dati slučaj.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Dispatch uses the value fixed at construction, so one instance always renders the same
        // branch. All branches share one skeleton and differ only in their d53.b arguments, except
        // case 11.
        switch (caseIndex) {
            case 0:
                // These casts are not checked against the caller: an argument of another type
                // throws ClassCastException, and a null obj3 throws NullPointerException when it
                // is unboxed to int.
                yk2 scope = (yk2) obj;
                a60 composer = (a60) obj2;
                int flags = (Integer) obj3;
                // getClass() is called only for its side effect of throwing NullPointerException
                // when the scope is null; the scope is not used in any other way.
                scope.getClass();
                // Skipping needs both conditions: bit 0x10 set and bit 0x01 clear in flags, and
                // composer.B() returning true. For example, flags 16 masks to 16 and can skip,
                // while flags 17 masks to 17 and always emits. When both hold, P() is called and
                // nothing is emitted.
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Sets the third and sixth argument slots (l20.c and ly0.f), where the
                    // plain-label cases pass 0L and null. Its trailing integers 196998, 0, 131034
                    // also differ from the plain pattern.
                    d53.b("Prijavi se sa Google-om", null, l20.c, 0L, null, ly0.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                }
                // Every branch returns ub3.a whether it skipped or emitted, so a caller cannot
                // tell the two paths apart by the result.
                return ub3.a;
            case 1:
                yk2 scope2 = (yk2) obj;
                a60 composer2 = (a60) obj2;
                int flags2 = (Integer) obj3;
                scope2.getClass();
                // Each branch declares its own locals (scope2, composer2, flags2 and so on)
                // because all case labels share one switch block scope in Java, and reusing a name
                // would not compile.
                if ((flags2 & 0x11) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Besides dr.b_2 in the third slot, this case sets the fourth slot with
                    // kq1.C(13); cases 2, 12, 13 and 18 also set that slot, each with its own
                    // kq1.C argument.
                    d53.b("\uD83D\uDD04 Napravi novi kod pozivnice (stari prestaje da važi)", null, dr.b_2, kq1.C(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                }
                return ub3.a;
            case 2:
                yk2 scope3 = (yk2) obj;
                a60 composer3 = (a60) obj2;
                int flags3 = (Integer) obj3;
                scope3.getClass();
                if ((flags3 & 0x11) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // The third slot comes from gq1.c applied to a long literal rather than a
                    // named value. Case 24 shows the same text with every optional slot at its
                    // default, so changing one branch does not change the other.
                    d53.b("\u2715", null, gq1.c(4289995562L), kq1.C(18), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3462, 0, 131058);
                }
                return ub3.a;
            case 3:
                yk2 scope4 = (yk2) obj;
                a60 composer4 = (a60) obj2;
                int flags4 = (Integer) obj3;
                scope4.getClass();
                if ((flags4 & 0x11) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    // Cases 3, 5, 7 and 9 are identical, but each index has its own branch, so
                    // editing one leaves the others as they are.
                    d53.b("Otkaži", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return ub3.a;
            case 4:
                yk2 scope5 = (yk2) obj;
                a60 composer5 = (a60) obj2;
                int flags5 = (Integer) obj3;
                scope5.getClass();
                if ((flags5 & 0x11) == 16 && composer5.B()) {
                    composer5.P();
                } else {
                    // Plain label: every optional slot keeps 0L or null and the trailing integers
                    // are 6, 0, 131070, the pattern shared by all plain-label cases.
                    d53.b("Napravi", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return ub3.a;
            case 5:
                yk2 scope6 = (yk2) obj;
                a60 composer6 = (a60) obj2;
                int flags6 = (Integer) obj3;
                scope6.getClass();
                if ((flags6 & 0x11) == 16 && composer6.B()) {
                    composer6.P();
                } else {
                    d53.b("Otkaži", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return ub3.a;
            case 6:
                yk2 scope7 = (yk2) obj;
                a60 composer7 = (a60) obj2;
                int flags7 = (Integer) obj3;
                scope7.getClass();
                if ((flags7 & 0x11) == 16 && composer7.B()) {
                    composer7.P();
                } else {
                    d53.b("Dalje", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return ub3.a;
            case 7:
                yk2 scope8 = (yk2) obj;
                a60 composer8 = (a60) obj2;
                int flags8 = (Integer) obj3;
                scope8.getClass();
                if ((flags8 & 0x11) == 16 && composer8.B()) {
                    composer8.P();
                } else {
                    d53.b("Otkaži", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return ub3.a;
            case 8:
                yk2 scope9 = (yk2) obj;
                a60 composer9 = (a60) obj2;
                int flags9 = (Integer) obj3;
                scope9.getClass();
                if ((flags9 & 0x11) == 16 && composer9.B()) {
                    composer9.P();
                } else {
                    // Cases 8, 10, 15, 16 and 28 all pass dr.c and ly0.U with trailing 196614, 0,
                    // 131034, and differ only in their text.
                    d53.b("\u2795 Nova grupa", null, dr.c, 0L, null, ly0.U, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 196614, 0, 131034);
                }
                return ub3.a;
            case 9:
                yk2 scope10 = (yk2) obj;
                a60 composer10 = (a60) obj2;
                int flags10 = (Integer) obj3;
                scope10.getClass();
                if ((flags10 & 0x11) == 16 && composer10.B()) {
                    composer10.P();
                } else {
                    d53.b("Otkaži", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return ub3.a;
            case 10:
                yk2 scope11 = (yk2) obj;
                a60 composer11 = (a60) obj2;
                int flags11 = (Integer) obj3;
                scope11.getClass();
                if ((flags11 & 0x11) == 16 && composer11.B()) {
                    composer11.P();
                } else {
                    d53.b("\uD83D\uDD11 Uđi kodom", null, dr.c, 0L, null, ly0.U, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 196614, 0, 131034);
                }
                return ub3.a;
            case 11:
                // Only this case casts obj to xi1 instead of yk2, so it must be called with an
                // argument assignable to xi1, or a ClassCastException is thrown.
                xi1 itemScope = (xi1) obj;
                a60 composer12 = (a60) obj2;
                int flags12 = (Integer) obj3;
                itemScope.getClass();
                if ((flags12 & 0x11) == 16 && composer12.B()) {
                    composer12.P();
                } else {
                    // Emits no text. It calls p3.i with the modifier returned by
                    // androidx.compose.foundation.layout.b.e for ee1.W(fu1.a) and 16.0f, and here
                    // the composer is the first argument rather than a late one as in d53.b.
                    p3.i(composer12, androidx.compose.foundation.layout.b.e(ee1.W(fu1.a), 16.0f));
                }
                return ub3.a;
            case 12:
                yk2 scope12 = (yk2) obj;
                a60 composer13 = (a60) obj2;
                int flags13 = (Integer) obj3;
                scope12.getClass();
                if ((flags13 & 0x11) == 16 && composer13.B()) {
                    composer13.P();
                } else {
                    // Only the fourth slot is set, with kq1.C(22); case 18 follows the same
                    // pattern with kq1.C(12) and the same trailing 3078, 0, 131062.
                    d53.b("\uD83D\uDC65", null, 0L, kq1.C(22), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 3078, 0, 131062);
                }
                return ub3.a;
            case 13:
                yk2 scope13 = (yk2) obj;
                a60 composer14 = (a60) obj2;
                int flags14 = (Integer) obj3;
                scope13.getClass();
                if ((flags14 & 0x11) == 16 && composer14.B()) {
                    composer14.P();
                } else {
                    // Combines l20.c with kq1.C(24) and has trailing 3462, 0, 131058, the same
                    // trailing values as case 2.
                    d53.b("\u22EE", null, l20.c, kq1.C(24), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 3462, 0, 131058);
                }
                return ub3.a;
            case 14:
                yk2 scope14 = (yk2) obj;
                a60 composer15 = (a60) obj2;
                int flags15 = (Integer) obj3;
                scope14.getClass();
                if ((flags15 & 0x11) == 16 && composer15.B()) {
                    composer15.P();
                } else {
                    d53.b("Nazad", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return ub3.a;
            case 15:
                yk2 scope15 = (yk2) obj;
                a60 composer16 = (a60) obj2;
                int flags16 = (Integer) obj3;
                scope15.getClass();
                if ((flags16 & 0x11) == 16 && composer16.B()) {
                    composer16.P();
                } else {
                    d53.b("Upiši u Play", null, dr.c, 0L, null, ly0.U, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 196614, 0, 131034);
                }
                return ub3.a;
            case 16:
                yk2 scope16 = (yk2) obj;
                a60 composer17 = (a60) obj2;
                int flags17 = (Integer) obj3;
                scope16.getClass();
                if ((flags17 & 0x11) == 16 && composer17.B()) {
                    composer17.P();
                } else {
                    // Same text as case 0 but with dr.c and ly0.U instead of l20.c and ly0.f, so
                    // the two branches render differently despite matching labels.
                    d53.b("Prijavi se sa Google-om", null, dr.c, 0L, null, ly0.U, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 196614, 0, 131034);
                }
                return ub3.a;
            case 17:
                yk2 scope17 = (yk2) obj;
                a60 composer18 = (a60) obj2;
                int flags18 = (Integer) obj3;
                scope17.getClass();
                if ((flags18 & 0x11) == 16 && composer18.B()) {
                    composer18.P();
                } else {
                    d53.b("\uD83D\uDCE4 Izvezi evidenciju (CSV)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return ub3.a;
            case 18:
                yk2 scope18 = (yk2) obj;
                a60 composer19 = (a60) obj2;
                int flags19 = (Integer) obj3;
                scope18.getClass();
                if ((flags19 & 0x11) == 16 && composer19.B()) {
                    composer19.P();
                } else {
                    d53.b("Odjavi se", null, 0L, kq1.C(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 3078, 0, 131062);
                }
                return ub3.a;
            case 19:
                yk2 scope19 = (yk2) obj;
                a60 composer20 = (a60) obj2;
                int flags20 = (Integer) obj3;
                scope19.getClass();
                if ((flags20 & 0x11) == 16 && composer20.B()) {
                    composer20.P();
                } else {
                    // The only case that sets just the third slot, from gq1.c with a long literal,
                    // which gives trailing 390, 0, 131066.
                    d53.b("Obriši zauvek", null, gq1.c(4291176488L), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 390, 0, 131066);
                }
                return ub3.a;
            case 20:
                yk2 scope20 = (yk2) obj;
                a60 composer21 = (a60) obj2;
                int flags21 = (Integer) obj3;
                scope20.getClass();
                if ((flags21 & 0x11) == 16 && composer21.B()) {
                    composer21.P();
                } else {
                    d53.b("Odustani", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return ub3.a;
            case 21:
                yk2 scope21 = (yk2) obj;
                a60 composer22 = (a60) obj2;
                int flags22 = (Integer) obj3;
                scope21.getClass();
                if ((flags22 & 0x11) == 16 && composer22.B()) {
                    composer22.P();
                } else {
                    d53.b("Upravljaj pretplatom ili je otkaži", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return ub3.a;
            case 22:
                yk2 scope22 = (yk2) obj;
                a60 composer23 = (a60) obj2;
                int flags23 = (Integer) obj3;
                scope22.getClass();
                if ((flags23 & 0x11) == 16 && composer23.B()) {
                    composer23.P();
                } else {
                    d53.b("Zatraži ponudu: office@firma.example", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                }
                return ub3.a;
            case 23:
                yk2 scope23 = (yk2) obj;
                a60 composer24 = (a60) obj2;
                int flags24 = (Integer) obj3;
                scope23.getClass();
                if ((flags24 & 0x11) == 16 && composer24.B()) {
                    composer24.P();
                } else {
                    d53.b("\uD83D\uDCBE U galeriju", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return ub3.a;
            case 24:
                yk2 scope24 = (yk2) obj;
                a60 composer25 = (a60) obj2;
                int flags25 = (Integer) obj3;
                scope24.getClass();
                if ((flags25 & 0x11) == 16 && composer25.B()) {
                    composer25.P();
                } else {
                    d53.b("\u2715", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                }
                return ub3.a;
            case 25:
                yk2 scope25 = (yk2) obj;
                a60 composer26 = (a60) obj2;
                int flags26 = (Integer) obj3;
                scope25.getClass();
                if ((flags26 & 0x11) == 16 && composer26.B()) {
                    composer26.P();
                } else {
                    d53.b("\uD83D\uDCE4 Pošalji", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return ub3.a;
            case 26:
                yk2 scope26 = (yk2) obj;
                a60 composer27 = (a60) obj2;
                int flags27 = (Integer) obj3;
                scope26.getClass();
                if ((flags27 & 0x11) == 16 && composer27.B()) {
                    composer27.P();
                } else {
                    // Uses ly0.f as case 0 does, but with dr.c instead of l20.c in the third slot.
                    d53.b("Potvrdi uplatu", null, dr.c, 0L, null, ly0.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 196614, 0, 131034);
                }
                return ub3.a;
            case 27:
                yk2 scope27 = (yk2) obj;
                a60 composer28 = (a60) obj2;
                int flags28 = (Integer) obj3;
                scope27.getClass();
                if ((flags28 & 0x11) == 16 && composer28.B()) {
                    composer28.P();
                } else {
                    d53.b("Odbij", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return ub3.a;
            case 28:
                yk2 scope28 = (yk2) obj;
                a60 composer29 = (a60) obj2;
                int flags29 = (Integer) obj3;
                scope28.getClass();
                if ((flags29 & 0x11) == 16 && composer29.B()) {
                    composer29.P();
                } else {
                    d53.b("Dodeli paket", null, dr.c, 0L, null, ly0.U, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 196614, 0, 131034);
                }
                return ub3.a;
            default:
                // Reached for every caseIndex not matched above, for example 29, 127 or any
                // negative byte, so an out-of-range index shows this label without any error.
                yk2 scope29 = (yk2) obj;
                a60 composer30 = (a60) obj2;
                int flags30 = (Integer) obj3;
                scope29.getClass();
                if ((flags30 & 0x11) == 16 && composer30.B()) {
                    composer30.P();
                } else {
                    d53.b("Pregled cena", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                }
                return ub3.a;
        }
    }
}
