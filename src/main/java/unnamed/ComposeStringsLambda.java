/*
 * Picks one of thirty fixed calls by the byte given at construction, so one class serves many call
 * sites that differ only in that byte. b casts its second argument to Composer and its third to
 * Integer. Every branch first tests the same skip condition and calls composer.P() when it holds.
 * Otherwise 29 branches pass a fixed string literal and constant styling arguments to i23.b, while
 * case 3 calls bc1.e. Every branch returns Unit.a.
 */
package unnamed;

import unnamed.kt.Unit;

public final class ComposeStringsLambda implements zz0 {
    /**
     * Chooses the branch in b. Values 0 to 28 each have their own case, and every other byte value
     * (-128 to -1 and 29 to 127) falls to the default branch. The field is final, so one instance
     * always takes the same branch.
     */
    public final byte selector;

    public ComposeStringsLambda(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        byte selector = this.selector;
        // Read once before the switch but used only in cases 3 and 6, as the base value passed
        // into their nested argument calls.
        bs1 modifier = bs1.a;

        switch (selector) {
            case 0:
                // The skip test is the same in every case. The mask keeps bits 0 and 4 of changed:
                // for example, 16 or 18 gives 16, while 17 gives 17 and 0 gives 0. Only when the
                // result is 16 is composer.B() called at all, because && stops early. A value of
                // any type other than Integer throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Every slot after the text is 0L, null, 0 or false, and the trailing pair is
                    // 6 and 131070. Cases 13, 16, 19, 20, 21, 22, 23, 24, 26 and 28, and the
                    // default, use this same argument set with other text. Each call is separate,
                    // so editing one leaves the others unchanged.
                    i23.b("Otkaži", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                // The return is the same whether the branch skipped or called i23.b, so the caller
                // cannot tell which path ran.
                return Unit.a;
            case 1:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Third slot surfaceColor, sixth slot px0.U, flag 196614 and trailing 131034.
                    // Cases 2, 11, 14, 15 and 27 repeat this exact set with other text. Cases 10
                    // and 25 put px0.f in the sixth slot instead.
                    i23.b("➕ Nova grupa", null, BotyScreenKt.surfaceColor, 0L, null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 2:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("🔑 Uđi kodom", null, BotyScreenKt.surfaceColor, 0L, null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 3:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Only branch that passes no string. Here the composer comes first, whereas
                    // every i23.b call has 18 arguments with the composer in the fifteenth
                    // position.
                    bc1.e((Composer) composer, androidx.compose.foundation.layout.b.d(mn2.V(modifier), 16.0F));
                }

                return Unit.a;
            case 4:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Fourth slot from t7.w(22), with flag 3078 and trailing 131062. Cases 7 and
                    // 17 use the same set with t7.w(18) and t7.w(12).
                    i23.b("👥", null, 0L, t7.w(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3078, 0, 131062);
                }

                return Unit.a;
            case 5:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Sets both the third slot (w10.c) and the fourth (t7.w(24)), with 3462 and
                    // 131058. Case 8 repeats this set with t7.w(18).
                    i23.b("⋮", null, w10.c, t7.w(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3462, 0, 131058);
                }

                return Unit.a;
            case 6:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Only branch that fills the second slot, a value built from bs1.a with 1.0F
                    // and then 8.0F. Together with the color and size it uses 3126 and 131056.
                    long color = BotyScreenKt.neutralColor;
                    long fontSize = t7.w(11);
                    i23.b("Poruke se čuvaju samo na tvom telefonu, ne na serveru. Svako ih vidi prevedene na svoj jezik.", androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.b(modifier, 1.0F), 8.0F), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3126, 0, 131056);
                }

                return Unit.a;
            case 7:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("🎤", null, 0L, t7.w(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3078, 0, 131062);
                }

                return Unit.a;
            case 8:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("➤", null, w10.c, t7.w(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3462, 0, 131058);
                }

                return Unit.a;
            case 9:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Only the third slot is set (highlightColor), with 6 and 131066. Case 18 also
                    // sets only the third slot, through kc0.c, but passes 390 as the flag.
                    i23.b("↻ Prevedi ponovo", null, BotyScreenKt.highlightColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131066);
                }

                return Unit.a;
            case 10:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("↻ Pošalji ponovo", null, BotyScreenKt.surfaceColor, 0L, null, px0.f, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 11:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("📨 Pozovi u grupu (link)", null, BotyScreenKt.surfaceColor, 0L, null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 12:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Combines highlightColor in the third slot with t7.w(13) in the fourth, using
                    // 3078 with 131058. No other case pairs 3078 with 131058.
                    i23.b("🔄 Napravi novi kod pozivnice (stari prestaje da važi)", null, BotyScreenKt.highlightColor, t7.w(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3078, 0, 131058);
                }

                return Unit.a;
            case 13:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Nazad", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 14:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Upiši u Play", null, BotyScreenKt.surfaceColor, 0L, null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 15:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Prijavi se sa Google-om", null, BotyScreenKt.surfaceColor, 0L, null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 16:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("📤 Izvezi evidenciju (CSV)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 17:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Odjavi se", null, 0L, t7.w(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 3078, 0, 131062);
                }

                return Unit.a;
            case 18:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Obriši zauvek", null, kc0.c(4291176488L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 390, 0, 131066);
                }

                return Unit.a;
            case 19:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Odustani", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 20:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Upravljaj pretplatom ili je otkaži", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 21:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Zatraži ponudu: office@company.example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 22:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("💾 U galeriju", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 23:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("✕", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 24:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("📤 Pošalji", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 25:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Potvrdi uplatu", null, BotyScreenKt.surfaceColor, 0L, null, px0.f, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 26:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Odbij", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            case 27:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Across all i23.b calls, the trailing value changes together with which of
                    // slots two to six are filled. It is 131070 with none, 131066 with the third,
                    // 131062 with the fourth, 131058 with third and fourth, 131056 with second to
                    // fourth, and 131034 with third and sixth. Keep this pairing when adding or
                    // removing an argument.
                    i23.b("Dodeli paket", null, BotyScreenKt.surfaceColor, 0L, null, px0.U, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 196614, 0, 131034);
                }

                return Unit.a;
            case 28:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Pregled cena", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
            // The default also catches selectors above 28, so adding a case 29 would take that
            // value away from this branch.
            default:
                if (((Integer) changed & 17) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    i23.b("Sačuvaj", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                }

                return Unit.a;
        }
    }
}
