/*
 * Builds the main screen's Compose content. invoke collects the app and profile state, remembers
 * whether the crash log is still open, starts the banner load once, then lays out a column holding
 * either the crash log with its close button or the home content. home draws each section in its
 * own replace group. The private helpers wrap text, buttons and the intents that open other
 * screens.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.boty.ui.CallActivity;
import app.boty.ui.ContactsActivity;
import app.boty.ui.GrupeActivity;
import app.boty.ui.MainActivity;
import app.boty.ui.PaketiActivity;
import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen's content (kind 0): a stored crash log, shown once until "Zatvori", then the home
 * screen: the plan line, the assistant switch, the foreign-language menu, the state's message, the voice
 * notice (ContentLambda 0), the banner (LoadContentTask 0), and the tiles with their labels
 * (LabelTextLambda) and actions (ActivityAction, SwitchLambda, the screens' intents).
 */
public final class CrashContent implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Null when no crash was stored; then the open flag starts false and only the home content is
     * drawn.
     */
    public final String crashLog;
    public final byte kind;

    public CrashContent(MainActivity activity, String crashLog, byte kind) {
        this.activity = activity;
        this.crashLog = crashLog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        AppState state = (AppState) MainScreenAdapters.collect(AppStore.readOnly.flow, composer, 0);
        ProfileState profile = (ProfileState) MainScreenAdapters.collect((kotlinx.coroutines.flow.StateFlow) ProfileState.Companion.getState(), composer, 0);
        MutableState<Boolean> crashOpen = MainScreenAdapters.rememberFlag(crashLog != null, composer, 0);
        // The banner: once per start of the screen, LoadContentTask kind 0 picks an entry of the list
        // (off the main thread) into SharedState.currentItem, which the screen then shows.
        Object remembered = composer.rememberedValue();
        // The composer returns Empty only when nothing has been remembered in this slot yet, so
        // the StateRef is made once and later recompositions reuse it.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = StateRef.of(SharedState.currentItem, null);
            composer.updateRememberedValue(remembered);
        }
        StateRef banner = (StateRef) remembered;
        ComposeFunctions.launchedEffect(activity, null, (Function2<Object, Object, Object>) (scope, cont) -> {
            Builders.launch((CoroutineScope) scope, Dispatchers.getIO(), new LoadContentTask(activity, null, (byte) 0), 2)
                    .invokeOnCompletion(error -> {
                        banner.setValue(SharedState.currentItem);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }, composer);
        // Null until the load has stored an entry; home then skips the banner card.
        VoiceItem item = (VoiceItem) banner.getValue();
        Function3<Object, Object, Object, Object> body = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            // The two branches use different group keys, 1203455102 and 1203455103, so switching
            // from the log to home replaces the group's contents instead of reusing the log's
            // slots.
            if (crashOpen.getValue()) {
                inner.startReplaceGroup(1203455102);
                text(crashLog, inner);
                // The label comes from LabelTextLambda kind 8. The click only clears the flag, so
                // the next recomposition takes the else branch.
                button(new ComposerState(1203455101, true, new LabelTextLambda((byte) 8)), () -> crashOpen.setValue(false), inner);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(1203455103);
                home(state, profile, item, inner);
                inner.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        MainScreenAdapters.screenColumn(16.0F, 12.0F, new ComposerState(1203455100, true, body), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Each optional part sits in its own replace group, so a part that appears or vanishes does
     * not shift the slots of the parts after it.
     */
    private void home(AppState state, ProfileState profile, VoiceItem item, Composer composer) {
        composer.startReplaceGroup(1203455104);
        // With an empty plan label nothing is drawn, but the group is still opened and closed.
        if (!profile.getPlanLabel().isEmpty()) {
            text(profile.getPlanLabel(), composer);
        }
        composer.endReplaceGroup();
        // On: the microphone (and notifications) asked for, then BotyService; off: the service stopped.
        MainScreenAdapters.toggle(state.phase != AssistantState.STOPPED,
                new SwitchLambda(0, activity, MainActivity.class, "toggleAssistant", "toggleAssistant()V", 0, (byte) 5),
                composer, 0);
        // The foreign language's flag and name open its menu; a choice is stored, then SwitchLambda 6
        // reloads it into the state and tells a running service.
        Object remembered = composer.rememberedValue();
        // This is the same remember-once pattern as the banner. The menu starts closed and keeps
        // its open state across recompositions.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = StateRef.of(Boolean.FALSE, null);
            composer.updateRememberedValue(remembered);
        }
        StateRef expanded = (StateRef) remembered;
        button(new ComposerState(1203455106, true, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(state.foreign.flag + " " + state.foreign.label, (Composer) c);
            return Unit.INSTANCE;
        }), () -> expanded.setValue(true), composer);
        // lang arrives untyped and is cast to Language. The callback returns whatever SwitchLambda
        // kind 6 returns.
        SelectionCallback onSelect = lang -> {
            LocalePreferences.setForeign(activity, (Language) lang);
            return new SwitchLambda(0, activity, MainActivity.class, "foreignChosen", "foreignChosen()V", 0, (byte) 6).invoke();
        };
        MaterialAdapters.dropdownMenu((Boolean) expanded.getValue(), () -> {
            expanded.setValue(false);
            return Unit.INSTANCE;
        }, ComposeFunctions.composableLambda(1203455107, new ContentLambda(onSelect, expanded, (byte) 4), composer), composer, 0);
        composer.startReplaceGroup(1203455105);
        if (!state.message.isEmpty()) {
            text(state.message, composer);
        }
        composer.endReplaceGroup();
        // The owner's voice as the service's Speaker found it: online only, another language's, or none.
        composer.startReplaceGroup(1203455108);
        SpeakerStatus voice = state.speakerStatus;
        // Any other status, null included, draws no card.
        if (voice == SpeakerStatus.ONLINE || voice == SpeakerStatus.FALLBACK || voice == SpeakerStatus.MISSING) {
            // The card gets the status and the install-voice action, SwitchLambda kind 7, which is
            // the same action as the last tile.
            MainScreenAdapters.card(null, 0.0F, new ComposerState(1203455109, true, new ContentLambda(voice,
                    new SwitchLambda(0, activity, MainActivity.class, "installVoice", "installVoice()V", 0, (byte) 7), (byte) 0)),
                    composer, 0);
        }
        composer.endReplaceGroup();
        // The banner entry; a tap opens its link as a shortcut's target.
        composer.startReplaceGroup(1203455110);
        if (item != null) {
            // ActivityAction kind 3 is the same path the "alex" tile below uses.
            MainScreenAdapters.card(new ActivityAction(new ShortcutItem(item.url), activity, (byte) 3), 14.0F,
                    new ComposerState(1203455111, true, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                        text(item.emoji + " " + item.title, (Composer) c);
                        text(item.text, (Composer) c);
                        return Unit.INSTANCE;
                    }), composer, 0);
        }
        composer.endReplaceGroup();
        // The tiles appear in the order of these calls, not of their label numbers: 4, 5, 6, 10,
        // 11, 12, 13, 7.
        button(label(4), new ActivityAction(new ShortcutItem("alex"), activity, (byte) 3), composer);
        button(label(5), open(GrupeActivity.class, null), composer);
        button(label(6), open(PaketiActivity.class, null), composer);
        // Both call tiles open CallActivity; they differ only by the g=1 query on the link.
        button(label(10), open(CallActivity.class, "https://app.example/boty/poziv/?g=1"), composer);
        button(label(11), open(CallActivity.class, "https://app.example/boty/poziv/"), composer);
        button(label(12), open(ContactsActivity.class, null), composer);
        button(label(13), open(VideoMessageActivity.class, null), composer);
        button(label(7), new SwitchLambda(0, activity, MainActivity.class, "installVoice", "installVoice()V", 0, (byte) 7), composer);
    }

    private static ComposerState label(int id) {
        // The group key is 1203455200 plus the id, so label(4) gets 1203455204 and each label has
        // its own key.
        return new ComposerState(1203455200 + id, true, new LabelTextLambda((byte) id));
    }

    /**
     * The returned lambda builds a new intent on each click. A null link leaves the intent without
     * data.
     */
    private Function0<Object> open(Class<?> screen, String link) {
        return () -> {
            Intent intent = new Intent(activity, screen);
            if (link != null) {
                intent.setData(Uri.parse(link));
            }
            activity.startActivity(intent);
            return Unit.INSTANCE;
        };
    }

    private static void text(String value, Composer composer) {
        ComposeAdapters.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
    }

    /**
     * onClick arrives as Object and is cast to Function0, so an argument of any other type fails
     * here with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static void button(ComposerState content, Object onClick, Composer composer) {
        ComposeAdapters.button((Function0<Object>) onClick, null, true, null, null, null, null, null, content, 254, composer, 0);
    }

    /**
     * A Java lambda cannot target Object, so lambda arguments come to this overload. It wraps
     * run() in a Function0 that returns Unit.
     */
    private static void button(ComposerState content, Runnable onClick, Composer composer) {
        button(content, (Function0<Object>) () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, composer);
    }
}
