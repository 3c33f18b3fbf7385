/*
 * Runs a chat screen in Jetpack Compose where the user types or speaks messages that are appended
 * to a message list the composables render. Four boolean state cells (sending, sign-in prompt, mic
 * activity, listening) and the remembered input text drive what Content draws. sendMessage and
 * startSpeechRecognition change that state, and Compose redraws from it. onCreate sets the content
 * and adds a greeting when the list is empty; for a launch with the call extra it turns listening
 * on before starting recognition. onDestroy shuts down the helper started in onCreate, and the
 * speech launcher is registered in the constructor so it exists before any recognition request.
 */
package app.boty.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.lazy.LazyListState;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.ActivityResultHandler;
import unnamed.AlexAvatar;
import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.AppContracts;
import unnamed.BaseComposeActivity;
import unnamed.ButtonColorSet;
import unnamed.ButtonContent;
import unnamed.ButtonStyles;
import unnamed.ChatMessage;
import unnamed.ColumnMeasure;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopeHelper;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.ComposeContext;
import unnamed.ComposeFactory;
import unnamed.ComposeRuntimeHelpers;
import unnamed.ComposerConstants;
import unnamed.ContentBuilder;
import unnamed.AlexContentLambda;
import unnamed.EmptyModifier;
import unnamed.FailureResult;
import unnamed.FontWeights;
import unnamed.HorizontalArrangement;
import unnamed.InsetsConfig;
import unnamed.Language;
import unnamed.DefaultLanguageProvider;
import unnamed.LazyLists;
import unnamed.LazyValue;
import unnamed.ListStates;
import unnamed.LocalMap;
import unnamed.MaterialHelpers;
import unnamed.MessageList;
import unnamed.ModifierHelpers;
import unnamed.MutableValue;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeUpdates;
import unnamed.Objects2;
import unnamed.OnClickAction;
import unnamed.Palette;
import unnamed.ReadableValue;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.RoundedShape;
import unnamed.RowMeasure;
import unnamed.RowPolicies;
import unnamed.RowScopeHelper;
import unnamed.RuntimeHelpers;
import unnamed.Shapes;
import unnamed.SharedStatics;
import unnamed.SharedUtils;
import unnamed.Singletons;
import unnamed.StateCell;
import unnamed.StateClickAction;
import unnamed.StateSetter;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.SuspendChatTask;
import unnamed.SuspendTask;
import unnamed.TextComposables;
import unnamed.TextFields;
import unnamed.TextUnits;
import unnamed.TtsHelper;
import unnamed.UiModifier;
import unnamed.UiNodeStatics;
import unnamed.UnitValue;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

/**
 * Chat screen for the Alex AI assistant, with optional voice input through the system speech recognizer.
 */
public final class AlexActivity extends BaseComposeActivity {
    /**
     * Set to 0 in the static block below and copied into DEFAULT_CODE and STATE_CODE.
     */
    public static final int STABILITY;
    /**
     * Created and started in onCreate, then shut down and set back to null in onDestroy; it is
     * null before onCreate runs and after onDestroy.
     */
    public TtsHelper savedStateController;
    /**
     * Chat history read by Content for its size and by the list builder, and appended to by
     * sendMessage, startSpeechRecognition and onCreate; every add in this class puts the entry at
     * the end.
     */
    public final MessageList messages = new MessageList();
    /**
     * Set to true when sendMessage accepts text; while it is true, sendMessage ignores new text
     * and the send button is disabled.
     */
    public final StateCell isSending;
    /**
     * Read together with the FirebaseAuth check in Content to decide whether the sign-in button is
     * drawn below the list.
     */
    public final StateCell showSignInPrompt;
    /**
     * Passed to the avatar on each composition of the header, so a change recomposes that part.
     */
    public final StateCell isMicActive;
    /**
     * Whether voice input is on: it picks the mic button color and gates restartListeningDelayed,
     * and startSpeechRecognition clears it when launching fails.
     */
    public final StateCell listening;
    /**
     * Built lazily from DefaultLanguageProvider; its tag is read each time startSpeechRecognition
     * builds an intent.
     */
    public final LazyValue language;
    public final ResultLauncher speechLauncher;

    static {
        STABILITY = 0;
    }

    /** The same stability value under the names TaggedDelegate and DefaultLanguageProvider read. */
    public static final int DEFAULT_CODE = STABILITY;
    public static final int STATE_CODE = STABILITY;

    /**
     * All four cells start false with the same default policy, so the screen opens idle: not
     * sending, not listening and without the sign-in button.
     */
    public AlexActivity() {
        Boolean initial = Boolean.FALSE;
        Singletons policy = Singletons.DEFAULT_POLICY;
        isSending = ComposeFactory.mutableStateOf(initial, policy);
        showSignInPrompt = ComposeFactory.mutableStateOf(initial, policy);
        isMicActive = ComposeFactory.mutableStateOf(initial, policy);
        listening = ComposeFactory.mutableStateOf(initial, policy);
        DefaultLanguageProvider loader = new DefaultLanguageProvider(this);
        language = new LazyValue(loader);
        AppContracts contract = new AppContracts((byte) 3);
        // The launcher is registered while the activity is being built, so it already exists when
        // onCreate starts recognition for a call launch.
        speechLauncher = registerForResult(new ActivityResultHandler(this, (byte) 0), contract);
    }

    /**
     * Builds the whole screen inside one restart group: a column holding the header (title row,
     * tagline, mic button), the message list, an optional sign-in button, a notice and the input
     * row. The skip check uses bit values. With changed 0 and the same activity instance the value
     * is 2, and 2 & 3 is 2, so the body is skipped if the composer is skipping. A new instance
     * contributes 4 instead; 4 & 3 is 0, and the body runs.
     */
    public final void Content(int changed, ComposeContext composer) {
        composer.startRestartGroup(-1804542527);
        if (((changed | (composer.changedInstance(this) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyListState listState = ListStates.remember(composer);
            // Remembered slots are read back in the order they were written, so every
            // rememberedValue call here must keep its place. On the first composition the slot
            // holds EMPTY, so a new state holding an empty string is stored, and it keeps the
            // typed text across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = ComposeFactory.mutableStateOf("", Singletons.DEFAULT_POLICY);
                composer.updateRememberedValue(remembered);
            }
            MutableValue input = (MutableValue) remembered;
            Integer messageCount = messages.size();
            // The remembered task is rebuilt when the activity instance or the list state changes,
            // so the effect never holds an old list state.
            boolean scrollInvalid = composer.changedInstance(this) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new SuspendTask(this, listState, null, (byte) 3);
                composer.updateRememberedValue(scrollEffect);
            }
            // Re-run whenever the number of messages changes.
            ComposeRuntimeHelpers.launchedEffect(composer, (SuspendBlock) scrollEffect, messageCount);
            // Outermost column of the screen; it is closed by the last end(true) in this method.
            UiModifier screenModifier = ModifierHelpers.withInsets(
                    a.a(b.c, AppColors.background, SharedUtils.RECTANGLE_SHAPE), new InsetsConfig(3, (byte) 3));
            VerticalArrangement top = SharedStatics.ARRANGE_TOP;
            ColumnMeasure screenPolicy = ColumnPolicies.measurePolicy(top, Alignments.START, composer, 0);
            int screenKeyHash = composer.compoundKeyHash;
            LocalMap screenLocals = composer.currentLocalMap();
            UiModifier screenMaterialized = ModifierHelpers.materialize(composer, screenModifier);
            NodeConstructor constructor = UiNodeStatics.constructor;
            // On the first composition inserting is true and a new node is created; on later
            // passes the existing node is reused and updateNode pushes only changed values into
            // it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeStatics.setMeasurePolicy;
            ComposeRuntimeHelpers.updateNode(composer, setMeasurePolicy, screenPolicy);
            NodeSetter setLocalMap = UiNodeStatics.setLocalMap;
            ComposeRuntimeHelpers.updateNode(composer, setLocalMap, screenLocals);
            NodeSetter setKeyHash = UiNodeStatics.setKeyHash;
            // The key hash is written when the node is new or when the stored hash differs from
            // the current compound key.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), screenKeyHash)) {
                NodeUpdates.applyKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeStatics.setModifier;
            ComposeRuntimeHelpers.updateNode(composer, setModifier, screenMaterialized);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier fullWidth = b.b(modifierRoot, 1.0F);
            long primary = AppColors.primary;
            // Header column, closed by the end(true) that follows the mic button.
            UiModifier headerModifier = androidx.compose.foundation.layout.a.f(
                    MaterialHelpers.topInsetPadding(a.a(fullWidth, primary, Shapes.roundedPair(28.0F, 28.0F))), 16.0F);
            ColumnMeasure headerPolicy = ColumnPolicies.measurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierHelpers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeHelpers.updateNode(composer, setMeasurePolicy, headerPolicy);
            ComposeRuntimeHelpers.updateNode(composer, setLocalMap, headerLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeUpdates.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeRuntimeHelpers.updateNode(composer, setModifier, headerMaterialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = SharedStatics.ARRANGE_START;
            RowMeasure titlePolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = composer.compoundKeyHash;
            LocalMap titleLocals = composer.currentLocalMap();
            UiModifier titleMaterialized = ModifierHelpers.materialize(composer, modifierRoot);
            // Title row, closed by the end(true) right after the title text and before the
            // tagline.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeHelpers.updateNode(composer, setMeasurePolicy, titlePolicy);
            ComposeRuntimeHelpers.updateNode(composer, setLocalMap, titleLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), titleKeyHash)) {
                NodeUpdates.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeRuntimeHelpers.updateNode(composer, setModifier, titleMaterialized);
            AlexAvatar.Avatar(56.0F, (Boolean) isMicActive.getValue(), null, 0.0F, composer, 6, 12);
            TextComposables.text(" Alex AI", null, Palette.secondary, TextUnits.sp(24), null, FontWeights.TITLE, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.end(true);
            long accent = AppColors.accent;
            TextComposables.text("Asistent Sampleco-a: Boty, posao u Srbiji, na\u0161i proizvodi", null, accent,
                    TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            Objects2.spacer(composer, b.d(modifierRoot, 10.0F));
            // While listening, the mic button uses a fixed color constant; otherwise it uses the
            // same accent color as the tagline.
            ButtonColorSet micColors = ButtonStyles.colors(
                    isListening() ? ComposeFactory.color(4293216333L) : accent, 0L, composer, 14);
            RoundedShape micShape = Shapes.rounded(20.0F);
            UiModifier micModifier = b.d(b.b(modifierRoot, 1.0F), 50.0F);
            boolean micChanged = composer.changedInstance(this);
            Object micClick = composer.rememberedValue();
            // The click handler is kept across recompositions and recreated only on the first
            // composition or when the activity instance changes.
            if (micChanged || micClick == empty) {
                micClick = new OnClickAction(this, (byte) 0);
                composer.updateRememberedValue(micClick);
            }
            MaterialHelpers.button((Action0) micClick, micModifier, false, micShape, micColors, null, null, null,
                    SharedUtils.composableLambda(1951403109, new ButtonContent(this, (byte) 1), composer), composer,
                    805306416, 484);
            composer.end(true);
            // Weight 1 lets the list take all height left between the header and the items below
            // it.
            UiModifier listModifier = androidx.compose.foundation.layout.a.h(
                    b.b(ColumnScopeHelper.weight(modifierRoot, 1.0F), 1.0F), 12.0F, 0.0F, 2);
            boolean listChanged = composer.changedInstance(this);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                listContent = new ContentBuilder(this, (byte) 2);
                composer.updateRememberedValue(listContent);
            }
            LazyLists.column(0, 252, null, null, composer, null, (Action1) listContent, listState, listModifier, null,
                    false);
            // The sign-in button shows only when showSignInPrompt is true and the f field of the
            // FirebaseAuth instance is null. Each branch opens a replace group with its own key,
            // and the empty else group keeps the group structure matched, so switching branches
            // replaces only this part.
            if ((Boolean) showSignInPrompt.getValue() && FirebaseAuth.getInstance().f == null) {
                composer.startReplaceGroup(1044774106);
                ButtonColorSet signInColors = ButtonStyles.colors(primary, 0L, composer, 14);
                UiModifier signInModifier = androidx.compose.foundation.layout.a.h(b.b(modifierRoot, 1.0F), 12.0F,
                        0.0F, 2);
                boolean signInChanged = composer.changedInstance(this);
                Object signInClick = composer.rememberedValue();
                if (signInChanged || signInClick == empty) {
                    signInClick = new OnClickAction(this, (byte) 1);
                    composer.updateRememberedValue(signInClick);
                }
                MaterialHelpers.button((Action0) signInClick, signInModifier, false, null, signInColors, null, null,
                        null, AppContracts.signInButtonContent, composer, 805306416, 492);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1045430903);
                composer.end(false);
            }
            long muted = AppColors.muted;
            long noticeSize = TextUnits.sp(11);
            TextComposables.text(
                    "Alex je AI asistent, ne \u010dovek. Razgovor se ne \u010duva. Ne \u0161alji lozinke ni li\u010dne dokumente.",
                    androidx.compose.foundation.layout.a.h(modifierRoot, 14.0F, 0.0F, 2), muted, noticeSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
            // Input row at the bottom of the column, padded by the bottom inset.
            UiModifier inputRowModifier = androidx.compose.foundation.layout.a.f(
                    MaterialHelpers.bottomInsetPadding(b.b(modifierRoot, 1.0F)), 10.0F);
            RowMeasure inputRowPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
            int inputKeyHash = composer.compoundKeyHash;
            LocalMap inputLocals = composer.currentLocalMap();
            UiModifier inputMaterialized = ModifierHelpers.materialize(composer, inputRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeHelpers.updateNode(composer, setMeasurePolicy, inputRowPolicy);
            ComposeRuntimeHelpers.updateNode(composer, setLocalMap, inputLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), inputKeyHash)) {
                NodeUpdates.applyKeyHash(inputKeyHash, composer, inputKeyHash, setKeyHash);
            }
            ComposeRuntimeHelpers.updateNode(composer, setModifier, inputMaterialized);
            String value = (String) input.getValue();
            UiModifier fieldModifier = RowScopeHelper.weighted();
            Object onValueChange = composer.rememberedValue();
            // Created only on the first composition and not keyed on the activity, since it
            // captures only the remembered input state.
            if (onValueChange == empty) {
                onValueChange = new StateSetter(input, (byte) 0);
                composer.updateRememberedValue(onValueChange);
            }
            ComposableBlock placeholder = AppContracts.inputPlaceholder;
            ReadableValue inputText = input;
            TextFields.outlinedField(value, (Action1) onValueChange, fieldModifier, false, null, null, placeholder,
                    null, null, null, null, false, 4, 0, null, null, composer, 12582960, 100663296, 8126328);
            Objects2.spacer(composer, b.n(8.0F));
            boolean sendChanged = composer.changedInstance(this);
            Object sendClick = composer.rememberedValue();
            if (sendChanged || sendClick == empty) {
                // Captures the input state itself, so the click reads whatever text is present
                // when it fires.
                sendClick = new StateClickAction(this, inputText, (byte) 1);
                composer.updateRememberedValue(sendClick);
            }
            // Enabled only while nothing is being sent and the text is not blank; for example "
            // " leaves it disabled, as does any text while isSending is true.
            MaterialHelpers.button((Action0) sendClick, null,
                    !(Boolean) isSending.getValue() && !StringUtils.isBlank((String) inputText.getValue()), null,
                    ButtonStyles.colors(primary, 0L, composer, 14), null, null, null, AppContracts.sendButtonContent,
                    composer, 805306368, 490);
            // The first end closes the input row and the second closes the screen column opened at
            // the start.
            composer.end(true);
            composer.end(true);
        }
        // When the composer returns a scope, it stores a lambda that calls Content again with the
        // same changed flags on recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new AlexContentLambda(this, changed);
        }
    }

    /**
     * Draws one message as a row holding a colored column with the text and, when the message has
     * a link, a text button. With changed 0, an unchanged message gives 2 and an unchanged
     * activity gives 16, so dirty & 0x13 is 18 and the body can be skipped. A changed message
     * gives 4 instead of 2, the masked value is 16, and the body runs.
     */
    public final void MessageBubble(ChatMessage message, ComposeContext composer, int changed) {
        composer.startRestartGroup(912735358);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier rowModifier = androidx.compose.foundation.layout.a.h(b.b(EmptyModifier.INSTANCE, 1.0F), 0.0F,
                    4.0F, 1);
            // User messages are aligned to the end, assistant messages to the start.
            RowMeasure rowPolicy = RowPolicies.measurePolicy(
                    message.fromUser ? SharedStatics.ARRANGE_END : SharedStatics.ARRANGE_START, Alignments.TOP,
                    composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierHelpers.materialize(composer, rowModifier);
            NodeConstructor constructor = UiNodeStatics.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeStatics.setMeasurePolicy;
            ComposeRuntimeHelpers.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodeStatics.setLocalMap;
            ComposeRuntimeHelpers.updateNode(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = UiNodeStatics.setKeyHash;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeUpdates.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeStatics.setModifier;
            ComposeRuntimeHelpers.updateNode(composer, setModifier, rowMaterialized);
            // Bubble color follows the sender: accent for the user's messages, the secondary
            // palette color for the others.
            UiModifier bubbleModifier = androidx.compose.foundation.layout.a.f(
                    a.a(b.o(300.0F), message.fromUser ? AppColors.accent : Palette.secondary, Shapes.rounded(16.0F)),
                    12.0F);
            ColumnMeasure bubblePolicy = ColumnPolicies.measurePolicy(SharedStatics.ARRANGE_TOP, Alignments.START,
                    composer, 0);
            int bubbleKeyHash = composer.compoundKeyHash;
            LocalMap bubbleLocals = composer.currentLocalMap();
            UiModifier bubbleMaterialized = ModifierHelpers.materialize(composer, bubbleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeHelpers.updateNode(composer, setMeasurePolicy, bubblePolicy);
            ComposeRuntimeHelpers.updateNode(composer, setLocalMap, bubbleLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), bubbleKeyHash)) {
                NodeUpdates.applyKeyHash(bubbleKeyHash, composer, bubbleKeyHash, setKeyHash);
            }
            ComposeRuntimeHelpers.updateNode(composer, setModifier, bubbleMaterialized);
            TextComposables.text(message.text, null, AppColors.primary, TextUnits.sp(16), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            // Every ChatMessage built in this class passes an empty link, so the greeting, error
            // and user messages get no link button.
            if (!StringUtils.isBlank(message.link)) {
                composer.startReplaceGroup(1611882301);
                // (dirty & 0xe) == 4 holds when the message was reported changed, so a new message
                // gets a new click handler bound to it.
                boolean invalid = composer.changedInstance(this) | (dirty & 0xe) == 4;
                Object linkClick = composer.rememberedValue();
                if (invalid || linkClick == ComposerConstants.EMPTY) {
                    linkClick = new StateClickAction(this, message, (byte) 0);
                    composer.updateRememberedValue(linkClick);
                }
                MaterialHelpers.textButton((Action0) linkClick, null, false, null, null, null,
                        SharedUtils.composableLambda(-387064144, new ButtonContent(message, (byte) 0), composer),
                        composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1612140810);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs MessageBubble with the same message and changed flags on recomposition.
            scope.updateScope = new RestartLambda((byte) 0, changed, this, message);
        }
    }

    /**
     * Builds a free-form recognition intent in the language tag, with a spoken prompt, and hands
     * it to the launcher registered in the constructor. A failed launch is turned into a result
     * value instead of escaping the method.
     */
    public final void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, ((Language) language.getValue()).tag)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, "Alex AI te slu\u0161a\u2026");

        Object result;

        // Any throwable from launch, for example when no app handles the recognition intent,
        // becomes a FailureResult; success becomes UnitValue.
        try {
            speechLauncher.launch(intent, null);
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }

        // On failure, listening is switched off so restartListeningDelayed will not retry, and a
        // non-user message asks the user to type instead.
        if (ResultUtils.exceptionOrNull(result) != null) {
            listening.setValue(Boolean.FALSE);
            ChatMessage message = new ChatMessage("Na ovom telefonu nema prepoznavanja govora. Pi\u0161i mi.",
                    "", "", false);
            messages.add(message);
        }
    }

    /** A phrase the speech recognizer heard is sent as the user's message. */
    public final void handleSpeech(String text) {
        sendMessage(text);
    }

    /** After a spoken reply, listens again in a moment if listening is still on and the screen still open. */
    public final void restartListeningDelayed() {
        // Posted to the main looper and run after 700 ms. Both conditions are checked when it
        // runs, so turning listening off or finishing the activity during the delay stops the
        // restart.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isListening() && !isFinishing()) {
                startSpeechRecognition();
            }
        }, 700L);
    }

    public final boolean isListening() {
        // The cell only ever holds Boolean values set in this class, so the cast and unboxing
        // hold.
        return (Boolean) listening.getValue();
    }

    /**
     * Ignores the text while a send is in progress or when it is blank. Otherwise the trimmed
     * text, for example "  zdravo " becoming "zdravo", is added as a user message. isSending is
     * set before the chat task is launched, so a second call in the meantime is dropped.
     */
    public final void sendMessage(String text) {
        StateCell sending = this.isSending;
        if (!(Boolean) sending.getValue() && !StringUtils.isBlank(text)) {
            messages.add(new ChatMessage(StringUtils.trim(text).toString(), "", "", true));
            sending.setValue(Boolean.TRUE);
            SharedStatics.launch(RuntimeHelpers.lifecycleScope(this), null, new SuspendChatTask(this, null, (byte) 0), 3);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Started before the content is set and kept in the field so onDestroy can shut it down.
        TtsHelper tts = new TtsHelper(this);
        tts.start();
        savedStateController = tts;
        MessageList messages = this.messages;
        // The greeting is added only when the list has no messages, so it is the first entry
        // shown.
        if (messages.isEmpty()) {
            messages.add(new ChatMessage("Zdravo, ja sam Alex AI \ud83d\udc4b Pitaj me kako se koristi Boty, koliko ko\u0161ta, ili bilo \u0161ta o Sampleco-u: zapo\u0161ljavanje radnika iz inostranstva, exchange.example, builder.example, safety.example.",
                    "", "", false));
        }

        // Opened from a call shortcut: start listening right away.
        boolean call = getIntent().getBooleanExtra("call", false);

        AlexContentLambda content = new AlexContentLambda(this, (byte) 0);
        ComposeContent.setContent(this, new ComposableBlock(443013451, true, content));

        if (call) {
            // Listening is turned on before launching, so a failed launch, which sets it back to
            // false, leaves the state correct, and a later restartListeningDelayed sees it on.
            listening.setValue(Boolean.TRUE);
            startSpeechRecognition();
        }
    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy that comes before onCreate stored the helper; the field
        // is cleared before super.onDestroy so no stopped helper stays reachable.
        TtsHelper controller = this.savedStateController;
        if (controller != null) {
            controller.shutdown();
        }

        this.savedStateController = null;
        super.onDestroy();
    }
}
