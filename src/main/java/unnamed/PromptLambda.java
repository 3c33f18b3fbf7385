/*
 * One Function2 whose behaviour is picked by kind. Kinds 0 and 1 draw SpeakerInfo; 2 joins a
 * string and an element with a comma; 3 to 23 each draw one fixed text label, skipping when the
 * composer allows; 24 merges an element into a coroutine context, placing any interceptor
 * outermost; 25 returns its boolean; 26 and 27 add an element to a context; 28 defers to
 * FoldSteps; anything else counts up. Arguments are cast per case, so a mismatched type throws
 * ClassCastException.
 */
package unnamed;

public final class PromptLambda implements Function2 {
    /**
     * Fixed at construction with no setter, so one instance always performs the same case.
     */
    public final byte kind;

    public PromptLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Drawing kinds return Unit; the others return the value they compute, boxed where
        // primitive.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument above is only checked; SpeakerInfo gets a fixed changed
                // value built from 1, never that argument.
                SpeakerScreenKt.SpeakerInfo(RecomposeFlags.updateChangedFlags(1), composer);
                return unit;
            // Identical to case 0.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SpeakerScreenKt.SpeakerInfo(RecomposeFlags.updateChangedFlags(1), composer2);
                return unit;
            case 2:
                String str = (String) obj;
                Element element = (Element) obj2;
                // getClass on each argument throws NullPointerException for null before any work.
                str.getClass();
                element.getClass();
                // Folding step for a readable listing: accumulator "" and element X give X's text,
                // while "a" and X give "a, X".
                return str.length() == 0 ? element.toString() : new StringBuilder(str).append(", ").append(element).toString();
            case 3:
                Composer composer3 = (Composer) obj;
                // Low two bits of the changed mask equal to 2, together with a composer that
                // reports it may skip, means the label is already current; skipToGroupEnd then
                // bypasses the group and nothing is emitted.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Otherwise the fixed label is emitted with default styling; every label case
                    // passes these same trailing integers except cases 4 and 19.
                    TextKt.Text("Pitaj Alex-a\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Differs from the other labels by supplying TextDefaults.labelFontWeight and
                    // its own flag values.
                    TextKt.Text("Moj jezik:", null, 0L, 0L, null, TextDefaults.labelFontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196614, 0, 131038);
                }
                return unit;
            // Cases 5 through 23 repeat case 3's skip-or-emit shape, each with its own label.
            case 5:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextKt.Text("Ti si u romingu", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextKt.Text("Tvoj broj telefona", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.Text("Ime koje vide drugi", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextKt.Text("Tra\u017ei kontakt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextKt.Text("Pridru\u017ei se grupi", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextKt.Text("Nova grupa", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextKt.Text("npr. Hala 2, Gradili\u0161te Novi Sad", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    TextKt.Text("\ud83d\uddd1 Obri\u0161i istoriju", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TextKt.Text("U\u0111i u grupu kodom", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextKt.Text("Kod iz pozivnice", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 15:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextKt.Text("\ud83d\udce8 Pozovi u grupu", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextKt.Text("\ud83d\udeaa Iza\u0111i iz grupe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 17:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    TextKt.Text("\ud83d\udc65 \u010clanovi i jezici", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return unit;
            case 18:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    TextKt.Text("Obrisati Boty nalog?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 19:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // The one long paragraph label; unlike its neighbours it passes 0 rather than
                    // 6 as the first flag argument.
                    TextKt.Text("Bri\u0161u se paket i preostali minuti (bez povra\u0107aja novca), dopune, grupe, broj telefona i podaci na ovom telefonu. Ostaju samo pla\u0107ene uplate, bez imena i e-maila, jer to tra\u017ei zakon. Ovo ne mo\u017ee da se vrati.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                }
                return unit;
            case 20:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    TextKt.Text("Naziv firme", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    TextKt.Text("Email adrese (zarez ili novi red)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return unit;
            case 22:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    TextKt.Text("Meseci", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 23:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    TextKt.Text("Srpski glas", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                }
                return unit;
            case 24:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                // Starts as the element itself, which is the answer when the context holds nothing
                // but that element's key.
                CoroutineContext result = element2;
                // Null checks on the accumulator and element before merging.
                coroutineContext.getClass();
                result.getClass();
                // Removing the element's key first means an existing entry with that key is
                // replaced, not duplicated.
                CoroutineContext minusKey = coroutineContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // An empty remainder skips all rebuilding and returns the element alone.
                if (minusKey != emptyCoroutineContext) {
                    // The interceptor is looked up under ContextKeys.KIND_SIX and cast to
                    // ContinuationInterceptor.
                    ContextKeys interceptorKey = ContextKeys.KIND_SIX;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        // No interceptor left: the element is simply paired with the remaining
                        // context.
                        result = new CombinedContext(element2, minusKey);
                    } else {
                        // Pulling the interceptor out before rebuilding lets it be placed as the
                        // first part of the outer CombinedContext, wherever it sat before.
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        result = minusKey2 == emptyCoroutineContext ? new CombinedContext(interceptor, result) : new CombinedContext(interceptor, new CombinedContext(element2, minusKey2));
                    }
                }
                return result;
            case 25:
                // Unboxing then reboxing hands back the same truth value; a null argument throws
                // NullPointerException.
                boolean value = (Boolean) obj;
                return value;
            case 26:
                // Cases 26 and 27 behave identically, adding the element through the context's
                // plus.
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 27:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 28:
                // Both arguments pass to FoldSteps.apply unchanged; its result is returned as is.
                return FoldSteps.apply(obj, obj2);
            // Reached by kind 29 and by any other value, including negatives. Treats the
            // accumulator as a counter and ignores the second argument: 3 becomes 4.
            default:
                int count = (Integer) obj;
                return count + 1;
        }
    }

    /**
     * The int is ignored; only kind is stored, exactly as in the one-argument constructor.
     */
    public PromptLambda(int unused, byte kind) {
        this.kind = kind;
    }
}
