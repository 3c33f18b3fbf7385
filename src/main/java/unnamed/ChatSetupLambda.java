/*
 * A two-argument callback whose behaviour is fixed by the kind byte chosen at construction. Most
 * kinds treat the first argument as a Composer and the second as an Integer change mask. They then
 * either emit one StyledText label or one icon, or skip the group when the composer allows it.
 * Kind 2 is a pure string fold that builds comma-separated text from LabelPart values. Every
 * branch except kind 2 ends by returning Unit.INSTANCE, so callers that render get no useful
 * result.
 */
package unnamed;

import app.boty.R;

import kotlin.Unit;

// Each kind draws one fixed label or icon; kind 2 joins labels with ", ".
public final class ChatSetupLambda implements Function2 {
    /**
     * Selects the switch branch in invoke and is final, so one instance always performs the same
     * action. Values 0 to 28 have their own cases; any other byte value, including negatives, runs
     * the default branch.
     */
    public final byte kind;

    /**
     * No range check is made, so a kind with no case of its own maps to the default label.
     */
    public ChatSetupLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind with unchecked casts. A non-Composer first argument to a rendering kind,
     * or a non-String first argument to kind 2, fails with ClassCastException before anything is
     * drawn. Every branch unboxes or calls getClass on the second argument, so a null second
     * argument always throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        String str;
        LabelPart labelPart;

        switch (this.kind) {
            // Kinds 0 and 1 run the same code and never consult the change mask or the skipping
            // state. The content from ContentBuilder.build(1) is passed to ChatWidgets.showContent
            // on every invocation.
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ChatWidgets.showContent(ContentBuilder.build(1), composer);
                break;
                
            case 1:
                Composer $composer = (Composer) first;
                ((Integer) second).getClass();
                ChatWidgets.showContent(ContentBuilder.build(1), $composer);
                break;

            // Kind 2 acts as one fold step: first is the text built so far, second is the next
            // part to add.
            case 2:
                str = (String) first;
                labelPart = (LabelPart) second;
                // These calls only force a NullPointerException when either argument is null;
                // their results are discarded.
                str.getClass();
                labelPart.getClass();
                // An empty accumulator yields just the part, so no leading separator appears.
                // Example: folding parts A, B and C from "" gives "A", then "A, B", then "A, B,
                // C". Both branches turn the part into text through its toString.
                return str.length() == 0 ? labelPart.toString() : new StringBuilder(str).append(", ").append(labelPart).toString();

            // From here every kind follows one pattern. When the low two bits of the change mask
            // equal 2 and the composer reports it may skip, skipToGroupEnd is called and nothing
            // is emitted. Any other mask value, or a composer that cannot skip, emits the fixed
            // content.
            case 3:
                Composer $composer1 = (Composer) first;
                // Example: mask 6 has low bits 2, so with getSkipping true this call skips. Mask 5
                // has low bits 1, so the label is drawn whatever getSkipping returns.
                if ((((Integer) second).intValue() & 3) != 2 || !$composer1.getSkipping()) {
                    StyledText.text("Pitaj Alex-a…", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer1, 6, 0, 131070);
                } else {
                    $composer1.skipToGroupEnd();
                }
                break;
            // Kind 4 differs from the plain labels by passing FontWeights.emphasized and the flag
            // pair 196614 and 131038 to StyledText. Kinds 23, 25 and 27 use the same styled form.
            case 4:
                Composer $composer2 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    StyledText.text("Moj jezik:", null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 196614, 0, 131038);
                } else {
                    $composer2.skipToGroupEnd();
                }
                break;
            // Kinds 5 to 8, 10 to 21 and 28 share one plain StyledText call with default styling,
            // and only the literal text differs. Changing that shared styling means editing each
            // of these cases.
            case 5:
                Composer $composer3 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer3.getSkipping()) {
                    StyledText.text("Ti si u romingu", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 131070);
                } else {
                    $composer3.skipToGroupEnd();
                }
                break;
            case 6:
                Composer $composer4 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer4.getSkipping()) {
                    StyledText.text("Tvoj broj telefona", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 131070);
                } else {
                    $composer4.skipToGroupEnd();
                }
                break;
            case 7:
                Composer $composer5 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer5.getSkipping()) {
                    StyledText.text("Ime koje vide drugi", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 131070);
                } else {
                    $composer5.skipToGroupEnd();
                }
                break;
            case 8:
                Composer $composer6 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer6.getSkipping()) {
                    StyledText.text("Traži kontakt", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131070);
                } else {
                    $composer6.skipToGroupEnd();
                }
                break;
            // Kind 9 draws an icon instead of text: the ms_description drawable at 30.0f through
            // SizedIcons.icon. Kinds 24 and 26 do the same with other drawables.
            case 9:
                Composer $composer7 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer7.getSkipping()) {
                    SizedIcons.icon(R.drawable.ms_description, 30.0f, $composer7, 48, 0);
                } else {
                    $composer7.skipToGroupEnd();
                }
                break;
            case 10:
                Composer $composer8 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer8.getSkipping()) {
                    StyledText.text("Naslov slike", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 131070);
                } else {
                    $composer8.skipToGroupEnd();
                }
                break;
            case 11:
                Composer $composer9 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer9.getSkipping()) {
                    StyledText.text("Komentar ispod slike", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 131070);
                } else {
                    $composer9.skipToGroupEnd();
                }
                break;
            case 12:
                Composer $composer10 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer10.getSkipping()) {
                    StyledText.text("🎨 Izgled razgovora", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 131070);
                } else {
                    $composer10.skipToGroupEnd();
                }
                break;
            case 13:
                Composer $composer11 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer11.getSkipping()) {
                    StyledText.text("Pridruži se grupi", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 131070);
                } else {
                    $composer11.skipToGroupEnd();
                }
                break;
            case 14:
                Composer $composer12 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer12.getSkipping()) {
                    StyledText.text("Nova grupa", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 131070);
                } else {
                    $composer12.skipToGroupEnd();
                }
                break;
            case 15:
                Composer $composer13 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer13.getSkipping()) {
                    StyledText.text("🗑 Obriši istoriju", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 131070);
                } else {
                    $composer13.skipToGroupEnd();
                }
                break;
            case 16:
                Composer $composer14 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer14.getSkipping()) {
                    StyledText.text("npr. Hala 2, Gradilište Novi Sad", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 131070);
                } else {
                    $composer14.skipToGroupEnd();
                }
                break;
            case 17:
                Composer $composer15 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer15.getSkipping()) {
                    StyledText.text("Uđi u grupu kodom", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 131070);
                } else {
                    $composer15.skipToGroupEnd();
                }
                break;
            case 18:
                Composer $composer16 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer16.getSkipping()) {
                    StyledText.text("Kod iz pozivnice", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 131070);
                } else {
                    $composer16.skipToGroupEnd();
                }
                break;
            case 19:
                Composer $composer17 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer17.getSkipping()) {
                    StyledText.text("🚪 Izađi iz grupe", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 131070);
                } else {
                    $composer17.skipToGroupEnd();
                }
                break;
            case 20:
                Composer $composer18 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer18.getSkipping()) {
                    StyledText.text("📨 Pozovi u grupu", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 131070);
                } else {
                    $composer18.skipToGroupEnd();
                }
                break;
            case 21:
                Composer $composer19 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer19.getSkipping()) {
                    StyledText.text("👥 Članovi i jezici", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 6, 0, 131070);
                } else {
                    $composer19.skipToGroupEnd();
                }
                break;
            case 22:
                Composer $composer20 = (Composer) first;
                // Kind 22 writes the skip test in its positive form, so its branches are swapped
                // relative to the other kinds. The outcome is the same: low bits 2 plus a skipping
                // composer means no output.
                if ((((Integer) second).intValue() & 3) == 2 && $composer20.getSkipping()) {
                    $composer20.skipToGroupEnd();
                } else {
                    // Unlike kinds 9, 24 and 26, this icon is built from a painter, so it can be
                    // tinted and given the content description "Prilog".
                    IconPainter painter = Painters.fromDrawable(R.drawable.ms_attach_file, $composer20, 0);
                    // The tint is read from ChatWidgets.accentColor each time this branch runs, so
                    // the icon follows whatever that field holds then.
                    long naranasta = ChatWidgets.accentColor;
                    TintedIcons.icon(painter, "Prilog", androidx.compose.foundation.layout.b.k(BaseModifier.INSTANCE, 28.0f), naranasta, $composer20, 48 | 384, 0);
                }
                break;
            case 23:
                Composer $composer21 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer21.getSkipping()) {
                    StyledText.text("Slika sa naslovom i komentarom", null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 196614, 0, 131038);
                } else {
                    $composer21.skipToGroupEnd();
                }
                break;
            case 24:
                Composer $composer22 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer22.getSkipping()) {
                    SizedIcons.icon(R.drawable.ms_add_photo_alternate, 30.0f, $composer22, 48, 0);
                } else {
                    $composer22.skipToGroupEnd();
                }
                break;
            case 25:
                Composer $composer23 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer23.getSkipping()) {
                    StyledText.text("Video poruka sa titlom", null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 196614, 0, 131038);
                } else {
                    $composer23.skipToGroupEnd();
                }
                break;
            case 26:
                Composer $composer24 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer24.getSkipping()) {
                    SizedIcons.icon(R.drawable.ms_movie, 30.0f, $composer24, 48, 0);
                } else {
                    $composer24.skipToGroupEnd();
                }
                break;
            case 27:
                Composer $composer25 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer25.getSkipping()) {
                    StyledText.text("Dokument", null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 196614, 0, 131038);
                } else {
                    $composer25.skipToGroupEnd();
                }
                break;
            case 28:
                Composer $composer26 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer26.getSkipping()) {
                    StyledText.text("Obrisati Boty nalog?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 6, 0, 131070);
                } else {
                    $composer26.skipToGroupEnd();
                }
                break;
            // Reached for kind 29 and for every kind without its own case, so an out-of-range kind
            // shows this paragraph instead of failing.
            default:
                Composer $composer27 = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !$composer27.getSkipping()) {
                    // Unlike the other labels, this call passes 0 rather than 6 as the first flag
                    // argument.
                    StyledText.text("Briše se paket i preostali minuti (bez povraćaja novca), dopune, grupe, broj telefona i podaci na ovom telefonu. Ostaju samo plaćene uplate, bez imena i e-maila, jer to traži zakon. Ovo ne može da se vrati.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 0, 0, 131070);
                } else {
                    $composer27.skipToGroupEnd();
                }
                break;
        }
        // Every rendering kind falls out of the switch to here; only kind 2 returns early, with a
        // String.
        return Unit.INSTANCE;
    }

    public ChatSetupLambda(int tag, byte kind) {
        this.kind = kind;
    }
}
