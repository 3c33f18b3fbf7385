/*
 * Holds three captured objects and a kind byte, and on each invoke casts them by kind to render
 * one of five Compose content blocks. Kind 0 is a language menu, 1 the actions under one group, 2
 * the group list header with sign-in or create and join buttons, 3 a payment slip with a QR image
 * and detail rows, and any other kind a subscription renewal notice. Every branch first checks the
 * changed-flags integer and calls skipGroup when the composer may skip. Otherwise it emits UI,
 * caching each click callback in the composer's remembered slots so the callback is rebuilt only
 * when its inputs change. All branches return the same unit value.
 */
package unnamed;

import android.graphics.Bitmap;

import app.boty.ui.GrupeActivity;
import app.boty.ui.PaketiActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The meaning and type of arg1, arg2 and arg3 depend on kind; invoke casts them without checks, so
 * arguments that do not match the kind fail with a ClassCastException at invoke time rather than
 * at construction.
 */
public final class ActivityContentLambda2 implements TriFunction {
    /**
     * Values 0 to 3 select their own branch in invoke; every other value falls through to the
     * subscription notice.
     */
    public final byte kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Callers must pass arguments in the order the chosen kind's branch casts them, for example
     * activity, bitmap and JSON slot order differs between kind 3 and the default branch.
     */
    public ActivityContentLambda2(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Stores createState in arg3 and joinState in arg2 on purpose: the kind 2 branch reads third
     * as the create button's state and second as the join button's state, so the swap here keeps
     * each button wired to its own state.
     */
    public ActivityContentLambda2(GrupeActivity activity, MutableState createState, MutableState joinState) {
        this.kind = 2;
        this.arg1 = activity;
        this.arg3 = createState;
        this.arg2 = joinState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // A remembered slot holding this sentinel has never been filled, which is how each branch
        // decides to build and store a callback on the first composition.
        Object empty = Composers.EMPTY;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            case 0: {
                MutationBlock mutationBlock = (MutationBlock) first;
                UiState uiState = (UiState) second;
                MutableState mutableState = (MutableState) third;
                // The getClass call only forces a null check on the receiver before any rendering.
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                scope.getClass();
                // Rendering proceeds unless the flags masked with 17 equal exactly 16 and the
                // composer reports it may skip; for example flags 16 with skipping allowed skip
                // the group, while flags 17 always render.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    Slot slot = UiDefaults.headerItem;
                    // The header callback captures nothing, so it is created once and reused on
                    // every later composition.
                    Object headerClick = composer.rememberedValue();
                    if (headerClick == empty) {
                        headerClick = new SimpleLambda((byte) 1);
                        composer.updateRememberedValue(headerClick);
                    }
                    MenuItems.item(slot, (Callback) headerClick, null, false, null, null, composer, 196662, 476);
                    // One menu item is emitted per language held by the default holder, in list
                    // order; an empty list leaves only the header item.
                    for (Language language : (List<Language>) LanguageHelper.DEFAULT_HOLDER.getValue()) {
                        Slot itemText = LambdaFactory.composable(99559937, new ItemTextLambda(language, uiState, (byte) 3), composer);
                        // Bitwise OR is used instead of || so both change checks always run; the
                        // composer compares and stores a value for each call, and skipping one
                        // would put its remembered slots out of step.
                        boolean changed = composer.changed(mutationBlock) | composer.changedInstance(language);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // Rebuilt whenever the mutation block or the language changes, so a
                            // click always acts on the current pair.
                            onClick = new ItemClickLambda(mutationBlock, language, mutableState, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.item(itemText, (Callback) onClick, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                Group group = (Group) first;
                GrupeActivity grupeActivity = (GrupeActivity) second;
                MutableState mutableState2 = (MutableState) third;
                ColumnContext column = (ColumnContext) receiver;
                Composer composer2 = (Composer) composerArg;
                int i2 = ((Integer) changedArg).intValue();
                int zeroValue = GrupeActivity.ZERO_VALUE;
                column.getClass();
                // Same skip rule as kind 0, applied to the column receiver.
                if ((i2 & 17) != 16 || !composer2.skipping()) {
                    SpringSpec springSpec = SpringSpec.INSTANCE;
                    ColorBlend.spacer(composer2, androidx.compose.foundation.layout.b.d(springSpec, 10.0f));
                    // A null group means members are still loading; each side of this check opens
                    // its own keyed group, even when empty, so the composer can tell which branch
                    // it emitted on the previous pass.
                    if (group != null) {
                        composer2.startGroup(399916012);
                        PaddingValues paddingValues = Buttons.contentPadding;
                        LongRect buttonColors = Buttons.colors(BotyScreenKt.primaryColor, 0L, composer2, 14);
                        float f = 50;
                        CombinableContext combinableContext = androidx.compose.foundation.layout.b.d(
                                androidx.compose.foundation.layout.b.b(springSpec, 1.0f), f);
                        // Both instances are change keys, so swapping either the activity or the
                        // group rebuilds the group callback.
                        boolean changed = composer2.changedInstance(grupeActivity) | composer2.changedInstance(group);
                        Object groupClick = composer2.rememberedValue();
                        if (changed || groupClick == empty) {
                            groupClick = new GroupActionLambda(grupeActivity, group, (byte) 1);
                            composer2.updateRememberedValue(groupClick);
                        }
                        CoroutineUtils.button((Callback) groupClick, combinableContext, false, null, buttonColors, null, null, null, GroupScreenContent.groupButtonContent, composer2, 805306416, 492);
                        // Closes the group opened for the non-null branch; every startGroup here
                        // is matched by exactly one end(false).
                        composer2.end(false);
                    } else {
                        composer2.startGroup(400149535);
                        composer2.end(false);
                    }
                    // The owner action appears only when a group is loaded and its isOwner flag is
                    // true; otherwise an empty keyed group takes its place.
                    if (group == null || !group.isOwner) {
                        composer2.startGroup(400365791);
                        composer2.end(false);
                    } else {
                        composer2.startGroup(1675477462);
                        Object ownerClick = composer2.rememberedValue();
                        if (ownerClick == empty) {
                            // Cached once with no change keys, so the callback keeps the
                            // mutableState2 it captured on first composition.
                            ownerClick = new StateToggleLambda(mutableState2, (byte) 12);
                            composer2.updateRememberedValue(ownerClick);
                        }
                        CoroutineUtils.textButton((Callback) ownerClick, null, false, null, null, null, GroupScreenContent.ownerActionContent, composer2, 805306374, 510);
                        composer2.end(false);
                    }
                    ColorBlend.spacer(composer2, androidx.compose.foundation.layout.b.d(springSpec, 6.0f));
                    // The loading text shows only while the group is still null, matching the null
                    // case of the group button above.
                    if (group == null) {
                        composer2.startGroup(1675485547);
                        Texts.text("Učitavam članove…", null, BotyScreenKt.neutralColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    } else {
                        composer2.startGroup(400482847);
                    }
                    // Closes whichever of the two groups was opened just above.
                    composer2.end(false);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            }
            case 2: {
                GrupeActivity grupeActivity2 = (GrupeActivity) first;
                // refreshing and canCreate together decide whether the create and join buttons are
                // enabled below.
                LoadingState loadingState = grupeActivity2.refreshing;
                LoadingState loadingState2 = grupeActivity2.canCreate;
                MutableState mutableState3 = (MutableState) third;
                MutableState mutableState4 = (MutableState) second;
                ColumnContext column2 = (ColumnContext) receiver;
                Composer composer3 = (Composer) composerArg;
                int i3 = ((Integer) changedArg).intValue();
                int zeroValue2 = GrupeActivity.ZERO_VALUE;
                column2.getClass();
                // Same skip rule as kind 0.
                if ((i3 & 17) != 16 || !composer3.skipping()) {
                    SpringSpec springSpec2 = SpringSpec.INSTANCE;
                    ColorBlend.spacer(composer3, androidx.compose.foundation.layout.b.d(springSpec2, 12.0f));
                    // Signed-out users get an explanation and a sign-in button; signed-in users
                    // get the create and join row instead, so only one of the two blocks is ever
                    // emitted.
                    if (!grupeActivity2.isLoggedIn()) {
                        composer3.startGroup(1867605102);
                        long j = BotyScreenKt.surfaceColor;
                        Texts.text("Grupe rade preko Google naloga: tako članovi znaju ko piše, a poruke stižu na tvoj telefon.", null, j, UiDefaults.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058);
                        ColorBlend.spacer(composer3, androidx.compose.foundation.layout.b.d(springSpec2, 10.0f));
                        LongRect buttonColors2 = Buttons.colors(j, 0L, composer3, 14);
                        float f3 = 50;
                        CombinableContext combinableContext2 = androidx.compose.foundation.layout.b.d(
                                androidx.compose.foundation.layout.b.b(springSpec2, 1.0f), f3);
                        boolean changed2 = composer3.changedInstance(grupeActivity2);
                        Object signInClick = composer3.rememberedValue();
                        if (changed2 || signInClick == empty) {
                            // Rebuilt whenever the activity instance changes, so the sign-in
                            // action targets the current activity.
                            signInClick = new ActivityActionLambda(grupeActivity2, (byte) 8);
                            composer3.updateRememberedValue(signInClick);
                        }
                        CoroutineUtils.button((Callback) signInClick, combinableContext2, false, null, buttonColors2, null, null, null, GroupScreenContent.signInButtonContent, composer3, 805306416, 492);
                        composer3.end(false);
                    } else {
                        // The logged-in side opens and immediately closes an empty keyed group so
                        // the branch is still recorded, then builds the row outside it.
                        composer3.startGroup(1868176897);
                        composer3.end(false);
                        // The row node is emitted by hand: start the node, create it when
                        // inserting or reuse the existing one, set layout policy, locals, key hash
                        // and modifier, add both buttons, then close it with end(true).
                        LayoutPolicy rowPolicy = RowLayouts.policy(new Spacing(10.0f), BotyApi.topAlignment, composer3, 6);
                        int i4 = composer3.keyHash;
                        androidx.compose.runtime.CompositionLocalMap emptySparseMap = composer3.currentLocals();
                        CombinableContext combinableContext3 = Modifiers.materialize(composer3, springSpec2);
                        UiNode.companion.getClass();
                        NodeFactory nodeFactory = UiNodeSetters.constructor;
                        composer3.startNode();
                        // On first insertion the factory creates a new node; on recomposition the
                        // existing node at this position is reused.
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        Common.set(composer3, UiNodeSetters.setPolicy, rowPolicy);
                        Common.set(composer3, UiNodeSetters.setLocals, emptySparseMap);
                        NodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs, avoiding a redundant set on every recomposition.
                        if (composer3.inserting || !ColorBlend.sameValue(composer3.rememberedValue(), i4)) {
                            CommonHelpers.applyKeyHash(i4, composer3, i4, keyHashSetter);
                        }
                        Common.set(composer3, UiNodeSetters.setModifier, combinableContext3);
                        // Create is enabled only when canCreate is true and no refresh is running;
                        // for example canCreate true with refreshing true gives false, so the
                        // button is disabled.
                        boolean z = ((Boolean) loadingState2.getValue()).booleanValue() && !((Boolean) loadingState.getValue()).booleanValue();
                        float f5 = 50;
                        CombinableContext d = androidx.compose.foundation.layout.b.d(RowScopes.weighted(), f5);
                        PaddingValues paddingValues2 = Buttons.contentPadding;
                        LongRect buttonColors3 = Buttons.colors(BotyScreenKt.primaryColor, 0L, composer3, 14);
                        Object createClick = composer3.rememberedValue();
                        if (createClick == empty) {
                            // The create and join callbacks have no change keys, so each keeps the
                            // state object it captured on first composition.
                            createClick = new StateToggleLambda(mutableState3, (byte) 13);
                            composer3.updateRememberedValue(createClick);
                        }
                        CoroutineUtils.button((Callback) createClick, d, z, null, buttonColors3, null, null, null, GroupScreenContent.createButtonContent, composer3, 805306374, 488);
                        // Join is enabled whenever no refresh is running, regardless of canCreate,
                        // so users without create rights can still join by invitation.
                        boolean z2 = !((Boolean) loadingState.getValue()).booleanValue();
                        CombinableContext d2 = androidx.compose.foundation.layout.b.d(RowScopes.weighted(), f5);
                        LongRect buttonColors4 = Buttons.colors(BotyScreenKt.defaultCode, 0L, composer3, 14);
                        Object joinClick = composer3.rememberedValue();
                        if (joinClick == empty) {
                            joinClick = new StateToggleLambda(mutableState4, (byte) 14);
                            composer3.updateRememberedValue(joinClick);
                        }
                        CoroutineUtils.button((Callback) joinClick, d2, z2, null, buttonColors4, null, null, null, GroupScreenContent.joinButtonContent, composer3, 805306374, 488);
                        // end(true) closes the row node started above, not a plain group.
                        composer3.end(true);
                        // The note about which packages can create groups appears only when
                        // canCreate is false.
                        if (!((Boolean) loadingState2.getValue()).booleanValue()) {
                            composer3.startGroup(1868951959);
                            long j2 = BotyScreenKt.neutralColor;
                            long w = UiDefaults.sp(12);
                            Texts.text("Grupe pravi Premium, Creator ili Firma paket. U grupu ulaziš preko pozivnice, sa bilo kojim paketom.", androidx.compose.foundation.layout.a.i(springSpec2, 0.0f, 6.0f, 0.0f, 0.0f, 13), j2, w, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3126, 0, 131056);
                            composer3.end(false);
                        } else {
                            composer3.startGroup(1869146081);
                            composer3.end(false);
                        }
                        ColorBlend.spacer(composer3, androidx.compose.foundation.layout.b.d(springSpec2, 12.0f));
                        // While refreshing with no groups yet, a loading text is shown; when not
                        // refreshing and the list is empty, the empty-state hint is shown instead;
                        // a non-empty list shows neither.
                        if (((Boolean) grupeActivity2.refreshing.getValue()).booleanValue() && grupeActivity2.groups.isEmpty()) {
                            composer3.startGroup(-1879364479);
                            Texts.text("Učitavam…", null, BotyScreenKt.neutralColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131066);
                            composer3.end(false);
                        } else {
                            if (grupeActivity2.groups.isEmpty()) {
                                composer3.startGroup(-1879361979);
                                Texts.text("Još nisi ni u jednoj grupi. Napravi grupu ili otvori pozivnicu koju si dobio.", null, BotyScreenKt.neutralColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131066);
                            } else {
                                composer3.startGroup(1869416897);
                            }
                            composer3.end(false);
                        }
                    }
                } else {
                    composer3.skipGroup();
                }
                return unit;
            }
            case 3: {
                Map map = PaketiActivity.planDescriptions;
                Bitmap bitmap = (Bitmap) first;
                JSONObject jSONObject = (JSONObject) third;
                PaketiActivity paketiActivity = (PaketiActivity) second;
                Scope scope2 = (Scope) receiver;
                Composer composer4 = (Composer) composerArg;
                int i5 = ((Integer) changedArg).intValue();
                scope2.getClass();
                // When the low flag bits (mask 6) are zero, they are filled from composer.changed
                // on the scope: 4 if it changed, 2 if not. Skipping then needs the result masked
                // with 19 to equal 18, so flags 16 with an unchanged scope become 18 and skip when
                // allowed, while flags 0 become 2 and render.
                if ((((i5 & 6) == 0 ? i5 | (composer4.changed(scope2) ? 4 : 2) : i5) & 19) == 18 && composer4.skipping()) {
                    composer4.skipGroup();
                } else {
                    VerticalAlignment verticalAlignment = BotyApi.centerVertically;
                    // The header row holds the bold title and a text button, built with the same
                    // manual node sequence as the kind 2 row.
                    LayoutPolicy headerPolicy = RowLayouts.policy(Objects2.rowArrangement, verticalAlignment, composer4, 48);
                    int i6 = composer4.keyHash;
                    androidx.compose.runtime.CompositionLocalMap emptySparseMap2 = composer4.currentLocals();
                    SpringSpec springSpec3 = SpringSpec.INSTANCE;
                    CombinableContext combinableContext4 = Modifiers.materialize(composer4, springSpec3);
                    UiNode.companion.getClass();
                    NodeFactory nodeFactory2 = UiNodeSetters.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter policySetter = UiNodeSetters.setPolicy;
                    Common.set(composer4, policySetter, headerPolicy);
                    NodeSetter localsSetter = UiNodeSetters.setLocals;
                    Common.set(composer4, localsSetter, emptySparseMap2);
                    NodeSetter keyHashSetter2 = UiNodeSetters.setKeyHash;
                    if (composer4.inserting || !ColorBlend.sameValue(composer4.rememberedValue(), i6)) {
                        CommonHelpers.applyKeyHash(i6, composer4, i6, keyHashSetter2);
                    }
                    NodeSetter modifierSetter = UiNodeSetters.setModifier;
                    Common.set(composer4, modifierSetter, combinableContext4);
                    // The title and all detail rows read the JSON with opt getters, so a missing
                    // key yields the getter's default instead of throwing.
                    String h = Strings.concat("Uplatnica: ", jSONObject.optString("name"));
                    long j3 = BotyScreenKt.surfaceColor;
                    long w2 = UiDefaults.sp(17);
                    Texts.text(h, RowScopes.weighted(), j3, w2, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131024);
                    boolean changed3 = composer4.changedInstance(paketiActivity);
                    Object headerClick2 = composer4.rememberedValue();
                    if (changed3 || headerClick2 == empty) {
                        // Rebuilt when the activity instance changes.
                        headerClick2 = new PaymentActionLambda(paketiActivity, (byte) 6);
                        composer4.updateRememberedValue(headerClick2);
                    }
                    CoroutineUtils.textButton((Callback) headerClick2, null, false, null, null, null, ListFactory.headerActionContent, composer4, 805306368, 510);
                    composer4.end(true);
                    long j4 = BotyScreenKt.neutralColor;
                    Texts.text("Skeniraj QR u mobilnoj banci (IPS skeniraj). Na istom telefonu: sačuvaj QR u galeriju, pa u banci izaberi „QR iz galerije“.", null, j4, UiDefaults.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3078, 0, 131058);
                    // A new wrapper is made on every pass; the cached painter is rebuilt only when
                    // the composer reports this wrapper as changed or nothing is cached yet.
                    BitmapImage bitmapImage = new BitmapImage(bitmap);
                    CombinableContext f6 = androidx.compose.foundation.layout.a.f(scope2.align(androidx.compose.foundation.layout.b.j(springSpec3, 240.0f), BotyApi.centerHorizontally), 8.0f);
                    BiasAlignment biasAlignment = BotyApi.center;
                    boolean imageChanged = composer4.changed(bitmapImage);
                    Object painter = composer4.rememberedValue();
                    if (imageChanged || painter == empty) {
                        // The painter's intrinsic size is packed from the bitmap's own width and
                        // height.
                        long d3 = ColorBlend.packSize(bitmap.getWidth(), bitmap.getHeight());
                        ImagePainter imagePainter = new ImagePainter(bitmapImage, d3);
                        // The flag is set before the painter is stored, so the cached painter
                        // always carries it.
                        imagePainter.filtered = true;
                        composer4.updateRememberedValue(imagePainter);
                        painter = imagePainter;
                    }
                    CoroutineUtils.image((ImagePainter) painter, "IPS QR", f6, biasAlignment, ContentScaling.fit, 1.0f, composer4, 48, 0);
                    CombinableContext combinableContext5 = androidx.compose.foundation.layout.b.b(springSpec3, 1.0f);
                    // A second row node holds two outlined buttons and reuses the node factory and
                    // setters taken for the header row.
                    LayoutPolicy buttonsPolicy = RowLayouts.policy(new Spacing(8.0f), BotyApi.topAlignment, composer4, 6);
                    int i7 = composer4.keyHash;
                    androidx.compose.runtime.CompositionLocalMap emptySparseMap3 = composer4.currentLocals();
                    CombinableContext combinableContext6 = Modifiers.materialize(composer4, combinableContext5);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    Common.set(composer4, policySetter, buttonsPolicy);
                    Common.set(composer4, localsSetter, emptySparseMap3);
                    if (composer4.inserting || !ColorBlend.sameValue(composer4.rememberedValue(), i7)) {
                        CommonHelpers.applyKeyHash(i7, composer4, i7, keyHashSetter2);
                    }
                    Common.set(composer4, modifierSetter, combinableContext6);
                    // Both share-button callbacks use the same three change keys and differ only
                    // in their kind byte, 0 for the first button and 1 for the second.
                    boolean changed4 = composer4.changedInstance(paketiActivity) | composer4.changedInstance(bitmap) | composer4.changedInstance(jSONObject);
                    Object primaryClick = composer4.rememberedValue();
                    if (changed4 || primaryClick == empty) {
                        primaryClick = new ReceiptShareAction(paketiActivity, bitmap, jSONObject, (byte) 0);
                        composer4.updateRememberedValue(primaryClick);
                    }
                    CoroutineUtils.outlinedButton((Callback) primaryClick, RowScopes.weighted(), false, null, null, null, null, ListFactory.primaryActionContent, composer4, 805306368, 508);
                    boolean changed5 = composer4.changedInstance(paketiActivity) | composer4.changedInstance(bitmap) | composer4.changedInstance(jSONObject);
                    Object secondaryClick = composer4.rememberedValue();
                    if (changed5 || secondaryClick == empty) {
                        secondaryClick = new ReceiptShareAction(paketiActivity, bitmap, jSONObject, (byte) 1);
                        composer4.updateRememberedValue(secondaryClick);
                    }
                    CoroutineUtils.outlinedButton((Callback) secondaryClick, RowScopes.weighted(), false, null, null, null, null, ListFactory.secondaryActionContent, composer4, 805306368, 508);
                    // Closes the button row node; the following spacer and rows belong to the
                    // enclosing scope again.
                    composer4.end(true);
                    ColorBlend.spacer(composer4, androidx.compose.foundation.layout.b.d(springSpec3, 8.0f));
                    String optString = jSONObject.optString("payee");
                    // The getClass call forces a null check on each value before it reaches
                    // infoRow.
                    optString.getClass();
                    paketiActivity.infoRow("Primalac", optString, composer4, 6);
                    String optString2 = jSONObject.optString("account");
                    optString2.getClass();
                    paketiActivity.infoRow("Račun", optString2, composer4, 6);
                    // The amount is printed as a whole number with a fixed ",00 RSD" suffix, so
                    // 1200 shows as "1200,00 RSD"; optInt gives 0 when the key is missing or not
                    // numeric.
                    paketiActivity.infoRow("Iznos", jSONObject.optInt("rsd") + ",00 RSD", composer4, 6);
                    String optString3 = jSONObject.optString("model");
                    optString3.getClass();
                    paketiActivity.infoRow("Model", optString3, composer4, 6);
                    String optString4 = jSONObject.optString("ref");
                    optString4.getClass();
                    paketiActivity.infoRow("Poziv na broj", optString4, composer4, 6);
                    String optString5 = jSONObject.optString("purpose");
                    optString5.getClass();
                    paketiActivity.infoRow("Svrha", optString5, composer4, 6);
                    String optString6 = jSONObject.optString("code");
                    optString6.getClass();
                    paketiActivity.infoRow("Šifra plaćanja", optString6, composer4, 6);
                    String optString7 = jSONObject.optString("note");
                    optString7.getClass();
                    long w3 = UiDefaults.sp(12);
                    Texts.text(optString7, androidx.compose.foundation.layout.a.i(springSpec3, 0.0f, 6.0f, 0.0f, 0.0f, 13), j4, w3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131056);
                }
                return unit;
            }
            // Handles every kind other than 0 to 3; here arg1 is the subscription JSON, arg2 the
            // activity and arg3 a string passed to the action.
            default: {
                Map map2 = PaketiActivity.planDescriptions;
                JSONObject jSONObject2 = (JSONObject) first;
                PaketiActivity paketiActivity2 = (PaketiActivity) second;
                String str = (String) third;
                Scope scope3 = (Scope) receiver;
                Composer composer5 = (Composer) composerArg;
                int i10 = ((Integer) changedArg).intValue();
                scope3.getClass();
                // Same flag derivation and skip rule as kind 3.
                if ((((i10 & 6) == 0 ? i10 | (composer5.changed(scope3) ? 4 : 2) : i10) & 19) == 18 && composer5.skipping()) {
                    composer5.skipGroup();
                } else {
                    Texts.text(CommonHelpers.concat("\ud83d\udd01 ", jSONObject2.optString("plan_name"), ": Google Play pretplata"), null, BotyScreenKt.surfaceColor, UiDefaults.sp(15), null, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer5, 199680, 0, 131026);
                    String optString8 = jSONObject2.optString("until");
                    Object str2 = optString8;
                    Object obj;
                    // Reformats a yyyy-MM-dd date as dd.MM.yyyy.; on failure the raw value is shown
                    try {
                        str2.getClass();
                        // A value shorter than ten characters makes substring throw; the exception
                        // is caught and wrapped in a Failure, which makes the text below fall back
                        // to the raw string.
                        obj = optString8.substring(8, 10) + "." + optString8.substring(5, 7) + "." + optString8.substring(0, 4) + ".";
                    } catch (Throwable th) {
                        obj = new Failure(th);
                    }
                    // Shows the reformatted date unless a Failure was recorded, in which case the
                    // unmodified value is shown.
                    Texts.text("Obnavlja se sama " + ((String) (!(obj instanceof Failure) ? obj : str2)) + ", dok je ne otkažeš.", null, BotyScreenKt.neutralColor, UiDefaults.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                    // Rebuilt when the activity instance or the captured string changes.
                    boolean changed6 = composer5.changedInstance(paketiActivity2) | composer5.changed(str);
                    Object subscriptionClick = composer5.rememberedValue();
                    if (changed6 || subscriptionClick == empty) {
                        subscriptionClick = new ActivityAction(paketiActivity2, str, (byte) 9);
                        composer5.updateRememberedValue(subscriptionClick);
                    }
                    CoroutineUtils.textButton((Callback) subscriptionClick, null, false, null, null, null, ListFactory.subscriptionActionContent, composer5, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
