/*
 * Runs a Compose screen where the user records or picks a video, chooses a spoken language, a
 * subtitle language, a shape and some look options, and then sees the resulting subtitle lines.
 * Observable fields hold the current UiState and each option. onCreate fills those fields from
 * saved preferences, checks the device and the camera and microphone permissions, and installs
 * mainContent, which reads the fields again on every recomposition. mainContent builds its chips,
 * language pickers and buttons through optionChip, languageSection and actionButton, and the
 * middle area shows a camera preview, a progress view, a result player or an error text depending
 * on the state. startProcessing switches the state to ProcessingState and launches the background
 * job, and onDestroy closes the recorder and cancels that job.
 */
package app.boty.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.b;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionButtonRestarter;
import unnamed.ActivityResultHandler;
import unnamed.Alignments;
import unnamed.BaseActivity;
import unnamed.BoxPolicy;
import unnamed.Boxes;
import unnamed.BrandColors;
import unnamed.ButtonColorSet;
import unnamed.ButtonPadding;
import unnamed.ButtonStyles;
import unnamed.Callback;
import unnamed.CameraController;
import unnamed.CancellableTask;
import unnamed.CaughtFailure;
import unnamed.ColorMath;
import unnamed.ColorPalette;
import unnamed.ColumnPolicy;
import unnamed.ColumnWeights;
import unnamed.Columns;
import unnamed.ComposeHelpers;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import unnamed.ComposerKeys;
import unnamed.ContentHost;
import unnamed.ComposerState;
import unnamed.CoreUtils;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.DoneState;
import unnamed.EmptyModifier;
import unnamed.EntryList;
import unnamed.EqualityPolicy;
import unnamed.ErrorState;
import unnamed.FontWeightValue;
import unnamed.Helpers;
import unnamed.HorizontalAlignment;
import unnamed.IdleState;
import unnamed.LabelContent;
import unnamed.Language;
import unnamed.LanguagePrefs;
import unnamed.LanguageSectionRestarter;
import unnamed.Languages;
import unnamed.LaunchBlock;
import unnamed.LaunchedTask;
import unnamed.LayoutKit;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.LocalMap;
import unnamed.MenuContent;
import unnamed.Menus;
import unnamed.ModifierMaterializer;
import unnamed.MutableValue;
import unnamed.NodeFactory;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.NodeUpdates;
import unnamed.ObservableState;
import unnamed.OptionChipRestarter;
import unnamed.PairAction;
import unnamed.PlanRepository;
import unnamed.ProcessingState;
import unnamed.Progress;
import unnamed.ProgressValue;
import unnamed.RecordingState;
import unnamed.RectShape;
import unnamed.RestartScope;
import unnamed.ResultLauncher;
import unnamed.RowPolicy;
import unnamed.Rows;
import unnamed.ScreenContent;
import unnamed.SolidBrush;
import unnamed.SpacedArrangement;
import unnamed.StringFormat;
import unnamed.Strings;
import unnamed.SubtitleLine;
import unnamed.TextUnits;
import unnamed.Texts;
import unnamed.ToggleAction;
import unnamed.UiComposer;
import unnamed.UiContract;
import unnamed.UiKit;
import unnamed.UiModifier;
import unnamed.UiState;
import unnamed.Unreachable;
import unnamed.ValueAction;
import unnamed.ValueCallback;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.VideoMessageCallable;
import unnamed.Recording;
import unnamed.VideoShape;

public final class VideoMessageActivity extends BaseActivity {
    /**
     * Set to 0 in the static initializer, which also copies it into REQUEST_CODE, so the two
     * constants are always equal.
     */
    public static final int STABILITY;
    /** STABILITY under the name CallbackConsumer reads. */
    public static final int REQUEST_CODE;
    public CameraController cameraController;
    /**
     * onDestroy closes this only when it is non-null.
     */
    public Recording recorder;
    public LaunchedTask recordingJob;
    /**
     * startProcessing assigns the launched job here, and onDestroy cancels it, so leaving the
     * screen stops processing that is still running.
     */
    public LaunchedTask processingJob;
    /**
     * Current phase of the screen. mainContent branches on whether it holds an IdleState,
     * RecordingState, ProcessingState, DoneState or ErrorState. The shown code writes it through
     * setUiState.
     */
    public final ObservableState uiState;
    /**
     * Language spoken in the video. onCreate seeds it from LanguagePrefs, and the first language
     * picker shows it. startProcessing also uses it as the subtitle language while subtitleOnly is
     * true.
     */
    public final ObservableState speakerLanguage;
    /**
     * Target language for the subtitles. Its picker is hidden, and startProcessing ignores it,
     * whenever subtitleOnly is true.
     */
    public final ObservableState subtitleLanguage;
    /**
     * Seeded from the samo_titl preference. When true, the second mode chip is selected, the arrow
     * and target picker are hidden, and subtitles use the speaker language.
     */
    public final ObservableState subtitleOnly;
    /**
     * Chosen VideoShape, read through videoShape(). It decides the preview clip shape, the aspect
     * ratio and whether the background row appears. Initial value CIRCLE.
     */
    public final ObservableState shape;
    /**
     * Offered only while the shape is CIRCLE. startProcessing turns it into the int background
     * color it passes to the job.
     */
    public final ObservableState blackBackground;
    /**
     * Backs the two watermark chips, which appear only when the logo mode resolves to izbor.
     * Seeded from titl_znak, default true.
     */
    public final ObservableState watermarkEnabled;
    /**
     * Read through prefs(). onCreate takes the subtitle-only, background, watermark and shape
     * options from it.
     */
    public final LazyValue prefs;
    public final LazyValue storageDir;
    public final LazyValue recordingFile;
    public final LazyValue outputFile;
    public final ResultLauncher pickVideoLauncher;
    /**
     * onCreate launches it with the camera and record-audio permissions when the device passes the
     * capability check but hasPermissions() is false.
     */
    public final ResultLauncher permissionLauncher;

    static {
        STABILITY = 0;
        REQUEST_CODE = STABILITY;
    }

    /**
     * Every observable field uses the structural policy, so writing a value equal to the current
     * one does not invalidate readers. The initial values here (IdleState, default languages,
     * CIRCLE, subtitle-only off, white background, watermark on) last only until onCreate
     * overwrites them from storage.
     */
    public VideoMessageActivity() {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        uiState = ComposeUtils.mutableStateOf(IdleState.INSTANCE, policy);
        speakerLanguage = ComposeUtils.mutableStateOf(Languages.DEFAULT, policy);
        // The subtitle target starts at the first entry of Languages.ALL, while the speaker starts
        // at Languages.DEFAULT, so the two can differ before any preference is loaded.
        subtitleLanguage = ComposeUtils.mutableStateOf(ListUtils.first(Languages.ALL), policy);
        // One Boolean.FALSE value serves as the initial value of both subtitleOnly and
        // blackBackground.
        Boolean no = Boolean.FALSE;
        subtitleOnly = ComposeUtils.mutableStateOf(no, policy);
        shape = ComposeUtils.mutableStateOf(VideoShape.CIRCLE, policy);
        blackBackground = ComposeUtils.mutableStateOf(no, policy);
        watermarkEnabled = ComposeUtils.mutableStateOf(Boolean.TRUE, policy);
        // Lazy values are created on first access, so preferences, the video folder and the
        // recording and output files cost nothing until used.
        VideoMessageCallable prefsInit = new VideoMessageCallable(this, (byte) 7);
        prefs = new LazyValue(prefsInit);
        VideoMessageCallable cameraProviderInit = new VideoMessageCallable(this, (byte) 12);
        storageDir = new LazyValue(cameraProviderInit);
        VideoMessageCallable recognizerInit = new VideoMessageCallable(this, (byte) 13);
        recordingFile = new LazyValue(recognizerInit);
        VideoMessageCallable translatorInit = new VideoMessageCallable(this, (byte) 14);
        outputFile = new LazyValue(translatorInit);
        // Each launcher pairs a contract and a result handler that carry the same byte tag.
        // Registration happens here, during construction, so permissionLauncher is ready when
        // onCreate launches it.
        UiContract pickContract = new UiContract((byte) 0);
        pickVideoLauncher = registerForResult(new ActivityResultHandler(this, (byte) 0), pickContract);
        UiContract permissionContract = new UiContract((byte) 1);
        permissionLauncher = registerForResult(new ActivityResultHandler(this, (byte) 1), permissionContract);
    }

    /**
     * Draws a rounded button 56 dp tall with a text label, filled with color. It follows the
     * Compose change-flag layout: each parameter owns a 3-bit slot in changed starting at bit 1,
     * and the low bit of a slot set means that argument is the same as last time or static.
     */
    public final void actionButton(String text, long color, Callback onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1851444701);
        int dirty;
        // The caller can fill text's slot (mask 6) to vouch for it. Then composer.changed(text) is
        // skipped; otherwise the result adds 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // color follows the same rule under mask 0x30 with 32 or 16. onClick is compared every
        // time, adding 256 when it changed and 128 when it did not.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedLong(color) ? 32 : 16) : dirty)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps the force bit plus the low bit of each of the three slots, and 146 means not
        // forced and all three unchanged. Example: text same (2) plus color same (16) plus onClick
        // same (128) gives 146, so a pass with identical arguments jumps to the group end.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape buttonShape = CornerShapes.rounded(20.0F);
            ButtonPadding padding = ButtonStyles.defaultPadding;
            long accent = BrandColors.accent;
            int colorFlags = ColorPalette.DEFAULT_FLAGS;
            // Dark text on the accent color, white text on anything else
            ButtonColorSet colors = ButtonStyles.colors(color,
                    ColorMath.sameColor(color, accent) ? BrandColors.background : ColorPalette.WHITE, composer, 12);
            // Shifting dirty2 right by 6 and masking with 0xe moves onClick's slot from bits 7 to
            // 9 down to bits 1 to 3, the slot of the button's first argument. This lets the button
            // reuse the comparison already made here.
            UiKit.button(onClick, b.d(b.b(EmptyModifier.INSTANCE, 1.0F), 56.0F), false, buttonShape, colors, null, null,
                    null, ComposeSupport.composableLambda(-1047886387, new LabelContent(text, (byte) 3), composer),
                    composer, dirty2 >> 6 & 0xe | 0x30000030, 484);
        }
        // Compose returns a scope only when something read inside the group can invalidate it. The
        // stored block calls actionButton again with the same arguments and the caller's original
        // flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestarter(this, text, color, onClick, changed);
        }
    }

    /**
     * Draws a card with a small title above the current language's flag and label, tinted at 12%
     * white and clipped to 14 dp corners, plus a dropdown whose choice goes to onSelect. The open
     * or closed state is remembered per call site, so the speaker and target sections each keep
     * their own menu.
     */
    public final void languageSection(String title, Language current, boolean enabled, ValueCallback onSelect,
            UiComposer composer, int changed) {
        composer.startRestartGroup(209959118);
        // title is never compared here: its bits come straight from changed, and mainContent
        // passes 6 there, marking the literal static. Mask 0x493 covers the force bit and the low
        // bit of the title, current, enabled and onSelect slots, and 1170 means all four are
        // unchanged with force clear.
        if (((changed | (composer.changed(current) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // On the first composition the slot holds ComposerKeys.EMPTY, so a false state is
            // created and stored. Later passes get the same object back, which keeps an open menu
            // open across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (remembered == empty) {
                remembered = ComposeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(remembered);
            }
            MutableValue expanded = (MutableValue) remembered;
            // Starts the Box node with the emit sequence used for every layout in this file:
            // create the node when inserting, otherwise reuse it, then set the measure policy and
            // the composition locals, set the key hash only when inserting or when the remembered
            // hash differs, and finally set the materialized modifier.
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifierRoot);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, boxModifier);
            // Clips to 14 dp corners and fills with 12% white. enabled and the remembered openMenu
            // action then go into the same modifier chain for the inner column, so the card's tap
            // handling follows whether the section is enabled.
            UiModifier clipped = UiContract.clip(modifierRoot, CornerShapes.rounded(14.0F));
            long white = ColorPalette.WHITE;
            UiModifier background = a.a(clipped, ColorPalette.withAlpha(white, 0.12F), ComposeSupport.RECTANGLE);
            // Remembered, so the same ToggleAction instance reaches the modifier chain on every
            // pass. Both this action and closeMenu below wrap the one expanded state.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new ToggleAction(expanded, (byte) 19);
                composer.updateRememberedValue(openMenu);
            }
            UiModifier padded = androidx.compose.foundation.layout.a.g(
                    a.c(background, enabled, null, (Callback) openMenu, 6), 14.0F, 8.0F);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The inner column stacks the title over the language line, both centered
            // horizontally.
            ColumnPolicy columnPolicy = Columns.measurePolicy(CoreUtils.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, columnLocals);
            if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, columnModifier);
            // Title at 70% white and 12 sp. The next text joins flag, a space and label, drawn at
            // 16 sp semi-bold in full white.
            Texts.text(title, null, ColorPalette.withAlpha(white, 0.7F), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3462, 0, 131058);
            Texts.text(ComposeHelpers.concat(current.flag, " ", current.label), null, white, TextUnits.sp(16), null,
                    FontWeightValue.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // Closes only the column, so the dropdown below is emitted inside the box as the
            // column's sibling.
            composer.end(true);
            // The dropdown's visibility follows expanded, read after the column is built.
            // closeMenu is handed over as its dismiss callback, and MenuContent receives onSelect
            // and expanded.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new ToggleAction(expanded, (byte) 20);
                composer.updateRememberedValue(closeMenu);
            }
            Menus.dropdown(isExpanded, (Callback) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeSupport.composableLambda(1178844921, new MenuContent(onSelect, expanded, (byte) 4), composer),
                    composer, 48);
            composer.end(true);
        }
        // The restart block re-invokes languageSection with the same title, language, enabled
        // flag, callback and original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LanguageSectionRestarter(this, title, current, enabled, onSelect, changed);
        }
    }

    /**
     * Draws a text chip clipped to 10 dp corners. When selected it is filled with the accent color
     * and uses the background color for its 14 sp semi-bold text; otherwise it is transparent with
     * 80% white text. enabled and onClick go into its modifier chain together.
     */
    public final void optionChip(String text, boolean selected, boolean enabled, Callback onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1050259701);
        // The slots are text, selected, enabled, onClick, then the receiver in bits 13 to 15. Only
        // text's comparison can be waived by the caller: the mode and option chips pass 6 for
        // their literal labels, while the shape chips pass nothing there, so their varying labels
        // are compared.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Same skip test as languageSection: 1170 means force clear and text, selected, enabled
        // and onClick all unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long fontSize = TextUnits.sp(14);
            FontWeightValue weight = FontWeightValue.SEMI_BOLD;
            long textColor = selected ? BrandColors.background : ColorPalette.withAlpha(ColorPalette.WHITE, 0.8F);
            CornerShape chipShape = CornerShapes.rounded(10.0F);
            // dirty & 0xe forwards text's slot as the first-argument slot of Texts.text, so the
            // text call can reuse this comparison.
            Texts.text(text, androidx.compose.foundation.layout.a.g(a.c(a.a(UiContract.clip(EmptyModifier.INSTANCE,
                    chipShape), selected ? BrandColors.accent : ColorPalette.TRANSPARENT, ComposeSupport.RECTANGLE),
                    enabled, null, onClick, 6), 12.0F, 8.0F), textColor, fontSize, null, weight, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionChipRestarter(this, text, selected, enabled, onClick, changed);
        }
    }

    /**
     * Builds the whole screen as one padded column: a title, an options block, a middle area that
     * takes the spare height, and a button area. Every branch, even an empty one, opens and closes
     * a replace group with its own key, so Compose can match groups when the state moves between
     * branches.
     */
    public final void mainContent(UiComposer composer, int changed) {
        RectShape rectangle = ComposeSupport.RECTANGLE;
        VerticalAlignment top = Alignments.TOP;
        VerticalArrangement topArrangement = CoreUtils.TOP;
        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        composer.startRestartGroup(1402345383);
        // The only parameter slot is the activity itself in bits 1 to 3. dirty & 3 equal to 2
        // means force clear and this unchanged, the one case where the body can be skipped.
        int dirty = changed | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the state once here gives the whole pass a single consistent phase and
            // subscribes this scope, so any setUiState call with a new state recomposes the
            // screen.
            UiState state = (UiState) uiState.getValue();
            // Builds the root modifier: background color fill, system bar and keyboard insets,
            // then 16 dp padding.
            UiModifier screenModifier = androidx.compose.foundation.layout.a.f(
                    UiKit.imePadding(UiKit.systemBarsPadding(a.a(b.c, BrandColors.background, rectangle))), 16.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(topArrangement, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, screenModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, columnModifier);
            long white = ColorPalette.WHITE;
            Texts.text("\ud83c\udfac Video poruka sa titlom", null, white, TextUnits.sp(22), null, FontWeightValue.BOLD,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            UiModifier modifierRoot = EmptyModifier.INSTANCE;
            LayoutKit.spacer(composer, b.d(modifierRoot, 12.0F));
            // idle is passed as enabled to every chip and picker below. During recording the
            // options stay visible but cannot be changed.
            boolean idle = state instanceof IdleState;
            VideoShape circle = VideoShape.CIRCLE;
            Object empty = ComposerKeys.EMPTY;
            // Options are shown only before and during recording
            if (!idle && !(state instanceof RecordingState)) {
                // An empty group stands in for the options block, so the group structure still
                // lines up when the options vanish during processing, done or error.
                composer.startReplaceGroup(1229512689);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1226834382);
                UiModifier modeRowModifier = androidx.compose.foundation.layout.a.f(a.a(UiContract.clip(modifierRoot,
                        CornerShapes.rounded(14.0F)), ColorPalette.withAlpha(white, 0.08F), rectangle), 4.0F);
                RowPolicy modeRowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F), top, composer, 6);
                int modeKeyHash = composer.compoundKeyHash;
                LocalMap modeLocals = composer.currentCompositionLocalMap();
                UiModifier modeNodeModifier = ModifierMaterializer.materialize(composer, modeRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, modeRowPolicy);
                NodeUpdates.set(composer, setLocals, modeLocals);
                if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), modeKeyHash)) {
                    ComposeHelpers.applyKeyHash(modeKeyHash, composer, modeKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, modeNodeModifier);
                // The two mode chips are complementary views of subtitleOnly: the translation chip
                // is selected when it is false, the subtitle-only chip when it is true.
                boolean translateSelected = !isSubtitleOnly();
                boolean translateChanged = composer.changedInstance(this);
                // Each callback is remembered and rebuilt only when the activity instance changes.
                // Chips therefore get the same object every pass, and their onClick comparison
                // reports unchanged.
                Object translateAction = composer.rememberedValue();
                if (translateChanged || translateAction == empty) {
                    translateAction = new VideoMessageCallable(this, (byte) 15);
                    composer.updateRememberedValue(translateAction);
                }
                Callback onTranslate = (Callback) translateAction;
                // Shifting by 12 and masking with 0xe000 moves the activity's own slot from bits 1
                // to 3 up to bits 13 to 15, the receiver slot of both optionChip and
                // languageSection. Adding 6 marks a literal label as static.
                int thisFlags = dirty << 12 & 0xe000;
                int chipFlags = thisFlags | 6;
                optionChip("\ud83c\udf0d Titl sa prevodom", translateSelected, idle, onTranslate, composer, chipFlags);
                boolean subtitleOnlySelected = isSubtitleOnly();
                boolean subtitleOnlyChanged = composer.changedInstance(this);
                Object subtitleOnlyAction = composer.rememberedValue();
                if (subtitleOnlyChanged || subtitleOnlyAction == empty) {
                    subtitleOnlyAction = new VideoMessageCallable(this, (byte) 6);
                    composer.updateRememberedValue(subtitleOnlyAction);
                }
                optionChip("\ud83d\udd24 Samo titl", subtitleOnlySelected, idle, (Callback) subtitleOnlyAction, composer,
                        chipFlags);
                composer.end(true);
                LayoutKit.spacer(composer, b.d(modifierRoot, 8.0F));
                UiModifier shapeRowModifier = androidx.compose.foundation.layout.a.f(a.a(UiContract.clip(modifierRoot,
                        CornerShapes.rounded(14.0F)), ColorPalette.withAlpha(white, 0.08F), rectangle), 4.0F);
                RowPolicy shapeRowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F), top, composer, 6);
                int shapeKeyHash = composer.compoundKeyHash;
                LocalMap shapeLocals = composer.currentCompositionLocalMap();
                UiModifier shapeNodeModifier = ModifierMaterializer.materialize(composer, shapeRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, shapeRowPolicy);
                NodeUpdates.set(composer, setLocals, shapeLocals);
                if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), shapeKeyHash)) {
                    ComposeHelpers.applyKeyHash(shapeKeyHash, composer, shapeKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, shapeNodeModifier);
                // Emits one chip per VideoShape entry in declaration order. The loop has its own
                // group because the number of chips comes from data rather than fixed code.
                composer.startReplaceGroup(329627981);
                EntryList entries = VideoShape.entries;
                Iterator shapes = entries.iterator();
                while (shapes.hasNext()) {
                    VideoShape option = (VideoShape) shapes.next();
                    String label = option.label;
                    boolean selected;
                    if (videoShape() == option) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    // The remembered PairAction is rebuilt when the activity or the option's
                    // ordinal differs from what this slot saw, so each chip's action stays bound
                    // to its own shape.
                    boolean optionChanged = composer.changedInstance(this) | composer.changedInt(option.ordinal());
                    Object selectAction = composer.rememberedValue();
                    if (optionChanged || selectAction == empty) {
                        selectAction = new PairAction(this, option, (byte) 10);
                        composer.updateRememberedValue(selectAction);
                    }
                    // Only thisFlags is passed, without 6, because the label varies per shape and
                    // optionChip must compare it.
                    optionChip(label, selected, idle, (Callback) selectAction, composer, thisFlags);
                }
                composer.end(false);
                composer.end(true);
                // The background chips are drawn only for CIRCLE. Picking another shape removes
                // the row but leaves blackBackground's stored value as it was.
                if (videoShape() == circle) {
                    composer.startReplaceGroup(1227677272);
                    LayoutKit.spacer(composer, b.d(modifierRoot, 8.0F));
                    UiModifier backgroundRowModifier = androidx.compose.foundation.layout.a.f(
                            a.a(UiContract.clip(modifierRoot, CornerShapes.rounded(14.0F)),
                                    ColorPalette.withAlpha(ColorPalette.WHITE, 0.08F), rectangle),
                            4.0F);
                    RowPolicy backgroundRowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F), top, composer, 6);
                    int backgroundKeyHash = composer.compoundKeyHash;
                    LocalMap backgroundLocals = composer.currentCompositionLocalMap();
                    UiModifier backgroundNodeModifier = ModifierMaterializer.materialize(composer,
                            backgroundRowModifier);
                    NodeFactory backgroundFactory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(backgroundFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, backgroundRowPolicy);
                    NodeUpdates.set(composer, NodeSetters.SET_LOCALS, backgroundLocals);
                    NodeUpdater backgroundSetKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), backgroundKeyHash)) {
                        ComposeHelpers.applyKeyHash(backgroundKeyHash, composer, backgroundKeyHash,
                                backgroundSetKeyHash);
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, backgroundNodeModifier);
                    // Both chips read blackBackground, one as true and one as false, so exactly
                    // one is selected at any time.
                    ObservableState blackBackground = this.blackBackground;
                    boolean whiteSelected = !(Boolean) blackBackground.getValue();
                    boolean whiteChanged = composer.changedInstance(this);
                    Object whiteAction = composer.rememberedValue();
                    if (whiteChanged || whiteAction == empty) {
                        whiteAction = new VideoMessageCallable(this, (byte) 8);
                        composer.updateRememberedValue(whiteAction);
                    }
                    optionChip("\u26aa Bela pozadina", whiteSelected, idle, (Callback) whiteAction, composer,
                            chipFlags);
                    boolean blackSelected = (Boolean) blackBackground.getValue();
                    boolean blackChanged = composer.changedInstance(this);
                    Object blackAction = composer.rememberedValue();
                    if (blackChanged || blackAction == empty) {
                        blackAction = new VideoMessageCallable(this, (byte) 9);
                        composer.updateRememberedValue(blackAction);
                    }
                    optionChip("\u26ab Crna pozadina", blackSelected, idle, (Callback) blackAction, composer,
                            chipFlags);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1228193329);
                    composer.end(false);
                }
                PlanRepository plans = PlanRepository.INSTANCE;
                // The plan string must equal free exactly; any other value counts as a paid plan
                // and reads the stored setting.
                boolean isFree = PlanRepository.getPlan(this).equals("free");
                // Free plan always shows the logo; paid plans read the setting
                String logoMode = "uvek";
                if (!isFree) {
                    // The boty preference file is read on every composition of this block. A null
                    // result keeps the default uvek.
                    String storedMode = getSharedPreferences("boty", 0).getString("titl_logo", "uvek");
                    if (storedMode != null) {
                        logoMode = storedMode;
                    }
                }
                // Only the mode izbor shows the watermark choice. For example, a free plan
                // resolves to uvek, skips this row and emits the empty group below instead.
                if (logoMode.equals("izbor")) {
                    composer.startReplaceGroup(1228288189);
                    LayoutKit.spacer(composer, b.d(modifierRoot, 8.0F));
                    UiModifier clippedLogoRow = UiContract.clip(modifierRoot, CornerShapes.rounded(14.0F));
                    long logoWhite = ColorPalette.WHITE;
                    UiModifier logoRowModifier = androidx.compose.foundation.layout.a.f(
                            a.a(clippedLogoRow, ColorPalette.withAlpha(logoWhite, 0.08F), rectangle), 4.0F);
                    RowPolicy logoRowPolicy = Rows.measurePolicy(new SpacedArrangement(4.0F), top, composer, 6);
                    int logoKeyHash = composer.compoundKeyHash;
                    LocalMap logoLocals = composer.currentCompositionLocalMap();
                    UiModifier logoNodeModifier = ModifierMaterializer.materialize(composer, logoRowModifier);
                    NodeFactory logoFactory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(logoFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, logoRowPolicy);
                    NodeUpdates.set(composer, NodeSetters.SET_LOCALS, logoLocals);
                    NodeUpdater logoSetKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !LayoutKit.areEqual(composer.rememberedValue(), logoKeyHash)) {
                        ComposeHelpers.applyKeyHash(logoKeyHash, composer, logoKeyHash, logoSetKeyHash);
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, logoNodeModifier);
                    ObservableState watermarkEnabled = this.watermarkEnabled;
                    // withMark and withoutMark come from the same state as complements, so one of
                    // the two chips is always selected.
                    boolean withMark = (Boolean) watermarkEnabled.getValue();
                    boolean withMarkChanged = composer.changedInstance(this);
                    Object withMarkAction = composer.rememberedValue();
                    if (withMarkChanged || withMarkAction == empty) {
                        withMarkAction = new VideoMessageCallable(this, (byte) 10);
                        composer.updateRememberedValue(withMarkAction);
                    }
                    optionChip("\ud83e\udd16 Sa znakom (\u00bd min)", withMark, idle, (Callback) withMarkAction,
                            composer, chipFlags);
                    boolean withoutMark = !(Boolean) watermarkEnabled.getValue();
                    boolean withoutMarkChanged = composer.changedInstance(this);
                    Object withoutMarkAction = composer.rememberedValue();
                    if (withoutMarkChanged || withoutMarkAction == empty) {
                        withoutMarkAction = new VideoMessageCallable(this, (byte) 11);
                        composer.updateRememberedValue(withoutMarkAction);
                    }
                    optionChip("Bez znaka", withoutMark, idle, (Callback) withoutMarkAction, composer, chipFlags);
                    composer.end(true);
                    // A caption at 60% white and 11 sp sits under the two watermark chips, inside
                    // the izbor group.
                    Texts.text("Va\u017ei za video iz galerije. Kratke poruke uvek imaju Boty znak.", null,
                            ColorPalette.withAlpha(logoWhite, 0.6F), TextUnits.sp(11), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1228953201);
                    composer.endReplaceGroup();
                }
                LayoutKit.spacer(composer, b.d(modifierRoot, 10.0F));
                // The language row centers its children vertically with 8 dp gaps. With the target
                // hidden, only the speaker section remains in it.
                RowPolicy languageRowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F),
                        Alignments.CENTER_VERTICALLY, composer, 54);
                int languageKeyHash = UiKit.currentKeyHash(composer);
                LocalMap languageLocals = composer.currentCompositionLocalMap();
                UiModifier languageNodeModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdates.set(composer, setMeasurePolicy, languageRowPolicy);
                setLocals = NodeSetters.SET_LOCALS;
                NodeUpdates.set(composer, setLocals, languageLocals);
                setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.isInserting() || !LayoutKit.areEqual(composer.rememberedValue(), languageKeyHash)) {
                    ComposeHelpers.applyKeyHash(languageKeyHash, composer, languageKeyHash, setKeyHash);
                }
                setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdates.set(composer, setModifier, languageNodeModifier);
                // The speaker picker is always part of the options block. Its ValueAction with tag
                // 1 is the onSelect handed to languageSection.
                Language speaker = (Language) speakerLanguage.getValue();
                boolean speakerChanged = composer.changedInstance(this);
                Object speakerAction = composer.rememberedValue();
                if (speakerChanged || speakerAction == empty) {
                    speakerAction = new ValueAction(this, (byte) 1);
                    composer.updateRememberedValue(speakerAction);
                }
                // chipFlags fits languageSection as well, since its receiver slot is also bits 13
                // to 15 and 6 marks the literal title static.
                languageSection("Govorim", speaker, idle, (ValueCallback) speakerAction, composer, chipFlags);
                // In subtitle-only mode the arrow and the target picker are left out, matching
                // startProcessing, which then uses the speaker language for subtitles.
                if (!isSubtitleOnly()) {
                    composer.startReplaceGroup(743872189);
                    Texts.text("\u2192", null, BrandColors.accent, TextUnits.sp(22), null, FontWeightValue.BOLD, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    Language target = (Language) subtitleLanguage.getValue();
                    boolean targetChanged = composer.changedInstance(this);
                    Object targetAction = composer.rememberedValue();
                    if (targetChanged || targetAction == empty) {
                        targetAction = new ValueAction(this, (byte) 2);
                        composer.updateRememberedValue(targetAction);
                    }
                    languageSection("Titl za", target, idle, (ValueCallback) targetAction, composer, chipFlags);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(744067272);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                LayoutKit.spacer(composer, b.d(modifierRoot, 16.0F));
                composer.endReplaceGroup();
            }
            // The middle box takes all height left over by weight 1 and centers whatever the
            // current state puts in it.
            UiModifier previewArea = b.c(ColumnWeights.weight(modifierRoot, 1.0F));
            BoxPolicy previewPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int previewKeyHash = UiKit.currentKeyHash(composer);
            LocalMap previewLocals = composer.currentLocalsMap();
            UiModifier previewNodeModifier = ModifierMaterializer.materialize(composer, previewArea);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, previewPolicy);
            NodeUpdates.set(composer, setLocals, previewLocals);
            if (composer.isInserting() || !LayoutKit.areEqual(composer.rememberedValue(), previewKeyHash)) {
                ComposeHelpers.applyKeyHash(previewKeyHash, composer, previewKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, previewNodeModifier);
            // Non-idle, non-recording states fill the box with progress, the result or an error.
            // Idle and recording show the camera preview instead.
            if (!idle && !(state instanceof RecordingState)) {
                if (state instanceof ProcessingState) {
                    composer.startReplaceGroup(1393390555);
                    ColumnPolicy progressPolicy = Columns.measurePolicy(topArrangement, centerHorizontally, composer,
                            48);
                    int progressKeyHash = UiKit.currentKeyHash(composer);
                    LocalMap progressLocals = composer.currentLocalsMap();
                    UiModifier progressNodeModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setMeasurePolicy, progressPolicy);
                    NodeUpdates.set(composer, setLocals, progressLocals);
                    if (composer.isInserting() || !LayoutKit.areEqual(composer.rememberedValue(), progressKeyHash)) {
                        ComposeHelpers.applyKeyHash(progressKeyHash, composer, progressKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, progressNodeModifier);
                    ProcessingState processing = (ProcessingState) state;
                    Texts.text(processing.message, null, ColorPalette.WHITE, TextUnits.sp(18), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    LayoutKit.spacer(composer, b.d(modifierRoot, 12.0F));
                    Float progress = processing.progress;
                    // A null progress gives an indeterminate bar, and a Float gives a determinate
                    // one fed by a ProgressValue that is rebuilt only when the Float changes.
                    // startProcessing starts with null, so the first processing frame shows the
                    // indeterminate bar.
                    if (progress != null) {
                        composer.startReplaceGroup(-56997552);
                        long accent = BrandColors.accent;
                        UiModifier barModifier = b.b(modifierRoot, 0.8F);
                        boolean progressChanged = composer.changed(progress);
                        Object progressSource = composer.rememberedValue();
                        if (progressChanged || progressSource == empty) {
                            progressSource = new ProgressValue(progress, (byte) 1);
                            composer.updateRememberedValue(progressSource);
                        }
                        Progress.determinate((Callback) progressSource, barModifier, accent, 0L, 0, 0.0F, null,
                                composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-56875102);
                        Progress.indeterminate(0.0F, 0, 6, BrandColors.accent, 0L, composer,
                                b.b(modifierRoot, 0.8F));
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (state instanceof DoneState) {
                    composer.startReplaceGroup(1393408765);
                    UiModifier fillMax = b.c;
                    modifierRoot.then(fillMax);
                    ColumnPolicy donePolicy = Columns.measurePolicy(topArrangement, centerHorizontally, composer, 48);
                    int doneKeyHash = UiKit.currentKeyHash(composer);
                    LocalMap doneLocals = composer.currentLocalsMap();
                    UiModifier doneNodeModifier = ModifierMaterializer.materialize(composer, fillMax);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setMeasurePolicy, donePolicy);
                    NodeUpdates.set(composer, setLocals, doneLocals);
                    if (composer.isInserting() || !LayoutKit.areEqual(composer.rememberedValue(), doneKeyHash)) {
                        ComposeHelpers.applyKeyHash(doneKeyHash, composer, doneKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, doneNodeModifier);
                    // The remembered ValueAction with tag 0 is passed as the factory argument of
                    // the view interop call below. It is rebuilt only when the activity changes.
                    boolean playerChanged = composer.changedInstance(this);
                    Object playerSource = composer.rememberedValue();
                    if (playerChanged || playerSource == empty) {
                        playerSource = new ValueAction(this, (byte) 0);
                        composer.updateRememberedValue(playerSource);
                    }
                    ValueCallback playerFactory = (ValueCallback) playerSource;
                    // The float cast makes this a fractional division. For example, a width ratio
                    // of 9 and a height ratio of 16 give 0.5625, which is below 1, so the branch
                    // with weight 1.4 and the true flag is used; a ratio of 1 or more takes the
                    // other branch.
                    float ratio = (float) videoShape().widthRatio / videoShape().heightRatio;
                    androidx.compose.ui.viewinterop.a.a(playerFactory,
                            ratio < 1.0F
                                    ? androidx.compose.foundation.layout.a.d(ColumnWeights.weight(modifierRoot, 1.4F),
                                            ratio, true)
                                    : androidx.compose.foundation.layout.a.d(b.c(modifierRoot), ratio, false),
                            null, composer, 0);
                    LayoutKit.spacer(composer, b.d(modifierRoot, 6.0F));
                    DoneState done = (DoneState) state;
                    boolean saved = done.saved;
                    // The saved flag picks both the message and its color: accent when the video
                    // was stored, the error color when it was not.
                    String savedMessage = saved
                            ? "\u2705 Sa\u010duvano u galeriji, album \u201eBoty\u201c \u2014 mo\u017ee\u0161 ga ka\u010diti na mre\u017ee"
                            : "\u26a0\ufe0f Nije sa\u010duvano u galeriji, ali mo\u017ee\u0161 da ga po\u0161alje\u0161";
                    Texts.text(savedMessage, null, saved ? BrandColors.accent : BrandColors.error, TextUnits.sp(13),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    LayoutKit.spacer(composer, b.d(modifierRoot, 8.0F));
                    // The lines column takes the remaining height and scrolls with a remembered
                    // scroll state, so long transcripts stay reachable under the player.
                    UiModifier linesArea = UiContract.verticalScroll(ColumnWeights.weight(modifierRoot, 1.0F),
                            UiContract.rememberScrollState(composer));
                    ColumnPolicy linesPolicy = Columns.measurePolicy(topArrangement, Alignments.START, composer, 0);
                    int linesKeyHash = UiKit.currentKeyHash(composer);
                    LocalMap linesLocals = composer.currentLocalsMap();
                    UiModifier linesNodeModifier = ModifierMaterializer.materialize(composer, linesArea);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setMeasurePolicy, linesPolicy);
                    NodeUpdates.set(composer, setLocals, linesLocals);
                    if (composer.isInserting() || !LayoutKit.areEqual(composer.rememberedValue(), linesKeyHash)) {
                        ComposeHelpers.applyKeyHash(linesKeyHash, composer, linesKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, linesNodeModifier);
                    composer.startReplaceGroup(20861955);
                    // Each line shows the original text at 70% white and 13 sp, followed by the
                    // translation when there is one, then a 6 dp gap.
                    for (SubtitleLine line : (List<SubtitleLine>) done.lines) {
                        String original = line.original;
                        String translated = line.translated;
                        long lineWhite = ColorPalette.WHITE;
                        Texts.text(original, null, ColorPalette.withAlpha(lineWhite, 0.7F), TextUnits.sp(13), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        // The translation is shown only when it differs from the original
                        if (!Strings.isBlank(translated) && !LayoutKit.areEqual(translated, line.original)) {
                            composer.startReplaceGroup(-1741950501);
                            Texts.text(line.translated, null, lineWhite, TextUnits.sp(15), null,
                                    FontWeightValue.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                                    131026);
                        } else {
                            composer.startReplaceGroup(1834194848);
                        }
                        composer.endReplaceGroup();
                        LayoutKit.spacer(composer, b.d(modifierRoot, 6.0F));
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // A UiState outside the five handled kinds closes an empty group and ends in
                    // Unreachable.fail, then returns.
                    if (!(state instanceof ErrorState)) {
                        composer.startReplaceGroup(1393367170);
                        composer.endReplaceGroup();
                        Unreachable.fail();
                        return;
                    }
                    composer.startReplaceGroup(1393463128);
                    Texts.text(((ErrorState) state).message, null, BrandColors.error, TextUnits.sp(17), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1393366740);
                // The camera preview appears only when both permissions are granted. Without them
                // the box is left empty, while the option chips and buttons still render.
                if (hasPermissions()) {
                    composer.startReplaceGroup(1393367205);
                    boolean cameraChanged = composer.changedInstance(this);
                    Object cameraSource = composer.rememberedValue();
                    if (cameraChanged || cameraSource == empty) {
                        cameraSource = new ValueAction(this, (byte) 3);
                        composer.updateRememberedValue(cameraSource);
                    }
                    ValueCallback cameraFactory = (ValueCallback) cameraSource;
                    CornerShape previewShape;
                    // CIRCLE clips to a circle, and every other shape to 16 dp corners. The border
                    // below uses the same shape, so it follows the clip edge.
                    if (videoShape() == circle) {
                        previewShape = CornerShapes.CIRCLE;
                    } else {
                        previewShape = CornerShapes.rounded(16.0F);
                    }
                    // Same ratio as in the done view. Below 1 takes the first branch; otherwise
                    // the fraction passed is 1.0 for wider-than-tall shapes and 0.9 for a ratio of
                    // exactly 1.
                    float ratio = (float) videoShape().widthRatio / videoShape().heightRatio;
                    UiModifier cameraModifier = UiContract.clip(ratio < 1.0F
                            ? androidx.compose.foundation.layout.a.d(b.b, ratio, true)
                            : androidx.compose.foundation.layout.a.d(b.b(modifierRoot, ratio > 1.0F ? 1.0F : 0.9F),
                                    ratio, false),
                            previewShape);
                    // Red border while recording, accent border otherwise
                    long borderColor = state instanceof RecordingState ? ComposeUtils.color(4293216333L)
                            : BrandColors.accent;
                    SolidBrush borderBrush = new SolidBrush(borderColor);
                    // The 4 dp border is drawn after the clip, using the brush chosen from the
                    // state.
                    androidx.compose.ui.viewinterop.a.a(cameraFactory,
                            cameraModifier.then(UiContract.border(4.0F, borderBrush, previewShape)), null,
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(245381175);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the middle box. The buttons below are chosen by state again, with their own
            // group keys.
            composer.endNode();
            LayoutKit.spacer(composer, b.d(modifierRoot, 12.0F));
            if (idle) {
                composer.startReplaceGroup(1232881490);
                long accent = BrandColors.accent;
                boolean recordChanged = composer.changedInstance(this);
                Object recordAction = composer.rememberedValue();
                if (recordChanged || recordAction == empty) {
                    recordAction = new VideoMessageCallable(this, (byte) 0);
                    composer.updateRememberedValue(recordAction);
                }
                Callback onRecord = (Callback) recordAction;
                // Moves the activity's slot into bits 10 to 12, actionButton's receiver slot.
                // Adding 6 marks the label slot static and 0x30 marks the color slot static; a
                // slot left at zero is compared inside actionButton.
                int buttonFlags = dirty << 9 & 0x1c00;
                actionButton("\u23fa  Snimi (do 60 s)", accent, onRecord, composer, buttonFlags | 6);
                LayoutKit.spacer(composer, b.d(modifierRoot, 8.0F));
                long secondary = ColorPalette.withAlpha(ColorPalette.WHITE, 0.15F);
                boolean galleryChanged = composer.changedInstance(this);
                Object galleryAction = composer.rememberedValue();
                if (galleryChanged || galleryAction == empty) {
                    galleryAction = new VideoMessageCallable(this, (byte) 1);
                    composer.updateRememberedValue(galleryAction);
                }
                actionButton("\ud83d\udcc2  Titluj video iz galerije (do 60 min)", secondary, (Callback) galleryAction,
                        composer, buttonFlags | 0x30);
                composer.endReplaceGroup();
            } else if (state instanceof RecordingState) {
                composer.startReplaceGroup(1563809083);
                // The label is built from RecordingState.seconds between two literal pieces, so it
                // changes as the seconds change. Only the color slot (0x30) is marked static, and
                // the text is compared.
                String stopLabel = StringFormat.wrap(((RecordingState) state).seconds, "\u23f9  Gotovo \u00b7 ", " s");
                long stopColor = ComposeUtils.color(4293216333L);
                boolean stopChanged = composer.changedInstance(this);
                Object stopAction = composer.rememberedValue();
                if (stopChanged || stopAction == empty) {
                    stopAction = new VideoMessageCallable(this, (byte) 2);
                    composer.updateRememberedValue(stopAction);
                }
                actionButton(stopLabel, stopColor, (Callback) stopAction, composer, dirty << 9 & 0x1c00 | 0x30);
                composer.endReplaceGroup();
            } else if (state instanceof ProcessingState) {
                composer.startReplaceGroup(1233546223);
                composer.endReplaceGroup();
            } else if (state instanceof DoneState) {
                composer.startReplaceGroup(1233586678);
                long accent = BrandColors.accent;
                // The za_poruku extra of the launching intent picks both the share label and the
                // callable tag, 16 when it is true and 3 otherwise.
                boolean forChat = getIntent().getBooleanExtra("za_poruku", false);
                boolean shareChanged = composer.changedInstance(this);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new VideoMessageCallable(this, (byte) (forChat ? 16 : 3));
                    composer.updateRememberedValue(shareAction);
                }
                Callback onShare = (Callback) shareAction;
                int buttonFlags = dirty << 9 & 0x1c00;
                actionButton(forChat ? "\ud83d\udcac  Po\u0161alji u razgovor"
                        : "\ud83d\udce4  Po\u0161alji (Viber, WhatsApp\u2026)", accent, onShare, composer,
                        buttonFlags | 6);
                LayoutKit.spacer(composer, b.d(modifierRoot, 8.0F));
                long secondary = ColorPalette.withAlpha(ColorPalette.WHITE, 0.15F);
                boolean againChanged = composer.changedInstance(this);
                Object againAction = composer.rememberedValue();
                if (againChanged || againAction == empty) {
                    againAction = new VideoMessageCallable(this, (byte) 4);
                    composer.updateRememberedValue(againAction);
                }
                // 0x36 marks both the literal label and the color as static.
                actionButton("\ud83d\udd04  Snimi ponovo", secondary, (Callback) againAction, composer,
                        buttonFlags | 0x36);
                composer.endReplaceGroup();
            } else {
                if (!(state instanceof ErrorState)) {
                    composer.startReplaceGroup(1563790308);
                    composer.endReplaceGroup();
                    Unreachable.fail();
                    return;
                }
                composer.startReplaceGroup(1563822720);
                // The retry button appears only when the device passes the same check onCreate
                // uses. Otherwise, for example below Android 13, the error text stands alone with
                // no button.
                if (Build.VERSION.SDK_INT >= 33 && SpeechRecognizer.isRecognitionAvailable(this)) {
                    composer.startReplaceGroup(1563824487);
                    long accent = BrandColors.accent;
                    boolean retryChanged = composer.changedInstance(this);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new VideoMessageCallable(this, (byte) 5);
                        composer.updateRememberedValue(retryAction);
                    }
                    actionButton("\ud83d\udd04  Probaj ponovo", accent, (Callback) retryAction, composer,
                            dirty << 9 & 0x1c00 | 6);
                } else {
                    composer.startReplaceGroup(1233970737);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Closes the root column opened at the top of the body.
            composer.endNode();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent(this, changed);
        }
    }

    /**
     * Casts the observable value. Called during composition, the read subscribes that scope to
     * shape changes.
     */
    public final VideoShape videoShape() {
        return (VideoShape) shape.getValue();
    }

    /**
     * Restores saved options into the observable fields, checks the device and permissions, and
     * sets the Compose content last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the screen on
        getWindow().addFlags(128);
        // Languages come from LanguagePrefs. The three flags come from prefs() under samo_titl,
        // crna_pozadina and titl_znak, with defaults false, false and true.
        Language speaker = LanguagePrefs.loadSpeakerLanguage(this);
        speakerLanguage.setValue(speaker);
        Language target = LanguagePrefs.loadSubtitleLanguage(this);
        subtitleLanguage.setValue(target);
        boolean onlySubtitle = prefs().getBoolean("samo_titl", false);
        subtitleOnly.setValue(onlySubtitle);
        boolean black = prefs().getBoolean("crna_pozadina", false);
        blackBackground.setValue(black);
        boolean watermark = prefs().getBoolean("titl_znak", true);
        watermarkEnabled.setValue(watermark);
        // A stored name that matches no VideoShape makes valueOf throw. The catch wraps any
        // Throwable in a CaughtFailure, which the next line maps to CIRCLE.
        Object result;
        try {
            String storedShape = prefs().getString("oblik", "");
            result = VideoShape.valueOf(storedShape);
        } catch (Throwable e) {
            result = new CaughtFailure(e);
        }
        VideoShape savedShape = (VideoShape) (result instanceof CaughtFailure ? VideoShape.CIRCLE : result);
        shape.setValue(savedShape);
        // Device gate: Android 13 or newer and an available speech recognizer. When it holds,
        // permissions are requested only if either one is missing. When it fails, the state
        // becomes ErrorState and no request is made.
        if (Build.VERSION.SDK_INT >= 33 && SpeechRecognizer.isRecognitionAvailable(this)) {
            if (!hasPermissions()) {
                String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                permissionLauncher.launch(permissions, null);
            }
        } else {
            setUiState(new ErrorState("Video poruke sa titlom rade na Androidu 13 i novijem."));
        }
        // setContent runs after every field is filled, so the first composition already sees the
        // restored options and any ErrorState.
        ScreenContent content = new ScreenContent(this, (byte) 0);
        ContentHost.setContent(this, new ComposerState(-970917009, true, content));
    }

    @Override
    public final void onDestroy() {
        // Releases the recorder and cancels the processing job before super.onDestroy, so neither
        // outlives the activity.
        Recording recorder = this.recorder;
        if (recorder != null) {
            recorder.close();
        }
        CancellableTask processingJob = this.processingJob;
        if (processingJob != null) {
            processingJob.cancel(null);
        }
        super.onDestroy();
    }

    /**
     * Casts the observable value. A read during composition subscribes that scope to the mode.
     */
    public final boolean isSubtitleOnly() {
        return (Boolean) subtitleOnly.getValue();
    }

    public final SharedPreferences prefs() {
        return (SharedPreferences) prefs.getValue();
    }

    /**
     * Checks the camera and record-audio permissions in order. checkSelfPermission returns 0
     * (PERMISSION_GRANTED) for a granted permission, so the first non-zero result returns false,
     * and true comes back only when both are granted.
     */
    public final boolean hasPermissions() {
        List permissions = Helpers.listOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
        if (permissions.isEmpty()) {
            return true;
        }
        Iterator iterator = permissions.iterator();
        while (iterator.hasNext()) {
            if (checkSelfPermission((String) iterator.next()) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes a snapshot of every option when it is called, so changing options later cannot affect
     * a running job. A null durationLimit selects mode poruka, and any value, including 0, selects
     * titl.
     */
    public final void startProcessing(Uri uri, Integer durationLimit) {
        ObservableState speakerLanguage = this.speakerLanguage;
        Language speaker = (Language) speakerLanguage.getValue();
        // In subtitle-only mode both languages are the speaker language. For example, with the
        // speaker set to one language and the target to another, subtitles still use the
        // speaker's.
        Language subtitles = isSubtitleOnly() ? (Language) speakerLanguage.getValue()
                : (Language) subtitleLanguage.getValue();
        VideoShape selectedShape = videoShape();
        // Black or white background color
        int backgroundColor = ((Boolean) blackBackground.getValue()).booleanValue() ? -16777216 : -1;
        String mode = durationLimit == null ? "poruka" : "titl";
        // The state changes before the launch, so the next frame hides the options and buttons and
        // shows the indeterminate bar, since progress is null.
        setUiState(new ProcessingState("Proveravam paket\u2026", null));
        // Launched in the activity's lifecycle scope and stored in processingJob, which onDestroy
        // cancels. The LaunchBlock receives the activity, the limit, the uri and every option
        // captured above.
        processingJob = CoreUtils.launch(Helpers.lifecycleScope(this), null, new LaunchBlock(this, durationLimit, uri,
                selectedShape, backgroundColor, speaker, subtitles, mode, null), 3);
    }

    /**
     * Writes through the observable so mainContent, which reads uiState, recomposes. Under the
     * structural policy, writing a state equal to the current one does not recompose.
     */
    public final void setUiState(UiState state) {
        uiState.setValue(state);
    }
}
