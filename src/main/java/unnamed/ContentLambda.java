/*
 * Dispatches composable bodies. The branch byte fixed at construction picks one of five UI bodies.
 * invoke casts the captured target and extra to the types that body expects, uses the second
 * argument as the composer and the third as change flags, and ignores the first. Branch 0 builds a
 * status column with an install button, 1 draws a per-message icon, 2 lays out a notice with a row
 * of two action buttons and an optional status line, 3 renders a button label, and any other value
 * lists language dropdown items. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import app.boty.ui.GrupeActivity;
import app.boty.ui.PaketiActivity;

import java.util.List;

import kotlin.Unit;

public final class ContentLambda implements ContentLambda2 {
    public final byte branch;
    public final Object target;
    public final Object extra;

    public ContentLambda(final Object target, final Object extra, final byte branch) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Each case assumes its own captured types, so a branch value paired with the wrong target
        // or extra fails with ClassCastException in the casts below.
        switch (this.branch) {
            case 0: {
                final SpeakerStatus engineType = (SpeakerStatus) this.target;
                final ClickAction installAction = (ClickAction) this.extra;
                final Composer composer = (Composer) o2;
                final int intValue = (int) o3;
                // When the masked flag bits equal 0x10 and the composer reports it may skip, the
                // whole group is skipped and nothing is emitted. Otherwise the column is built or
                // updated.
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final CombinableContext padded = androidx.compose.foundation.layout.a.f(SpringSpec.INSTANCE, 14.0f);
                    // The column measure policy is built from the shared column arrangement and
                    // top alignment before the node is opened, then applied by a setter once the
                    // node exists.
                    final ColumnMeasurePolicy policy = ColumnPolicyFactory.create(Coroutines.COLUMN_ARRANGEMENT, BotyApi.TOP_BIAS, composer, 0);
                    final int keyHash = composer.compoundKeyHash;
                    final LocalValueMap locals = composer.getCurrentLocals();
                    final CombinableContext modifier = ModifierMaterializer.materialize(composer, padded);
                    final NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // Node emission follows a fixed order. startNode comes first, then creation or
                    // reuse. The measure policy, locals, key hash and modifier setters all act on
                    // the node opened here until end(true) closes it.
                    composer.startNode();
                    // On first composition a new node is created from the factory. On
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                    final KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The compound key hash is written only when inserting or when it differs from
                    // the remembered value, so an unchanged recomposition skips that update.
                    if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositionHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifier);
                    String s = null;
                    // The headline is chosen by the status ordinal. Ordinals 2 and 3 each have
                    // their own message, and every other ordinal gets the default message.
                    switch (engineType.ordinal()) {
                        case 2: {
                            s = "Srpski glas sada radi preko interneta.";
                            break;
                        }
                        case 3: {
                            s = "Nema srpskog glasa — Boty sada čita hrvatskim glasom.";
                            break;
                        }
                        default: {
                            s = "Na telefonu nema srpskog glasa za izgovor.";
                            break;
                        }
                    }
                    final String s2 = s;
                    final TextWeight weight = TextWeight.HEADING;
                    // The headline uses the surface color and heading weight. The remaining
                    // parameters are left at their defaults and described by the trailing flag
                    // arguments.
                    TextComposable.text(s2, null, BotyScreenKt.surfaceColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    String s3;
                    // The second line changes only for the ONLINE status. Every other status gets
                    // the install wording.
                    if (engineType == SpeakerStatus.ONLINE) {
                        s3 = "Preuzmi besplatan srpski glas (Google Speech Services) da radi i bez interneta, na putu.";
                    }
                    else {
                        s3 = "Instaliraj besplatan srpski glas (Google Speech Services) za prirodan izgovor.";
                    }
                    // The explanatory line is smaller, at 13sp, and uses the neutral color.
                    TextComposable.text(s3, null, BotyScreenKt.neutralColor, Logger.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // The button runs the captured install action. Its label comes from a shared
                    // content lambda.
                    CoroutineUtils.textButton(installAction, null, false, null, null, null, Logger.buttonLabel, composer, 805306368, 510);
                    // Closes the column node opened above, after its three children (headline,
                    // explanation and button) have been emitted.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final GrupeActivity activity = (GrupeActivity) this.target;
                final GroupMessage msg = (GroupMessage) this.extra;
                final Composer composer2 = (Composer) o2;
                if ((((int) o3) & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Compares the activity's pending string state with this message's id. A match
                    // shows the first glyph, anything else the second.
                    final String text = (String) activity.pendingError.getValue();
                    final String icon = Objects2.areEqual(text, msg.id) ? "\u23f9" : "\ud83d\udd0a";
                    TextComposable.text(icon, null, 0L, Logger.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final PaketiActivity paketiActivity = (PaketiActivity) this.target;
                final MutableState state = (MutableState) this.extra;
                final Composer composer3 = (Composer) o2;
                if ((((int) o3) & 0x11) == 0x10 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // The notice text comes first, outside the row. The row node below uses the
                    // same emission sequence as the column in branch 0.
                    TextComposable.text("Pravi pretplate i dopune u Play Console-u sa cenama za sve zemlje. Radi kad je aplikacija napravljena u Play Console-u i servisni nalog ima pristup.", null, BotyScreenKt.neutralColor, Logger.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058);
                    final RowMeasurePolicy rowPolicy = RowPolicyFactory.create(Coroutines.ROW_ARRANGEMENT, BotyApi.START_BIAS, composer3, 0);
                    final int keyHash2 = composer3.compoundKeyHash;
                    final LocalValueMap locals2 = composer3.getCurrentLocals();
                    final CombinableContext rowModifier = ModifierMaterializer.materialize(composer3, SpringSpec.INSTANCE);
                    final NodeFactory factory2 = NodeSetters.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory2);
                    }
                    else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer3, NodeSetters.SET_LOCALS, locals2);
                    final KeyHashSetter setKeyHash2 = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer3.inserting || !Objects2.areEqual(composer3.rememberedValue(), keyHash2)) {
                        CompositionHelper.applyKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    NodeUpdater.set(composer3, NodeSetters.SET_MODIFIER, rowModifier);
                    // Both buttons are disabled while the activity reports it is loading.
                    final boolean enabled = !paketiActivity.isLoading();
                    final CombinableContext firstModifier = RowScopeHelper.itemModifier();
                    // The click action is remembered. A new PlanCardAction is built only when the
                    // activity instance changed or nothing is stored yet, so recompositions reuse
                    // the same action object. Byte 0 marks the first action.
                    final boolean changed = composer3.changedInstance(paketiActivity);
                    Object firstAction = composer3.rememberedValue();
                    if (changed || firstAction == RememberSentinel.EMPTY) {
                        firstAction = new PlanCardAction(paketiActivity, state, (byte) 0);
                        composer3.updateRememberedValue(firstAction);
                    }
                    CoroutineUtils.outlinedButton((ClickAction) firstAction, firstModifier, enabled, null, null, null, null, ListFactory.previewPricesContent, composer3, 805306368, 504);
                    // Adds an 8-unit spacer between the two buttons.
                    Objects2.addSpacer(composer3, androidx.compose.foundation.layout.b.n(8.0f));
                    final boolean enabled2 = !paketiActivity.isLoading();
                    // Only the second button gets explicit colors, built from the primary color.
                    final ButtonColorSet colors = ButtonColorDefaults.colors(BotyScreenKt.primaryColor, 0L, composer3, 14);
                    final CombinableContext secondModifier = RowScopeHelper.itemModifier();
                    final boolean changed2 = composer3.changedInstance(paketiActivity);
                    Object secondAction = composer3.rememberedValue();
                    if (changed2 || secondAction == RememberSentinel.EMPTY) {
                        // Byte 1 tells this second action apart from the first. Both capture the
                        // same activity and status state.
                        secondAction = new PlanCardAction(paketiActivity, state, (byte) 1);
                        composer3.updateRememberedValue(secondAction);
                    }
                    CoroutineUtils.filledButton((ClickAction) secondAction, secondModifier, enabled2, null, colors, null, null, null, ListFactory.writePricesContent, composer3, 805306368, 488);
                    // Closes the row before the optional status text, so that text sits below the
                    // row rather than inside it.
                    composer3.end(true);
                    // The shown case and the blank case start replace groups with different keys,
                    // so composition can tell the two apart when the status text switches between
                    // blank and non-blank. end(false) closes whichever group was started.
                    if (!StringUtils.isBlank((String) state.getValue())) {
                        composer3.startReplaceGroup(345602809);
                        final String value = (String) state.getValue();
                        final long size = Logger.sp(12);
                        TextComposable.text(value, null, BotyScreenKt.surfaceColor, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    }
                    else {
                        composer3.startReplaceGroup(345642210);
                    }
                    composer3.end(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final String label = (String) this.target;
                final PaketiActivity paketiActivity2 = (PaketiActivity) this.extra;
                final Composer composer4 = (Composer) o2;
                if ((((int) o3) & 0x11) == 0x10 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    // A null label is shown as an ellipsis. The text size is 13sp when the
                    // activity's boolean check returns true and 14sp otherwise.
                    final String s7 = (label == null) ? "…" : label;
                    final long primaryColor3 = BotyScreenKt.surfaceColor;
                    long textSize;
                    if (paketiActivity2.isGooglePlay()) {
                        textSize = Logger.sp(13);
                    }
                    else {
                        textSize = Logger.sp(14);
                    }
                    final TextWeight weight3 = TextWeight.BUTTON;
                    TextComposable.text(s7, null, primaryColor3, textSize, null, weight3, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any branch value other than 0 to 3 lands here. This case treats target as the
                // selection callback and extra as shared state.
                final SelectionCallback onSelect = (SelectionCallback) this.target;
                final MutableState state2 = (MutableState) this.extra;
                final Composer composer5 = (Composer) o2;
                if ((((int) o3) & 0x11) == 0x10 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                else {
                    // Emits one dropdown item per language in the default holder's list. Each
                    // item's content lambda is remembered under a fixed key with its language
                    // captured.
                    for (final Language lang : (List<Language>) LanguageHelper.DEFAULT_HOLDER.getValue()) {
                        final ComposableContent itemContent = LambdaFactory.rememberLambda(956534396, new ItemContentLambda(lang, (byte) 1), composer5);
                        // The click action is rebuilt when the callback or the language changed.
                        // Because | does not short-circuit, both changed checks always run.
                        final boolean changed = composer5.changed(onSelect) | composer5.changedInstance(lang);
                        Object action = composer5.rememberedValue();
                        if (changed || action == RememberSentinel.EMPTY) {
                            action = new ItemClickLambda(onSelect, lang, state2, (byte) 2);
                            composer5.updateRememberedValue(action);
                        }
                        // Each item pairs its remembered content with its remembered
                        // ItemClickLambda, which captures the callback, the language and the
                        // shared state.
                        MenuItems.dropdownItem(itemContent, (ClickAction) action, null, false, null, null, composer5, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
