/*
 * Renders one small fixed piece of UI, chosen by a byte kind given at construction: either a text
 * label, or an icon followed by a spacer and a label. Every branch first runs the same skip test
 * on the changed flags and emits nothing new when the composer may skip. Otherwise it calls
 * TextComposables.text, UiHelpers.drawIcon, Spacers.spacer or IconViews.icon, with colors from
 * ColorPalette and ControlColors. Each branch returns UnitValue.INSTANCE, and the literal numbers
 * after composer are passed through unchanged.
 */
package unnamed;

import app.boty.R;

public final class AlexOnboardingContent implements ThreeArgFunction {
    /**
     * Set once in the constructor; values 0 to 28 select a case, and any other byte, negatives
     * included, takes the default branch.
     */
    public final byte kind;

    public AlexOnboardingContent(byte b) {
        kind = b;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        UiComposer composer = (UiComposer) obj2;
        // Only obj2, the composer, and obj3, the changed flags, feed the rendering; obj3 must be
        // an Integer or the cast throws.
        int changed = ((Integer) obj3).intValue();
        switch (b) {
            case 0:
                // Skips only when the 16 bit is set, the 1 bit is clear and the composer is
                // skipping. Example: changed 16 gives 16 & 17 = 16, so skipping is possible;
                // changed 17 gives 17 and changed 0 gives 0, so the content is always drawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0: secondary-colored text, with the modifier passed through the layout
                    // helper with 8.0F.
                    long f = ColorPalette.secondaryText;
                    TextComposables.text("Alex razmi\u0161lja\u2026", androidx.compose.foundation.layout.a.f(modifier, 8.0F), f, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                }
                return unit;
            case 1:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 1: button-weight label in ControlColors.content at default size; case
                    // 15 shows the same string in the default color at 17 sp.
                    TextComposables.text("Prijavi se sa Google-om", null, ControlColors.content, 0L, null, FontWeights.buttonWeight, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 196998, 0, 131034);
                }
                return unit;
            case 2:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 2: single glyph at 18 sp in the control color; case 23 draws exactly
                    // the same.
                    TextComposables.text("\u27a4", null, ControlColors.content, UiHelpers.sp(18), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3462, 0, 131058);
                }
                return unit;
            case 3:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 3: label with all default styling, as in cases 9, 16 and 19.
                    TextComposables.text("Dozvoli internet u romingu", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 4: a 28.0F icon, a 6.0F spacer and a 15 sp primary label with label
                    // weight.
                    UiHelpers.drawIcon(R.drawable.ms_smart_toy, 28.0F, composer, 48, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.o(modifier, 6.0F));
                    TextComposables.text("Alex", null, ColorPalette.primaryText, UiHelpers.sp(15), null, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                            200070, 3072, 122834);
                }
                return unit;
            case 5:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 5: same arrangement as case 4, with the ms_groups icon and a different
                    // label.
                    UiHelpers.drawIcon(R.drawable.ms_groups, 28.0F, composer, 48, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.o(modifier, 6.0F));
                    TextComposables.text("Grupe", null, ColorPalette.primaryText, UiHelpers.sp(15), null, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                            200070, 3072, 122834);
                }
                return unit;
            case 6:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 6: label only, styled like the labels of cases 4 and 5 but with no icon
                    // or spacer.
                    TextComposables.text("\u2b50 Paketi", null, ColorPalette.primaryText, UiHelpers.sp(15), null, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 1, 0,
                            null, composer, 200070, 3072, 122834);
                }
                return unit;
            case 7:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 7: accent-colored label with label weight.
                    TextComposables.text("Instaliraj glas", null, ColorPalette.accentText, 0L, null, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196998, 0, 131034);
                }
                return unit;
            case 8:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 8: secondary-colored label with default size and weight.
                    TextComposables.text("Zatvori", null, ColorPalette.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390,
                            0, 131066);
                }
                return unit;
            case 9:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 9: default-styled label.
                    TextComposables.text("Bez interneta", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070);
                }
                return unit;
            case 10:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 10: icon drawn with size 0.0F and last argument 2, unlike the 28.0F
                    // icons, then a 10.0F spacer and a 16 sp primary label.
                    UiHelpers.drawIcon(R.drawable.ms_call, 0.0F, composer, 0, 2);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.o(modifier, 10.0F));
                    TextComposables.text("Poziv sa prevodom \u00b7 po\u0161alji link", null, ColorPalette.primaryText, UiHelpers.sp(16), null, FontWeights.labelWeight, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                }
                return unit;
            case 11:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiHelpers.drawIcon(R.drawable.ms_videocam, 0.0F, composer, 0, 2);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.o(modifier, 10.0F));
                    // Case 11: same row layout as case 10, with the ms_videocam icon.
                    TextComposables.text("Video poziv \u00b7 po\u0161alji link", null, ColorPalette.primaryText, UiHelpers.sp(16), null, FontWeights.labelWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                }
                return unit;
            case 12:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 12 and 13: text-only rows with the same 16 sp primary label-weight
                    // styling as cases 10 and 11.
                    TextComposables.text("\ud83d\udc65  Kontakti \u00b7 pozovi iz imenika", null, ColorPalette.primaryText, UiHelpers.sp(16), null, FontWeights.labelWeight,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                }
                return unit;
            case 13:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("\ud83c\udfac  Video poruka sa titlom", null, ColorPalette.primaryText, UiHelpers.sp(16), null, FontWeights.labelWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                }
                return unit;
            case 14:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 14: button-weight primary label; case 17 shows the same string in the
                    // default color, with label weight at 17 sp.
                    TextComposables.text("Gotovo", null, ColorPalette.primaryText, 0L, null, FontWeights.buttonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196614, 0, 131034);
                }
                return unit;
            case 15:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Prijavi se sa Google-om", null, 0L, UiHelpers.sp(17), null, FontWeights.buttonWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 199686, 0, 131030);
                }
                return unit;
            case 16:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 16: default-styled label.
                    TextComposables.text("SIM", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                }
                return unit;
            case 17:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Gotovo", null, 0L, UiHelpers.sp(17), null, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            199686, 0, 131030);
                }
                return unit;
            case 18:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 18: secondary label like case 8, but with a different flag value passed
                    // with the composer.
                    TextComposables.text("Presko\u010di za sada", null, ColorPalette.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131066);
                }
                return unit;
            case 19:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 19: default-styled label, like cases 3, 9 and 16.
                    TextComposables.text("Dozvoli imenik", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070);
                }
                return unit;
            case 20:
                // Case 20 emits nothing on either path; only the skip bookkeeping runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 21: single glyph in the control color at 30 sp, the largest size in
                    // this class.
                    TextComposables.text("\u2039", null, ControlColors.content, UiHelpers.sp(30), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3462, 0, 131058);
                }
                return unit;
            case 22:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 22: mic painter loaded through the composer and drawn as a 24.0F icon
                    // in the primary text color, with "Diktiraj" as its content description.
                    ImagePainter painter = ObjectsUtil.painter(R.drawable.ms_mic, composer, 0);
                    long color = ColorPalette.primaryText;
                    IconViews.icon(painter, "Diktiraj", androidx.compose.foundation.layout.b.k(modifier, 24.0F), color, composer, 432, 0);
                }
                return unit;
            case 23:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 23: identical to case 2.
                    TextComposables.text("\u27a4", null, ControlColors.content, UiHelpers.sp(18), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3462, 0, 131058);
                }
                return unit;
            case 24:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 24: accent-colored label without a weight override.
                    TextComposables.text("\u21bb Prevedi ponovo", null, ColorPalette.accentText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131066);
                }
                return unit;
            case 25:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 25: button-weight primary label, styled like cases 14 and 26.
                    TextComposables.text("\u21bb Po\u0161alji ponovo", null, ColorPalette.primaryText, 0L, null, FontWeights.buttonWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 196614, 0, 131034);
                }
                return unit;
            case 26:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Sa\u010duvaj sliku u galeriju", null, ColorPalette.primaryText, 0L, null, FontWeights.buttonWeight, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196614, 0, 131034);
                }
                return unit;
            case 27:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 27: label in the control color with default weight.
                    TextComposables.text("Otka\u017ei", null, ControlColors.content, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066);
                }
                return unit;
            case 28:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 28: send icon at 24.0F with no content description, an 8.0F spacer and
                    // a 17 sp label-weight text.
                    IconViews.icon(ObjectsUtil.painter(R.drawable.ms_send, composer, 0), null,
                            androidx.compose.foundation.layout.b.k(modifier, 24.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.o(modifier, 8.0F));
                    TextComposables.text("Po\u0161alji sliku", null, 0L, UiHelpers.sp(17), null, FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199686, 0, 131030);
                }
                return unit;
            default:
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Default: any kind outside 0 to 28 draws this label-weight primary text.
                    TextComposables.text("\ud83d\udce8 Pozovi u grupu (link)", null, ColorPalette.primaryText, 0L, null, FontWeights.labelWeight, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196614, 0, 131034);
                }
                return unit;
        }
    }
}
