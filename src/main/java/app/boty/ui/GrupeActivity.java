/*
 * Runs the whole group-chat feature as one Jetpack Compose activity. It draws a list of groups, a
 * chat screen for the selected group with a message composer, a members screen, and dialogs for
 * creating, joining, inviting, clearing, leaving and previewing media. All screen state lives in
 * snapshot-state fields of the activity, so the composable methods read those fields and recompose
 * when lifecycle callbacks, intents or launched coroutines change them. Content routes on
 * selectedGroupId and infoVisible, and every composable follows the same restart-group pattern:
 * compute change bits, skip when nothing changed, otherwise emit nodes and register a block that
 * can rerun it. Refreshing, sending, downloading and batch handling of new messages run as
 * coroutines on the lifecycle scope, started from the plain methods here.
 */
package app.boty.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import app.boty.R;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityBase;
import unnamed.AlertDialogs;
import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.Attachment;
import unnamed.AttachmentClick;
import unnamed.AttachmentRestart;
import unnamed.AttachmentTap;
import unnamed.BackgroundSync;
import unnamed.BaseModifier;
import unnamed.BitmapImage;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicy;
import unnamed.ButtonStyles;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.Callback2;
import unnamed.Callback3;
import unnamed.CaptionJob;
import unnamed.ChatBackground;
import unnamed.ChatBackgrounds;
import unnamed.ChatTopBarActions;
import unnamed.ClipModifiers;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.Colors;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnWeights;
import unnamed.CommonHelpers;
import unnamed.ComposableBlock;
import unnamed.ComposableContent;
import unnamed.ComposeFunctions;
import unnamed.ComposeNodes;
import unnamed.ComposeSupport;
import unnamed.ConfirmDialogRestart;
import unnamed.ContentScales;
import unnamed.ContentSetter;
import unnamed.Coroutines;
import unnamed.DialogOptions;
import unnamed.DialogRestart;
import unnamed.DialogSlotContent;
import unnamed.DialogText;
import unnamed.DismissButtonContent;
import unnamed.DraftChange;
import unnamed.DropdownMenus;
import unnamed.EffectContext;
import unnamed.EmptyClick;
import unnamed.EqualityPolicy;
import unnamed.FontSlant;
import unnamed.FontWeights;
import unnamed.GifLinks;
import unnamed.GifView;
import unnamed.Group;
import unnamed.GroupActionCallback;
import unnamed.GroupDangerAction;
import unnamed.GroupDialogConfirm;
import unnamed.GroupMessage;
import unnamed.GroupRepository;
import unnamed.GroupRestart;
import unnamed.GroupsDialogLambda;
import unnamed.GrupeAction;
import unnamed.GrupeActivityAction;
import unnamed.GrupeBlock;
import unnamed.GrupeCallback;
import unnamed.GrupeContent;
import unnamed.GrupeCoroutine;
import unnamed.ContentLambda;
import unnamed.GrupeMenuContent;
import unnamed.GrupeScreenPart;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.IconButtonRestart;
import unnamed.IconPainter;
import unnamed.IconViews;
import unnamed.Images;
import unnamed.InputDialogConfirm;
import unnamed.InputDialogField;
import unnamed.InputDialogRestart;
import unnamed.InsetsSpec;
import unnamed.IntCounter;
import unnamed.JobHandle;
import unnamed.Language;
import unnamed.LanguageCatalog;
import unnamed.LanguageFlag;
import unnamed.LanguagePrefs;
import unnamed.LauncherResult;
import unnamed.LayoutUtils;
import unnamed.ListContent;
import unnamed.ListScrollState;
import unnamed.ListScrollStates;
import unnamed.LocalMap;
import unnamed.Member;
import unnamed.MenuButtons;
import unnamed.MessageAction;
import unnamed.ActivityAction;
import unnamed.MessageTask;
import unnamed.MutableValue;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NoArgFunction;
import unnamed.Paddings;
import unnamed.PreviewCaptionTask;
import unnamed.PreviewDialogContent;
import unnamed.PreviewSend;
import unnamed.ProducedState;
import unnamed.RefreshTask;
import unnamed.RegenerateInviteAction;
import unnamed.RegexPattern;
import unnamed.RememberSentinel;
import unnamed.RestartScope;
import unnamed.ResultCallbacks;
import unnamed.ResultFailure;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.RoundedShape;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.RowScopes;
import unnamed.ScopedLauncher;
import unnamed.ScrollBlock;
import unnamed.Shapes;
import unnamed.SizeUnits;
import unnamed.SnapshotState;
import unnamed.SpeechHelper;
import unnamed.StandaloneJob;
import unnamed.StartupTask;
import unnamed.StateList;
import unnamed.StateMap;
import unnamed.StateToggle;
import unnamed.StringExtensions;
import unnamed.Subscription;
import unnamed.TextFields;
import unnamed.Texts;
import unnamed.TopBarRestart;
import unnamed.UiComposer;
import unnamed.UiModifier;
import unnamed.UiUtils;
import unnamed.UnitValue;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

/**
 * Each composable method below takes the composer and an int of change bits as its last arguments.
 * Every argument owns a three-bit slot in that int, starting at bit 1. The methods put 4, 32, 256
 * or 2048 into a slot when the composer reports that argument changed, and 2, 16, 128 or 1024 when
 * it did not. A set bit 0 from the caller keeps the skip tests from passing.
 */
public final class GrupeActivity extends ActivityBase {
    public static final int $stable = 0;
    /**
     * The same stability value under the names GrupeActionLambda, DefaultLanguageProvider, GroupsDialogLambda,
     * ActivityContentLambda/2 and CallbackDispatcher read.
     */
    public static final int STATE_CODE = $stable;
    public static final int companionState = $stable;
    public static final int ZERO_VALUE = $stable;
    public static final int initial = $stable;
    /**
     * Initialized in the constructor from FirebaseAuth. onCreate and refreshGroups read it to
     * decide whether any network work starts, and the read goes through isLoggedIn.
     */
    public final SnapshotState loggedIn;
    /**
     * Filled in onCreate from GroupRepository.loadGroups. Content searches it linearly for the
     * selected id, so a selected id that is not in this list yields a null group for the chat and
     * members screens.
     */
    public final StateList<Group> groups;
    /**
     * Read from the "grupe" preferences, key "can_create", in onCreate. It defaults to false when
     * the key is missing.
     */
    public final SnapshotState canCreate;
    /**
     * Raised by refreshGroups just before its RefreshTask is launched.
     */
    public final SnapshotState refreshing;
    /**
     * Guard flag for sendMessage. While it is true, further sends return without doing anything.
     */
    public final SnapshotState sending;
    /**
     * Null means the group list is shown. Any other value is the id of the chat on screen;
     * openGroup sets it and closeGroup clears it.
     */
    public final SnapshotState selectedGroupId;
    /**
     * Takes effect only while a group is selected. Content then shows MembersScreen instead of the
     * chat. openGroup and closeGroup both reset it to false.
     */
    public final SnapshotState infoVisible;
    /**
     * Cleaned invite code from handleIntent. While it is non-null, Content draws InviteDialog on
     * top of whichever screen is showing.
     */
    public final SnapshotState pendingInvite;
    /**
     * Messages of the selected group. closeGroup empties it, processNewMessages scans it, and
     * GroupChatScreen keys its scroll effect on its size.
     */
    public final StateList<GroupMessage> messages;
    /**
     * Current text of the chat input field. The send button is enabled only while this text is not
     * blank.
     */
    public final SnapshotState messageDraft;
    public final SnapshotState pendingMedia;
    /**
     * Read as a recomposition key. When it changes, MessageBubble re-reads the GIF backing
     * preference and GroupChatScreen reloads the chat background.
     */
    public final MutableIntState refreshCounter;
    /**
     * Holds senderId/id keys of messages already handed to a batch job by processNewMessages.
     * Nothing in this class removes keys, so each message is handed over at most once for the life
     * of this activity instance.
     */
    public final LinkedHashSet notifiedKeys;
    /**
     * GroupRow re-reads each group's last stored message whenever this value changes.
     */
    public final MutableIntState reloadCounter;
    /**
     * The launchers are final fields assigned in the constructor and are never reassigned.
     */
    public final ResultLauncher imageLauncher;
    public final ResultLauncher permissionLauncher;
    public final SnapshotState previewUri;
    /**
     * Maps an attachment id to TRUE once a download has been started. downloadAttachment uses it
     * to drop repeat taps. MediaAttachment uses it to show the in-progress label and to disable
     * the tap.
     */
    public final StateMap requestedDownloads;
    public final ResultLauncher fileLauncher;
    public final ResultLauncher mediaLauncher;
    public final ResultLauncher documentLauncher;
    /**
     * Created and initialized in onCreate, then shut down and set to null in onDestroy. closeGroup
     * reaches the speech engine through it, so that call must tolerate null.
     */
    public SpeechHelper ttsHelperHolder;
    /**
     * Last job launched by processNewMessages. While it is active, no new batch is started.
     */
    public StandaloneJob loadJob;
    /**
     * True from onResume until onPause. openGroup checks it before publishing the active group id
     * to GroupRepository.
     */
    public boolean resumed;

    /**
     * Every launcher is registered here, during construction, so registration happens before
     * onCreate and before the activity starts. The states use the structural equality policy, so
     * writing a value equal to the current one does not invalidate its readers.
     */
    public GrupeActivity() {
        // The value comes from whether FirebaseAuth's f is non-null at construction time. Nothing
        // in this class re-reads it afterwards.
        Boolean signedIn = FirebaseAuth.getInstance().f != null;
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        this.loggedIn = ComposeFunctions.mutableStateOf(signedIn, policy);
        this.groups = new StateList();
        Boolean no = Boolean.FALSE;
        this.canCreate = ComposeFunctions.mutableStateOf(no, policy);
        this.refreshing = ComposeFunctions.mutableStateOf(no, policy);
        this.sending = ComposeFunctions.mutableStateOf(no, policy);
        this.selectedGroupId = ComposeFunctions.mutableStateOf(null, policy);
        this.infoVisible = ComposeFunctions.mutableStateOf(no, policy);
        this.pendingInvite = ComposeFunctions.mutableStateOf(null, policy);
        this.messages = new StateList();
        this.messageDraft = ComposeFunctions.mutableStateOf("", policy);
        this.pendingMedia = ComposeFunctions.mutableStateOf(null, policy);
        this.speakingMessageId = this.pendingMedia;
        this.pendingError = this.pendingMedia;
        this.refreshCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.notifiedKeys = new LinkedHashSet();
        this.reloadCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        // Each LauncherResult gets this activity and its own tag from 0 to 3, and each launcher
        // gets a ComposeSupport argument. imageLauncher and documentLauncher both pass tag 4.
        this.imageLauncher = registerLauncher(new LauncherResult(this, (byte) 0), new ComposeSupport((byte) 4));
        // permissionLauncher is the launcher that onCreate uses to request the notification
        // permission.
        this.permissionLauncher = registerLauncher(new ResultCallbacks((byte) 21), new ComposeSupport((byte) 3));
        this.previewUri = ComposeFunctions.mutableStateOf(null, policy);
        this.requestedDownloads = new StateMap();
        this.fileLauncher = registerLauncher(new LauncherResult(this, (byte) 1), new ComposeSupport((byte) 1));
        this.mediaLauncher = registerLauncher(new LauncherResult(this, (byte) 2), new ComposeSupport((byte) 0));
        this.documentLauncher = registerLauncher(new LauncherResult(this, (byte) 3), new ComposeSupport((byte) 4));
    }

    /**
     * Below 1,000,000 bytes, the size is integer-divided by 1000 and floored at 1. So 512 gives "1
     * KB" and 250,000 gives "250 KB". Negative sizes also land in this branch and show as "1 KB".
     */
    public static String formatSize(long size) {
        if (size < 1000000L) {
            return Math.max(1L, size / 1000L) + " KB";
        }
        // From 1,000,000 bytes up, the size is divided by 1E6 and printed with one decimal, so
        // 2,500,000 gives "2.5 MB". Locale.ROOT keeps the decimal separator a dot whatever the
        // device locale is.
        return String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(size / 1E06)}, 1));
    }

    public static final void setFlag(MutableValue state, boolean value) {
        state.setValue(value);
    }

    /**
     * Single-flight send. The flag is checked and set on the main thread before the coroutine is
     * launched, so a second call while it is true returns without sending. Nothing here clears the
     * flag, so whatever ends the send must reset it before another send can start.
     */
    public final void sendMessage(String text, Callback1 onSent) {
        SnapshotState state = this.sending;
        if ((Boolean) state.getValue()) {
            return;
        }
        state.setValue(Boolean.TRUE);
        // The coroutine runs on the activity's lifecycle scope and receives the text and the
        // onSent callback. The trailing 3 is passed the same way at every launch site in this
        // class.
        Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new GrupeCoroutine(this, onSent, text, null, (byte) 11), 3);
    }

    /**
     * Returns to the group list. Clearing selectedGroupId switches Content to GroupListScreen, the
     * members view is switched off, the message list is emptied, speech in progress is stopped,
     * and GroupRepository no longer has an active group.
     */
    public final void closeGroup() {
        this.selectedGroupId.setValue(null);
        setInfoVisible(false);
        // The list is emptied so that opening another group never briefly shows this group's
        // messages.
        this.messages.clear();
        SpeechHelper helper = this.ttsHelperHolder;
        // The helper is null before onCreate and after onDestroy, and its tts may be null as well,
        // so both are checked before stop is called.
        TextToSpeech textToSpeech = helper != null ? helper.tts : null;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        GroupRepository repository = GroupRepository.INSTANCE;
        // This matches onPause: an unselected group is never left published as active.
        GroupRepository.activeGroupId = null;
    }

    /**
     * A message without an attachment is ignored. Otherwise the download is keyed by attachment id
     * and runs in a MessageTask together with the group id and the message.
     */
    public final void downloadAttachment(GroupMessage message, String groupId) {
        Attachment attachment = message.attachment;
        if (attachment != null) {
            String id = attachment.id;
            StateMap downloads = this.requestedDownloads;
            Object requested = downloads.get(id);
            Boolean yes = Boolean.TRUE;
            // A repeat tap on an attachment already marked TRUE returns here. This covers taps
            // made while the first download is still running.
            if (UiUtils.areEqual(requested, yes)) {
                return;
            }
            // The mark is written before the coroutine is launched. A recomposition in between
            // therefore already shows the in-progress label and blocks a second launch.
            downloads.put(id, yes);
            Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new MessageTask(this, id, groupId, message, null), 3);
        }
    }

    public final String getSelectedGroupId() {
        return (String) selectedGroupId.getValue();
    }

    public final String getMessageDraft() {
        return (String) messageDraft.getValue();
    }

    public final boolean isLoggedIn() {
        return (Boolean) loggedIn.getValue();
    }

    // Opens a group named in the intent extra, or stores the code of an invite link.
    public final void handleIntent(Intent intent) {
        // A null intent is ignored. The extra "g" wins over any data URI: when it is present, that
        // group is opened and the URI is not looked at.
        if (intent != null) {
            String groupId = intent.getStringExtra("g");
            if (groupId != null) {
                openGroup(groupId);
                return;
            }
            Uri data = intent.getData();
            if (data != null) {
                boolean inviteLink;
                // Two URI shapes count as invite links: a custom scheme with host "grupa", or
                // https on one fixed host whose path starts with "/boty/grupa". For any other URI
                // the code is still parsed, but it is then discarded.
                if (UiUtils.areEqual(data.getScheme(), "boty") && UiUtils.areEqual(data.getHost(), "grupa")) {
                    inviteLink = true;
                } else if (UiUtils.areEqual(data.getScheme(), "https")
                        && UiUtils.areEqual(data.getHost(), "links.example")) {
                    String path = data.getPath();
                    // A missing path is treated as empty, and an empty path never matches the
                    // prefix.
                    inviteLink = (path == null ? "" : path).startsWith("/boty/grupa");
                } else {
                    inviteLink = false;
                }
                // The code comes from query parameter "k". Without that parameter, code is null
                // and nothing happens.
                String rawCode = data.getQueryParameter("k");
                String code;
                if (rawCode != null) {
                    StringBuilder builder = new StringBuilder();
                    int length = rawCode.length();
                    for (int i = 0; i < length; i++) {
                        char c = rawCode.charAt(i);
                        if (Character.isLetterOrDigit(c)) {
                            builder.append(c);
                        }
                    }
                    // Characters that are not letters or digits are dropped, and the rest is
                    // upper-cased with Locale.ROOT. For example, "ab-12 cd" becomes "AB12CD".
                    // Character.isLetterOrDigit also keeps non-ASCII letters, so "č" survives as
                    // "Č". StringExtensions.take then keeps at most 20 characters.
                    String cleaned = builder.toString().toUpperCase(Locale.ROOT);
                    code = StringExtensions.take(20, cleaned);
                } else {
                    code = null;
                }
                // A code that is empty after cleaning does nothing. Otherwise any open chat is
                // closed first and the code is stored, which makes Content draw InviteDialog over
                // the group list.
                if (inviteLink && code != null && !StringExtensions.isBlank(code)) {
                    closeGroup();
                    pendingInvite.setValue(code);
                }
            }
        }
    }

    /**
     * Nothing happens when the attachment has no local path or the file no longer exists.
     * Otherwise the file is shared through FileProvider and handed to another app for viewing.
     */
    public final void openAttachment(Attachment attachment) {
        String path = attachment.localPath;
        if (path != null) {
            File file = new File(path);
            // A path whose file has been deleted is treated the same as having no path.
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                // The authority is the package name plus ".files". It must match a FileProvider
                // declared for this app, and the file must lie in a directory that provider
                // exposes.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".files", file);
                Object result;
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI. Any Throwable from startActivity, such as no app handling the MIME
                // type, is captured as a ResultFailure and turned into a toast instead of a crash.
                try {
                    startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, attachment.mimeType).addFlags(1));
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    showToast("Nema aplikacije koja otvara ovaj fajl.");
                }
            }
        }
    }

    /**
     * The order of steps matters. The id is stored first because loadMessages reads it back
     * through getSelectedGroupId. The members view is also reset, so opening a group always lands
     * on the chat.
     */
    public final void openGroup(String groupId) {
        selectedGroupId.setValue(groupId);
        setInfoVisible(false);
        // The active id is published only while the activity is resumed, matching what onResume
        // and onPause do. If the activity is paused, onResume publishes the id later.
        if (resumed) {
            GroupRepository repository = GroupRepository.INSTANCE;
            GroupRepository.activeGroupId = groupId;
        }
        GroupRepository repository = GroupRepository.INSTANCE;
        // The group's notification is cancelled whether or not the activity is resumed.
        // GroupRepository.notificationId turns the group id into the id used for that
        // notification.
        getSystemService(NotificationManager.class).cancel(GroupRepository.notificationId(groupId));
        loadMessages();
    }

    /**
     * Launches a MessageTask for one message with the given text. Unlike downloadAttachment, it
     * has no duplicate guard, so each call starts a new task.
     */
    public final void startMessageTask(String groupId, GroupMessage message, String text) {
        Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new MessageTask(this, groupId, message, text, null), 3);
    }

    /**
     * A signed-out user gets no refresh, and refreshing keeps its previous value. Otherwise
     * refreshing is raised before the RefreshTask is launched, so the UI can reflect it during the
     * first frame.
     */
    public final void refreshGroups() {
        if (!isLoggedIn()) {
            return;
        }
        refreshing.setValue(Boolean.TRUE);
        Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new RefreshTask(this, null, (byte) 0), 3);
    }

    /**
     * With no group selected, nothing is loaded.
     */
    public final void loadMessages() {
        String selectedGroupId = getSelectedGroupId();
        if (selectedGroupId == null) {
            return;
        }
        // The GrupeBlock receives the id as read at call time. A later group switch therefore does
        // not change which group this launch targets.
        Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new GrupeBlock(this, selectedGroupId, null, (byte) 13), 3);
    }

    public final void setInfoVisible(boolean visible) {
        infoVisible.setValue(visible);
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, 1).show();
    }

    // Hands messages that are not yet handled for the user's language to a single background job.
    public final void processNewMessages() {
        // Runs only while a group is selected, and only when no earlier batch job is still active.
        // A call made while loadJob is active does nothing, and its messages are left for a later
        // call.
        String groupId = getSelectedGroupId();
        if (groupId != null) {
            JobHandle job = this.loadJob;
            if (job == null || !job.isActive()) {
                // The user's language code is read once per call and passed to
                // GroupRepository.needsTranslation for every message.
                String language = LanguagePrefs.current(this).code;
                ArrayList pending = new ArrayList<>();
                ListIterator iterator = messages.listIterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    GroupMessage message = (GroupMessage) next;
                    GroupRepository repository = GroupRepository.INSTANCE;
                    if (GroupRepository.needsTranslation(message, language)) {
                        // Messages are keyed as senderId/id, so sender "u7" with id "42" gives
                        // "u7/42". LinkedHashSet.add returns false for a key already present, so a
                        // message that was already handed over is skipped. The key is recorded
                        // before the job runs, so a failed job does not bring the message back
                        // here.
                        String key = message.senderId + "/" + message.id;
                        if (notifiedKeys.add(key)) {
                            pending.add(next);
                        }
                    }
                }
                // An empty batch launches nothing and leaves loadJob pointing at the finished job.
                if (pending.isEmpty()) {
                    return;
                }
                // The job is stored so the active check above serializes batches. At most one runs
                // at a time, and each batch holds only the messages collected in its own pass.
                this.loadJob = Coroutines.launch(CommonHelpers.lifecycleScope(this), null,
                        new GrupeCoroutine(pending, this, groupId, null, (byte) 12), 3);
            }
        }
    }

    /**
     * Draws one attachment inside a bubble. A downloaded image is shown as a clickable, cropped
     * picture with rounded corners. Anything else becomes a card with a type icon, a title, a size
     * or progress line and, for other people's files not yet on disk, a download icon.
     */
    public final void MediaAttachment(String groupId, GroupMessage message, Attachment attachment, UiComposer composer, int changed) {
        composer.startRestartGroup(-1643823677);
        // groupId, message, attachment and this take the slots at bits 1–3, 4–6, 7–9 and 10–12.
        // The test (dirty & 0x493) == 1170, that is 0x492, holds only when each slot's low bit
        // reports unchanged and bit 0 is clear. Only then, and only if the composer is skipping,
        // is the whole body skipped.
        int dirty = changed | (composer.changed(groupId) ? 4 : 2) | (composer.changedInstance(message) ? 32 : 16)
                | (composer.changed(attachment) ? 256 : 128) | (composer.changedInstance(this) ? 2048 : 1024);
        RestartScope scope;
        AttachmentRestart restart;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String path = attachment.localPath;
            long size = attachment.size;
            String name = attachment.name;
            String id = attachment.id;
            String type = attachment.type;
            boolean downloaded;
            // Downloaded means a local path is set and that file still exists. A deleted file
            // therefore falls back to the card with a download prompt.
            if (path != null && new File(path).exists()) {
                downloaded = true;
            } else {
                downloaded = false;
            }
            // Only an explicit TRUE in requestedDownloads counts as in progress. An absent id
            // reads as not downloading.
            boolean downloading = UiUtils.areEqual(requestedDownloads.get(id), Boolean.TRUE);
            boolean isImage = type.equals("slika");
            BaseModifier modifier = BaseModifier.INSTANCE;
            Object empty = RememberSentinel.EMPTY;
            UnitValue shown = null;
            // The image branch needs both the image type "slika" and a file on disk. An image that
            // is not yet downloaded uses the card below, like any other file.
            if (isImage && downloaded) {
                composer.startReplaceGroup(66186373);
                // attachmentBits == 256 means the attachment argument changed, which forces a new
                // loader. Otherwise the remembered loader is reused across recompositions.
                int attachmentBits = dirty & 0x380;
                int attachmentChanged = attachmentBits != 256 ? 0 : 1;
                Object loader = composer.rememberedValue();
                if (attachmentChanged != 0 || loader == empty) {
                    loader = new GrupeBlock(attachment, null, (byte) 12);
                    composer.updateRememberedValue(loader);
                }
                // ProducedState.produce keys the load on the path, so a new path restarts it.
                // While the produced value is still null, no image is drawn.
                Bitmap bitmap = (Bitmap) ProducedState.produce(composer, (Callback2) loader, path).getValue();
                if (bitmap == null) {
                    composer.startReplaceGroup(66817935);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(66817936);
                    BitmapImage image = new BitmapImage(bitmap);
                    UiModifier imageModifier = ClipModifiers.clip(a.h(b.c(modifier, 1.0F), 0.0F, 4.0F, 1), Shapes.rounded(10.0F));
                    // The click handler is rebuilt when this activity instance or the attachment
                    // changes. Otherwise the remembered one is kept.
                    boolean invalid = composer.changedInstance(this) | attachmentBits == 256;
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new AttachmentClick(this, attachment, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Images.image(image, name, androidx.compose.foundation.a.f(imageModifier, false, null, (Callback0) onClick, 7),
                            ContentScales.crop, composer, 24576, 232);
                    composer.end(false);
                    shown = UnitValue.INSTANCE;
                }
                // While the bitmap is still null, a full-width box 160 high in the surface colour
                // with 10-unit rounded corners takes the image's place.
                if (shown == null) {
                    composer.startReplaceGroup(833448024);
                    BoxLayout.emptyBox(androidx.compose.foundation.a.b(b.e(b.c(modifier, 1.0F), 160.0F), AppColors.surface,
                            Shapes.rounded(10.0F)), composer, 0);
                } else {
                    composer.startReplaceGroup(833439344);
                }
                composer.end(false);
                composer.end(false);
                // The image branch closes its own groups and restart scope and then returns. It
                // never reaches the card code or the shared endRestartGroup at the bottom. Both
                // paths register an AttachmentRestart, with tags 0 and 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new AttachmentRestart(this, groupId, message, attachment, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(67195423);
            composer.end(false);
            UiModifier rowModifier = a.h(b.c(modifier, 1.0F), 0.0F, 4.0F, 1);
            boolean mine = message.mine;
            UiModifier background = androidx.compose.foundation.a.b(rowModifier,
                    mine ? Colors.withAlpha(Colors.white, 0.45F) : AppColors.surface, Shapes.rounded(12.0F));
            // The card is clickable only when no download is running and either the message is the
            // user's own or the attachment id is non-empty. For example, someone else's file with
            // an empty id cannot be tapped.
            boolean clickable = !downloading && (mine || id.length() > 0);
            // The tap handler captures downloaded, so it is rebuilt when that flag flips and also
            // when this, the attachment, the group id or the message change. (dirty & 0xe) == 4
            // tests groupId's slot, and (dirty & 0x70) == 32 tests the message slot.
            boolean invalid = composer.changedBoolean(downloaded) | composer.changedInstance(this) | (dirty & 0x380) == 256
                    | (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 || composer.changedInstance(message));
            Object onTap = composer.rememberedValue();
            if (invalid || onTap == empty) {
                onTap = new AttachmentTap(downloaded, this, attachment, groupId, message);
                composer.updateRememberedValue(onTap);
            }
            UiModifier rowPadded = a.f(androidx.compose.foundation.a.f(background, clickable, null, (Callback0) onTap, 6), 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutUtils.horizontalStart, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materialize(composer, rowPadded);
            NodeFactory factory = NodeSetters.constructor;
            // Every layout node is emitted the same way. The node is created when the composer is
            // inserting and reused otherwise. Then the measure policy, the composition locals, the
            // compound key hash (only when the node is new or the hash differs) and the
            // materialized modifier are set, in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            LayoutUtils.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.localMap;
            LayoutUtils.set(composer, setLocals, rowLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodes.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            LayoutUtils.set(composer, setModifier, rowMaterialized);
            // The icon depends on the type: "slika" gets the image icon, "video" the movie icon,
            // and every other type the document icon.
            SizeUnits.drawableIcon(type.equals("slika") ? R.drawable.ms_image
                    : type.equals("video") ? R.drawable.ms_movie : R.drawable.ms_description, 40.0F, composer, 48, 0);
            ComposeSupport.spacer(composer, b.o(modifier, 10.0F));
            UiModifier textModifier = RowScopes.fillRemaining(modifier);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, columnPolicy);
            LayoutUtils.set(composer, setLocals, columnLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodes.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, columnMaterialized);
            // Videos show a fixed title instead of the file name. Other types show the name, in at
            // most two lines.
            String title = type.equals("video") ? "Video poruka" : name;
            long primary = AppColors.primary;
            FontWeights bold = FontWeights.bold;
            Texts.text(title, null, primary, SizeUnits.sp(15), null, bold, null, 0L, null, 0L, 2, false, 2, 0, null, composer,
                    199680, 3120, 120786);
            // The second line shows the first case that applies. A running download shows the
            // progress label. The user's own message with status 1 shows the sending label with
            // the size. A file on disk invites opening it, and anything else invites downloading
            // it. For example, someone else's 2,500,000-byte file not yet fetched reads "2.5 MB ·
            // dodirni da preuzmeš".
            Texts.text(downloading ? "Preuzimam\u2026"
                    : mine && message.status == 1 ? "\u0160aljem\u2026 ".concat(formatSize(size))
                    : downloaded ? formatSize(size).concat(" \u00b7 dodirni da otvori\u0161")
                    : formatSize(size).concat(" \u00b7 dodirni da preuzme\u0161"), null, AppColors.muted, SizeUnits.sp(13),
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.end(true);
            // The download icon appears only for files from others that are not on disk. The
            // user's own files never show it.
            if (!downloaded && !mine) {
                composer.startReplaceGroup(-207753944);
                IconViews.icon(UiUtils.painterResource(R.drawable.ms_download, composer, 0), "Preuzmi", b.k(modifier, 26.0F),
                        primary, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-207635741);
            }
            composer.end(false);
            composer.end(true);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block holds the original changed bits, so a rerun starts from the same
        // caller information.
        restart = new AttachmentRestart(this, groupId, message, attachment, changed, (byte) 1);
        scope.block = restart;
    }

    /**
     * Draws one message. It shows the sender name for other people's messages, an optional
     * attachment, a GIF or the text, the translation state, the time and delivery status, a
     * send-error row, a reaction chip, and a menu dialog opened from the bubble.
     */
    public final void MessageBubble(String groupId, GroupMessage message, UiComposer composer, int changed) {
        HorizontalAlignment start = Alignments.start;
        composer.startRestartGroup(910429153);
        // groupId, message and this fill slots one to three. (dirty & 0x93) == 146 means all three
        // report unchanged with no forced recompose.
        int dirty = changed | (composer.changed(groupId) ? 4 : 2) | (composer.changedInstance(message) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The user's current language is read on every composition, so a changed setting
            // affects bubbles as soon as they recompose.
            Language myLanguage = LanguagePrefs.current(this);
            Object menuCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // menuOpen is remembered once per bubble. It survives recomposition but resets when
            // the bubble leaves composition, for example when it scrolls out of the lazy list.
            if (menuCached == empty) {
                menuCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(menuCached);
            }
            MutableValue menuOpen = (MutableValue) menuCached;
            RegexPattern gifPattern = GifLinks.PATTERN;
            String text = message.text;
            String error = message.error;
            Attachment attachment = message.attachment;
            Map reactions = message.reactions;
            int status = message.status;
            String language = message.language;
            boolean mine = message.mine;
            // A non-null result from GifLinks.extract switches the bubble to GIF layout. The text
            // body, the original-language line and the footer button are then hidden.
            String gifUrl = GifLinks.extract(text);
            // maxWidth is 95% of the current Configuration's screen width in dp, so a 400 dp
            // screen gives 380.
            float maxWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp * 0.95F;
            // The "izgled" preferences key "gif_beli" is re-read only when refreshCounter changes,
            // not on every recomposition. A changed setting therefore shows once the counter is
            // bumped.
            boolean refreshChanged = composer.changedInt(refreshCounter.getIntValue());
            Object whiteCached = composer.rememberedValue();
            if (refreshChanged || whiteCached == empty) {
                List backgrounds = ChatBackgrounds.OPTIONS;
                whiteCached = getSharedPreferences("izgled", 0).getBoolean("gif_beli", false);
                composer.updateRememberedValue(whiteCached);
            }
            boolean whiteGif = (Boolean) whiteCached;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier gifBackground;
            // A GIF without the white option gets a transparent bubble. The sender name and footer
            // instead get a backing of white at alpha 0.85 with 10-unit corners.
            if (gifUrl != null && !whiteGif) {
                gifBackground = androidx.compose.foundation.a.b(modifier, Colors.withAlpha(Colors.white, 0.85F), Shapes.rounded(10.0F));
            } else {
                gifBackground = modifier;
            }
            UiModifier outer = a.h(b.c(modifier, 1.0F), 0.0F, 4.0F, 1);
            // The user's own messages align to the end of the row, and everyone else's to the
            // start.
            HorizontalAlignment side = mine ? Alignments.end : start;
            VerticalArrangement top = LayoutUtils.verticalTop;
            ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(top, side, composer, 0);
            int outerHash = composer.compoundKeyHash;
            LocalMap outerLocals = composer.currentLocalMap();
            UiModifier outerMaterialized = ComposeSupport.materialize(composer, outer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            LayoutUtils.set(composer, setPolicy, outerPolicy);
            NodeSetter setLocals = NodeSetters.localMap;
            LayoutUtils.set(composer, setLocals, outerLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeNodes.updateKeyHash(outerHash, composer, outerHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            LayoutUtils.set(composer, setModifier, outerMaterialized);
            // GIF bubbles are sized from maxWidth and all others from the fixed value 310, through
            // two different helpers.
            UiModifier bubbleWidth = gifUrl != null ? b.o(modifier, maxWidth) : b.p(modifier, 310.0F);
            long bubbleColor;
            // Bubble colour: a GIF is transparent, or white when the white option is on. The
            // user's own text is light, and other people's text is white.
            if (gifUrl != null) {
                if (!whiteGif) {
                    bubbleColor = Colors.transparent;
                } else {
                    bubbleColor = Colors.white;
                }
            } else if (mine) {
                bubbleColor = AppColors.light;
            } else {
                bubbleColor = Colors.white;
            }
            UiModifier bubble = androidx.compose.foundation.a.b(bubbleWidth, bubbleColor, Shapes.rounded(16.0F));
            Object longClickCached = composer.rememberedValue();
            if (longClickCached == empty) {
                longClickCached = new StateToggle(menuOpen, (byte) 19);
                composer.updateRememberedValue(longClickCached);
            }
            Callback0 onLongClick = (Callback0) longClickCached;
            boolean thisChanged = composer.changedInstance(this);
            int groupBits = dirty & 0xe;
            int messageBits = dirty & 0x70;
            // The long-press and plain-click handlers are remembered once and never rebuilt. The
            // double-click MessageAction is rebuilt when this, the group id or the message
            // changes.
            boolean invalid = thisChanged | groupBits == 4 | (messageBits == 32 || composer.changedInstance(message));
            Object doubleClickCached = composer.rememberedValue();
            if (invalid || doubleClickCached == empty) {
                doubleClickCached = new MessageAction(this, groupId, message, (byte) 0);
                composer.updateRememberedValue(doubleClickCached);
            }
            Callback0 onDoubleClick = (Callback0) doubleClickCached;
            Object clickCached = composer.rememberedValue();
            if (clickCached == empty) {
                clickCached = new EmptyClick((byte) 2);
                composer.updateRememberedValue(clickCached);
            }
            UiModifier bubblePadded = a.f(androidx.compose.foundation.a.h(bubble, null, onLongClick, onDoubleClick,
                    (Callback0) clickCached, 15), gifUrl != null ? 4.0F : 12.0F);
            ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int innerHash = composer.compoundKeyHash;
            LocalMap innerLocals = composer.currentLocalMap();
            UiModifier innerMaterialized = ComposeSupport.materialize(composer, bubblePadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, innerPolicy);
            LayoutUtils.set(composer, setLocals, innerLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeNodes.updateKeyHash(innerHash, composer, innerHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, innerMaterialized);
            // Only other people's messages show the sender name. On a GIF it gets a 4-unit bottom
            // gap, the white backing and its own padding.
            if (!mine) {
                composer.startReplaceGroup(334061322);
                String sender = message.senderName;
                long highlight = AppColors.highlight;
                long senderSize = SizeUnits.sp(13);
                FontWeights bold = FontWeights.bold;
                UiModifier senderModifier;
                if (gifUrl != null) {
                    senderModifier = a.g(a.i(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7).then(gifBackground), 8.0F, 2.0F);
                } else {
                    senderModifier = modifier;
                }
                Texts.text(sender, senderModifier, highlight, senderSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(334279469);
                composer.end(false);
            }
            if (attachment == null) {
                composer.startReplaceGroup(334304206);
                composer.end(false);
            } else {
                composer.startReplaceGroup(334304207);
                // The call forwards groupId's and message's bits unchanged and adds 0x40. It also
                // moves this activity's bits from slot 0x380 here to MediaAttachment's slot 0x1c00
                // with dirty << 3. The attachment slot stays zero, so MediaAttachment compares the
                // attachment itself.
                MediaAttachment(groupId, message, attachment, composer, groupBits | 0x40 | messageBits | dirty << 3 & 0x1c00);
                composer.end(false);
            }
            if (gifUrl != null) {
                composer.startReplaceGroup(426428033);
                GifView.show(gifUrl, composer, 0);
            } else {
                composer.startReplaceGroup(334378669);
            }
            composer.end(false);
            boolean showOriginal;
            // Text is shown as written when the message is the user's own or its language equals
            // the user's. For example, someone else's message in "en" for a user set to "sr" takes
            // the translation path.
            if (!mine && !UiUtils.areEqual(language, myLanguage.code)) {
                showOriginal = false;
            } else {
                showOriginal = true;
            }
            // The translation path tries these in order. First, a stored translation whose
            // language matches the user's current one, drawn slightly larger and medium weight.
            // Then the error text with a retry button. Otherwise, a placeholder while waiting. A
            // translation into another language, for example after the user switched languages, is
            // not shown.
            if (!StringExtensions.isBlank(text) && gifUrl == null) {
                if (showOriginal) {
                    composer.startReplaceGroup(426433409);
                    Texts.text(message.text, null, AppColors.primary, SizeUnits.sp(18), null, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 131058);
                    composer.end(false);
                } else if (message.translation != null && UiUtils.areEqual(message.translationLanguage, myLanguage.code)) {
                    composer.startReplaceGroup(426436938);
                    Texts.text(message.translation, null, AppColors.primary, SizeUnits.sp(19), null, FontWeights.medium, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.end(false);
                } else if (error != null) {
                    composer.startReplaceGroup(334774105);
                    Texts.text(message.error, null, LayoutUtils.color(4289995562L), SizeUnits.sp(14), null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    boolean retryInvalid = composer.changedInstance(this) | groupBits == 4
                            | (messageBits == 32 || composer.changedInstance(message));
                    Object retry = composer.rememberedValue();
                    if (retryInvalid || retry == empty) {
                        retry = new MessageAction(this, groupId, message, (byte) 1);
                        composer.updateRememberedValue(retry);
                    }
                    ComposeFunctions.flatButton((Callback0) retry, null, false, null, null, new Paddings(0.0F, 0.0F, 0.0F, 0.0F),
                            ComposableContent.retryTranslationLabel, composer, 817889280, 382);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(426452709);
                    Texts.text("Prevodim\u2026", null, AppColors.muted, SizeUnits.sp(15), new FontSlant(1), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131042);
                    composer.end(false);
                }
            }
            // Under a translated message, the original text follows in small muted type. It is
            // prefixed with the catalog label for the source language, or with the raw code when
            // LanguageCatalog.find returns null.
            if (!showOriginal && !StringExtensions.isBlank(text) && gifUrl == null) {
                composer.startReplaceGroup(335301074);
                Language original = LanguageCatalog.find(language);
                String originalLine = (original != null ? original.label : language) + " " + text;
                long muted = AppColors.muted;
                long lineSize = SizeUnits.sp(13);
                Texts.text(originalLine, a.i(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), muted, lineSize, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                composer.end(false);
            } else {
                composer.startReplaceGroup(335450029);
                composer.end(false);
            }
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier footerModifier = gifUrl != null
                    ? a.h(a.i(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13).then(gifBackground), 8.0F, 0.0F, 2) : modifier;
            HorizontalArrangement horizontalStart = LayoutUtils.horizontalStart;
            RowMeasurePolicy footerPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
            int footerHash = composer.compoundKeyHash;
            LocalMap footerLocals = composer.currentLocalMap();
            UiModifier footerMaterialized = ComposeSupport.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, footerPolicy);
            LayoutUtils.set(composer, setLocals, footerLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), footerHash)) {
                ComposeNodes.updateKeyHash(footerHash, composer, footerHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, footerMaterialized);
            // The time uses "HH:mm" when year (Calendar field 1) and day of year (field 6) both
            // match now, such as "14:05" for a message sent today. Otherwise it uses "dd.MM.
            // HH:mm", formatted in the device's default locale.
            long timestamp = message.timestamp;
            Calendar sent = Calendar.getInstance();
            sent.setTimeInMillis(timestamp);
            Calendar now = Calendar.getInstance();
            boolean today = sent.get(1) == now.get(1) && sent.get(6) == now.get(6);
            String time = new SimpleDateFormat(today ? "HH:mm" : "dd.MM. HH:mm", Locale.getDefault())
                    .format(new Date(timestamp));
            Texts.text(time, null, mine ? Colors.withAlpha(AppColors.primary, 0.7F) : AppColors.muted, SizeUnits.sp(11), null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            if (mine) {
                composer.startReplaceGroup(272364742);
                // The user's own messages get a status mark. Status 1 shows an hourglass, 2 a
                // warning sign, 3 a double tick, and 4 a double tick with the seen label, drawn in
                // highlight colour and bold. Any other value shows a single tick.
                String statusMark = status != 1
                        ? status != 2 ? status != 3 ? status != 4 ? "  \u2713" : "  \u2713\u2713 Vi\u0111eno" : "  \u2713\u2713"
                        : "  \u26a0" : "  \u23f3";
                Texts.text(statusMark, null, status == 4 ? AppColors.highlight : AppColors.primary, SizeUnits.sp(11), null,
                        status == 4 ? FontWeights.bold : FontWeights.normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131026);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-146269135);
                composer.end(false);
            }
            ComposeSupport.spacer(composer, RowScopes.fillRemaining(modifier));
            // The footer button appears only for non-blank text that is not a GIF. Its
            // ActivityAction is rebuilt when this or the message changes, and its label comes
            // from ContentLambda tag 1.
            if (!StringExtensions.isBlank(text) && gifUrl == null) {
                composer.startReplaceGroup(272379988);
                boolean footerInvalid = composer.changedInstance(this) | (messageBits == 32 || composer.changedInstance(message));
                Object footerAction = composer.rememberedValue();
                if (footerInvalid || footerAction == empty) {
                    footerAction = new ActivityAction(this, message, (byte) 5);
                    composer.updateRememberedValue(footerAction);
                }
                ComposeFunctions.flatButton((Callback0) footerAction, null, false, null, null, a.a(2, 6.0F),
                        ComposeFunctions.composableLambda(-1786179230, new ContentLambda(this, message, (byte) 1), composer),
                        composer, 817889280, 382);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-145967567);
                composer.end(false);
            }
            composer.end(true);
            // A failed own message (status 2) adds the error line, with an empty suffix when error
            // is null. It also adds a resend button bound to MessageAction tag 2, rebuilt when
            // this, the group id or the message changes.
            if (mine && status == 2) {
                composer.startReplaceGroup(336526876);
                Texts.text("Nije poslato: ".concat(error == null ? "" : error), null, LayoutUtils.color(4289995562L),
                        SizeUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                boolean resendInvalid = composer.changedInstance(this) | groupBits == 4
                        | (messageBits == 32 || composer.changedInstance(message));
                Object resend = composer.rememberedValue();
                if (resendInvalid || resend == empty) {
                    resend = new MessageAction(this, groupId, message, (byte) 2);
                    composer.updateRememberedValue(resend);
                }
                ComposeFunctions.flatButton((Callback0) resend, null, false, null, null, new Paddings(0.0F, 0.0F, 0.0F, 0.0F),
                        ComposableContent.resendLabel, composer, 817889280, 382);
                composer.end(false);
            } else {
                composer.startReplaceGroup(336881485);
                composer.end(false);
            }
            composer.end(true);
            // The user's own reaction is stored under the key "ja". Whether it is present decides
            // the chip's fill, its border colour and its click label.
            String myReaction = (String) reactions.get("ja");
            UiModifier likeBorder = LayoutUtils.border(androidx.compose.foundation.a.b(a.i(modifier, 8.0F, 3.0F, 8.0F, 0.0F, 8),
                    myReaction != null ? LayoutUtils.color(4294964418L) : Colors.white, Shapes.rounded(14.0F)), 1.0F,
                    myReaction != null ? AppColors.accent : LayoutUtils.color(4292732142L), Shapes.rounded(14.0F));
            String likeLabel = myReaction != null ? "Skini lajk" : "Lajkuj";
            Object likeLongCached = composer.rememberedValue();
            if (likeLongCached == empty) {
                likeLongCached = new StateToggle(menuOpen, (byte) 20);
                composer.updateRememberedValue(likeLongCached);
            }
            Callback0 onLikeLongClick = (Callback0) likeLongCached;
            // The like handler captures myReaction, so it is also rebuilt whenever that value
            // changes.
            boolean likeInvalid = composer.changedInstance(this) | groupBits == 4
                    | (messageBits == 32 || composer.changedInstance(message)) | composer.changed(myReaction);
            Object likeCached = composer.rememberedValue();
            if (likeInvalid || likeCached == empty) {
                GroupActionCallback like = new GroupActionCallback(this, groupId, message, myReaction, (byte) 2);
                composer.updateRememberedValue(like);
                likeCached = like;
            }
            UiModifier likeModifier = a.g(androidx.compose.foundation.a.h(likeBorder, likeLabel, onLikeLongClick, null,
                    (Callback0) likeCached, 45), 10.0F, 3.0F);
            RowMeasurePolicy likePolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
            int likeHash = composer.compoundKeyHash;
            LocalMap likeLocals = composer.currentLocalMap();
            UiModifier likeMaterialized = ComposeSupport.materialize(composer, likeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, likePolicy);
            LayoutUtils.set(composer, setLocals, likeLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), likeHash)) {
                ComposeNodes.updateKeyHash(likeHash, composer, likeHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, likeMaterialized);
            // With no reactions at all, the chip shows a faint heart at 35% alpha. Otherwise each
            // distinct reaction is listed with its count.
            boolean noReactions = reactions.isEmpty();
            Callback0 openImage = null;
            if (noReactions) {
                composer.startReplaceGroup(491788698);
                IconPainter heart = UiUtils.painterResource(R.drawable.ms_favorite, composer, 0);
                long heartTint = Colors.withAlpha(AppColors.primary, 0.35F);
                IconViews.icon(heart, "Lajkuj", b.k(modifier, 20.0F), heartTint, composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(492013293);
                // Counts how often each reaction was given.
                LinkedHashMap<Object, Object> counts = new LinkedHashMap<>();
                // LinkedHashMap keeps first-seen order, so values A, B, A yield A with 2, then B
                // with 1. A fresh IntCounter is created only when the key is absent.
                for (Object emoji : reactions.values()) {
                    Object counter = counts.get(emoji);
                    if (counter == null && !counts.containsKey(emoji)) {
                        counter = new IntCounter();
                    }
                    IntCounter count = (IntCounter) counter;
                    count.count++;
                    counts.put(emoji, count);
                }
                // A second pass replaces each IntCounter with its plain count, so the drawing loop
                // can read the values as Numbers.
                for (Map.Entry<Object, Object> entry : counts.entrySet()) {
                    entry.setValue(((IntCounter) entry.getValue()).count);
                }
                for (Map.Entry<Object, Object> entry : counts.entrySet()) {
                    String key = (String) entry.getKey();
                    int amount = ((Number) entry.getValue()).intValue();
                    // A count above 1 is appended, so A with 2 prints "A 2 " and B with 1 prints
                    // "B ". The entry equal to the user's own reaction is bold.
                    Texts.text(amount > 1 ? key + " " + amount + " " : key + " ", null, 0L, SizeUnits.sp(16), null,
                            UiUtils.areEqual(key, myReaction) ? FontWeights.bold : FontWeights.normal, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131030);
                }
                composer.end(false);
            }
            composer.end(true);
            if ((Boolean) menuOpen.getValue()) {
                composer.startReplaceGroup(-1499412386);
                Object closeCached = composer.rememberedValue();
                if (closeCached == empty) {
                    closeCached = new StateToggle(menuOpen, (byte) 21);
                    composer.updateRememberedValue(closeCached);
                }
                Callback0 onClose = (Callback0) closeCached;
                // The open-image action is offered only for an image attachment with a local path.
                // In every other case the local attachment is set to null, and openImage stays
                // null for MessageMenu.
                if (attachment == null || !attachment.type.equals("slika") || attachment.localPath == null) {
                    attachment = null;
                }
                if (attachment == null) {
                    composer.startReplaceGroup(762967395);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(762967396);
                    boolean openInvalid = composer.changedInstance(this) | composer.changedInstance(attachment);
                    Object openCached = composer.rememberedValue();
                    if (openInvalid || openCached == empty) {
                        openCached = new AttachmentClick(this, attachment, (byte) 1);
                        composer.updateRememberedValue(openCached);
                    }
                    openImage = (Callback0) openCached;
                    composer.end(false);
                }
                boolean actionInvalid = composer.changedInstance(this) | groupBits == 4
                        | (messageBits == 32 || composer.changedInstance(message));
                Object actionCached = composer.rememberedValue();
                if (actionInvalid || actionCached == empty) {
                    GrupeCallback action = new GrupeCallback(this, groupId, message, menuOpen, (byte) 2);
                    composer.updateRememberedValue(action);
                    actionCached = action;
                }
                // The menu's action callback is a GrupeCallback that holds menuOpen, rebuilt when
                // this, the group id or the message changes. The call's flags add 6 for the first
                // slot and move this activity's bits into slot 0x1c00.
                MessageMenu(onClose, openImage, (Callback1) actionCached, composer, dirty << 3 & 0x1c00 | 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(763212823);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GrupeScreenPart(this, groupId, message, changed, (byte) 5);
        }
    }

    /**
     * Previews a chosen media URI before sending. It keeps a caption and a translated caption, and
     * offers confirmation through onSend and cancellation through onDismiss.
     */
    public final void MediaPreviewDialog(Uri uri, Callback0 onDismiss, Callback3 onSend, UiComposer composer, int changed) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        composer.startRestartGroup(-866847120);
        int dirty = changed | (composer.changedInstance(uri) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onSend) ? 256 : 128) | (composer.changedInstance(this) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object captionCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // caption and translated both start empty. They are remembered for as long as the
            // dialog stays in composition, so closing and reopening starts over.
            if (captionCached == empty) {
                captionCached = ComposeFunctions.mutableStateOf("", policy);
                composer.updateRememberedValue(captionCached);
            }
            MutableValue caption = (MutableValue) captionCached;
            Object translatedCached = composer.rememberedValue();
            if (translatedCached == empty) {
                translatedCached = ComposeFunctions.mutableStateOf("", policy);
                composer.updateRememberedValue(translatedCached);
            }
            MutableValue translated = (MutableValue) translatedCached;
            Object freeCached = composer.rememberedValue();
            if (freeCached == empty) {
                Subscription subscription = Subscription.INSTANCE;
                // freePlan is read once, on the first composition, from Subscription.plan. A plan
                // change while the dialog is open is not seen.
                freeCached = Subscription.plan(this).equals("free");
                composer.updateRememberedValue(freeCached);
            }
            boolean freePlan = (Boolean) freeCached;
            // The loader is rebuilt when this or the URI changes. ProducedState.produce keys the
            // load on the URI, and its value stays null until the bitmap arrives.
            boolean loaderInvalid = composer.changedInstance(this) | composer.changedInstance(uri);
            Object loaderCached = composer.rememberedValue();
            if (loaderInvalid || loaderCached == empty) {
                loaderCached = new GrupeCoroutine(this, uri, null, (byte) 10);
                composer.updateRememberedValue(loaderCached);
            }
            // The produced state's holder, not only its value, is handed to PreviewCaptionTask.
            MutableValue bitmapState = ProducedState.produce(composer, (Callback2) loaderCached, uri);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            String captionValue = (String) caption.getValue();
            String translatedValue = (String) translated.getValue();
            // PreviewCaptionTask is rebuilt when the produced-state holder or this changes, and it
            // receives both text states and the plan flag. CaptionJob wraps the task together with
            // jobState and is rebuilt only when the task instance changes.
            boolean taskInvalid = composer.changed(bitmapState) | composer.changedInstance(this);
            Object taskCached = composer.rememberedValue();
            if (taskInvalid || taskCached == empty) {
                taskCached = new PreviewCaptionTask(bitmapState, this, freePlan, caption, translated, null);
                composer.updateRememberedValue(taskCached);
            }
            Callback2 task = (Callback2) taskCached;
            Object jobCached = composer.rememberedValue();
            if (jobCached == empty) {
                jobCached = ComposeFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(jobCached);
            }
            MutableValue jobState = (MutableValue) jobCached;
            boolean taskChanged = composer.changedInstance(task);
            Object runnerCached = composer.rememberedValue();
            if (taskChanged || runnerCached == empty) {
                runnerCached = new CaptionJob(task, jobState, null, (byte) 1);
                composer.updateRememberedValue(runnerCached);
            }
            Callback2 runner = (Callback2) runnerCached;
            // The ScopedLauncher uses the parent composition's effect context. It is replaced
            // whenever the bitmap, the caption or the translated text changes, so the runner it
            // holds is tied to the latest values of those three.
            EffectContext context = composer.parentContext.effectContext();
            boolean launcherInvalid = composer.changed(bitmap) | composer.changed(captionValue) | composer.changed(translatedValue);
            Object launcherCached = composer.rememberedValue();
            if (launcherInvalid || launcherCached == empty) {
                launcherCached = new ScopedLauncher(context, runner);
                composer.updateRememberedValue(launcherCached);
            }
            ScopedLauncher launcher = (ScopedLauncher) launcherCached;
            // DialogOptions(3) is passed along, and dirty >> 3 & 0xe moves onDismiss's bits into
            // the dialog's first slot. The content receives the plan flag, the job state, both
            // callbacks and both text states.
            CommonHelpers.dialog(onDismiss, new DialogOptions(3), ComposeFunctions.composableLambda(-1386470905,
                    new PreviewDialogContent(freePlan, jobState, onSend, onDismiss, caption, translated), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestart(this, uri, onDismiss, onSend, changed);
        }
    }

    /**
     * Shows the chat screen for one group. It has a top bar with the title, a member summary and
     * actions, the message list over the chat background, an input row with an attachment menu,
     * the draft field and two buttons, and the action, media-preview, clear and leave dialogs.
     */
    public final void GroupChatScreen(String groupId, Group group, UiComposer composer, int changed) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        composer.startRestartGroup(889270955);
        // groupId takes the slot at bits 4–6 (32 or 16), group bits 7–9 and this bits 10–12. The
        // first slot comes only from the caller.
        int dirty = changed | (composer.changed(groupId) ? 32 : 16) | (composer.changedInstance(group) ? 256 : 128)
                | (composer.changedInstance(this) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The top-bar menu, the two confirmations and the action dialog each get their own
            // remembered boolean. All four start false and survive recomposition of this screen.
            Object menuCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (menuCached == empty) {
                menuCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(menuCached);
            }
            MutableValue menuExpanded = (MutableValue) menuCached;
            Object clearCached = composer.rememberedValue();
            if (clearCached == empty) {
                clearCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(clearCached);
            }
            MutableValue confirmClear = (MutableValue) clearCached;
            Object leaveCached = composer.rememberedValue();
            if (leaveCached == empty) {
                leaveCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(leaveCached);
            }
            MutableValue confirmLeave = (MutableValue) leaveCached;
            Object actionDialogCached = composer.rememberedValue();
            if (actionDialogCached == empty) {
                actionDialogCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(actionDialogCached);
            }
            MutableValue showActionDialog = (MutableValue) actionDialogCached;
            // The chat background is reloaded from ChatBackgrounds.load only when refreshCounter
            // changes, not on every recomposition.
            boolean refreshChanged = composer.changedInt(refreshCounter.getIntValue());
            Object backgroundCached = composer.rememberedValue();
            if (refreshChanged || backgroundCached == empty) {
                backgroundCached = ChatBackgrounds.load(this);
                composer.updateRememberedValue(backgroundCached);
            }
            ChatBackground background = (ChatBackground) backgroundCached;
            ListScrollState listState = ListScrollStates.remember(composer);
            // The scroll effect is keyed on groupId and the current message count. It reruns when
            // the group switches or the list grows or shrinks, and its block is rebuilt when this
            // or the list state changes.
            Integer count = messages.size();
            boolean scrollInvalid = composer.changedInstance(this) | composer.changed(listState);
            Object scrollCached = composer.rememberedValue();
            if (scrollInvalid || scrollCached == empty) {
                scrollCached = new ScrollBlock(this, listState, null, (byte) 23);
                composer.updateRememberedValue(scrollCached);
            }
            ComposeFunctions.launchedEffect(groupId, count, (Callback2) scrollCached, composer);
            String title;
            // Without a Group object, for example when the selected id is not in groups yet, the
            // title comes from GroupRepository.groupName.
            if (group != null) {
                title = group.name;
            } else {
                GroupRepository repository = GroupRepository.INSTANCE;
                title = GroupRepository.groupName(this, groupId);
            }
            boolean direct;
            if (group != null && group.direct) {
                direct = true;
            } else {
                direct = false;
            }
            // Each member's language is collected and reduced with CollectionUtils.distinct.
            // Without a Group object, there are no languages and the flag text ends up empty.
            List languages;
            if (group != null) {
                ArrayList members = group.members;
                ArrayList memberLanguages = new ArrayList<>(CollectionSizes.sizeOrDefault(members));
                int size = members.size();
                int index = 0;
                while (index < size) {
                    Object member = members.get(index);
                    index++;
                    memberLanguages.add(((Member) member).language);
                }
                languages = CollectionUtils.distinct(memberLanguages);
            } else {
                languages = null;
            }
            String flags;
            if (languages == null) {
                composer.startReplaceGroup(913437821);
                composer.end(false);
                flags = null;
            } else {
                composer.startReplaceGroup(-109081596);
                Object flagCached = composer.rememberedValue();
                if (flagCached == empty) {
                    flagCached = new LanguageFlag((byte) 14);
                    composer.updateRememberedValue(flagCached);
                }
                flags = CollectionUtils.joinToString(languages, " ", null, null, (Callback1) flagCached, 30);
                composer.end(false);
            }
            // Null flags become an empty string, so the subtitle concatenation never prints
            // "null".
            if (flags == null) {
                flags = "";
            }
            // For a group of 3 members speaking sr, en and sr, the subtitle is "3 članova · "
            // followed by the two flags for sr and en. The count is of members, not of distinct
            // languages. A direct chat gives "razgovor udvoje · " with the flags, and no Group
            // object gives an empty subtitle, which TopBar then hides.
            String subtitle = group != null
                    ? direct ? "razgovor udvoje \u00b7 ".concat(flags) : group.members.size() + " \u010dlanova \u00b7 " + flags
                    : "";
            boolean backInvalid = composer.changedInstance(this);
            Object backCached = composer.rememberedValue();
            if (backInvalid || backCached == empty) {
                backCached = new GrupeActivityAction(this, (byte) 4);
                composer.updateRememberedValue(backCached);
            }
            // 0xc00 pre-marks the actions slot, so TopBar does not compare the lambda. dirty << 3
            // & 0xe000 moves this activity's bits from 0x1c00 here into TopBar's 0xe000 slot.
            TopBar(title, subtitle, (Callback0) backCached, ComposeFunctions.composableLambda(1802575558,
                    new ChatTopBarActions(direct, this, groupId, title, menuExpanded, group, showActionDialog, confirmClear,
                            confirmLeave), composer), composer, dirty << 3 & 0xe000 | 0xc00, 0);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The list takes all remaining height through a weight of 1, draws the background's
            // brush, and gets horizontal padding of 10.
            UiModifier listModifier = a.h(androidx.compose.foundation.a.a(b.c(ColumnWeights.weight(modifier, 1.0F), 1.0F),
                    background.brush(), null, 6), 10.0F, 0.0F, 2);
            // The list content is rebuilt when the background, this, or the group id changes.
            // groupBits == 32 is the group id's changed marker.
            boolean itemsInvalid = composer.changedInstance(background) | composer.changedInstance(this);
            int groupBits = dirty & 0x70;
            boolean itemsChanged = itemsInvalid | groupBits == 32;
            Object itemsCached = composer.rememberedValue();
            if (itemsChanged || itemsCached == empty) {
                itemsCached = new ListContent(this, background, groupId, (byte) 0);
                composer.updateRememberedValue(itemsCached);
            }
            ComposeSupport.lazyColumn(0, 252, null, null, composer, null, (Callback1) itemsCached, listState, listModifier, null,
                    false);
            // The input row fills the width and is padded for the bottom bar, with 8 on every
            // side.
            UiModifier inputModifier = a.f(UiUtils.bottomBarPadding(b.c(modifier, 1.0F)), 8.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutUtils.horizontalStart, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materialize(composer, inputModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            LayoutUtils.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.localMap;
            LayoutUtils.set(composer, setLocals, rowLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodes.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            LayoutUtils.set(composer, setModifier, rowMaterialized);
            // The attachment menu's open state is remembered inside the row. Leaving this screen
            // resets it.
            Object attachMenuCached = composer.rememberedValue();
            if (attachMenuCached == empty) {
                attachMenuCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(attachMenuCached);
            }
            MutableValue attachMenu = (MutableValue) attachMenuCached;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ComposeSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, boxPolicy);
            LayoutUtils.set(composer, setLocals, boxLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodes.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, boxMaterialized);
            Object openMenuCached = composer.rememberedValue();
            if (openMenuCached == empty) {
                openMenuCached = new StateToggle(attachMenu, (byte) 11);
                composer.updateRememberedValue(openMenuCached);
            }
            // The open button and the dropdown's dismiss each use their own StateToggle over
            // attachMenu, remembered once. The dropdown's items come from GrupeMenuContent tag 1.
            MenuButtons.openButton((Callback0) openMenuCached, null, false, null, composer, 196614);
            boolean expanded = (Boolean) attachMenu.getValue();
            Object closeMenuCached = composer.rememberedValue();
            if (closeMenuCached == empty) {
                closeMenuCached = new StateToggle(attachMenu, (byte) 12);
                composer.updateRememberedValue(closeMenuCached);
            }
            DropdownMenus.show(expanded, (Callback0) closeMenuCached, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeFunctions.composableLambda(1746762364, new GrupeMenuContent(this, attachMenu, (byte) 1), composer),
                    composer, 48);
            composer.end(true);
            // The field shows the draft read on this composition, and edits go to DraftChange tag
            // 11. Up to 5 lines are passed to the field.
            String draft = getMessageDraft();
            UiModifier fieldModifier = RowScopes.fillRemaining(modifier);
            boolean draftInvalid = composer.changedInstance(this);
            Object draftCached = composer.rememberedValue();
            if (draftInvalid || draftCached == empty) {
                draftCached = new DraftChange(this, (byte) 11);
                composer.updateRememberedValue(draftCached);
            }
            TextFields.outlined(draft, (Callback1) draftCached, fieldModifier, false, null, null,
                    ComposeFunctions.composableLambda(-671560466, new GrupeContent(this, (byte) 1), composer), null, null, null,
                    null, false, 5, 0, null, null, composer, 12582912, 100663296, 8126328);
            ComposeSupport.spacer(composer, b.o(modifier, 6.0F));
            boolean auxInvalid = composer.changedInstance(this);
            Object auxCached = composer.rememberedValue();
            if (auxInvalid || auxCached == empty) {
                auxCached = new GrupeActivityAction(this, (byte) 5);
                composer.updateRememberedValue(auxCached);
            }
            Callback0 onAux = (Callback0) auxCached;
            Paddings defaultPadding = ButtonStyles.contentPadding;
            ComposeFunctions.button(onAux, null, false, null, ButtonStyles.colors(AppColors.accent, 0L, composer, 14), null, null,
                    a.a(2, 12.0F), ComposableContent.auxButtonLabel, composer, 817889280, 366);
            ComposeSupport.spacer(composer, b.o(modifier, 6.0F));
            boolean sendInvalid = composer.changedInstance(this);
            Object sendCached = composer.rememberedValue();
            if (sendInvalid || sendCached == empty) {
                sendCached = new GrupeActivityAction(this, (byte) 1);
                composer.updateRememberedValue(sendCached);
            }
            // Send is enabled only when the draft is not blank, so a draft of spaces keeps it
            // disabled. The draft is read again here rather than reusing draft.
            ComposeFunctions.button((Callback0) sendCached, null, !StringExtensions.isBlank(getMessageDraft()), null,
                    ButtonStyles.colors(AppColors.primary, 0L, composer, 14), null, null, a.a(2, 14.0F),
                    ComposableContent.sendButtonLabel, composer, 817889280, 362);
            composer.end(true);
            // The action dialog gets a remembered dismiss toggle and a GrupeAction tag 2 confirm.
            // dirty >> 9 & 0xe moves this activity's bits into its first slot.
            if ((Boolean) showActionDialog.getValue()) {
                composer.startReplaceGroup(-108932384);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(showActionDialog, (byte) 8);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissAction = (Callback0) dismissCached;
                boolean confirmInvalid = composer.changedInstance(this);
                Object confirmCached = composer.rememberedValue();
                if (confirmInvalid || confirmCached == empty) {
                    confirmCached = new GrupeActivityAction(this, (byte) 2);
                    composer.updateRememberedValue(confirmCached);
                }
                ComposeSupport.actionDialog(this, onDismissAction, (Callback0) confirmCached, composer, dirty >> 9 & 0xe | 0x30);
            } else {
                composer.startReplaceGroup(918145079);
            }
            composer.end(false);
            // A non-null previewUri opens MediaPreviewDialog. Cancel goes to GrupeAction tag 3 and
            // send goes to PreviewSend.
            Uri preview = (Uri) previewUri.getValue();
            if (preview == null) {
                composer.startReplaceGroup(918166437);
                composer.end(false);
            } else {
                composer.startReplaceGroup(918166438);
                boolean cancelInvalid = composer.changedInstance(this);
                Object cancelCached = composer.rememberedValue();
                if (cancelInvalid || cancelCached == empty) {
                    cancelCached = new GrupeActivityAction(this, (byte) 3);
                    composer.updateRememberedValue(cancelCached);
                }
                Callback0 onCancel = (Callback0) cancelCached;
                boolean previewSendInvalid = composer.changedInstance(this);
                Object previewSendCached = composer.rememberedValue();
                if (previewSendInvalid || previewSendCached == empty) {
                    previewSendCached = new PreviewSend(this, (byte) 0);
                    composer.updateRememberedValue(previewSendCached);
                }
                MediaPreviewDialog(preview, onCancel, (Callback3) previewSendCached, composer, dirty & 0x1c00);
                composer.end(false);
            }
            // The clear and leave confirmations use GroupDangerAction with the group id and the
            // state in opposite argument orders, which selects two different constructors. Both
            // are rebuilt when this or the group id changes.
            if ((Boolean) confirmClear.getValue()) {
                composer.startReplaceGroup(-108924453);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(confirmClear, (byte) 9);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissClear = (Callback0) dismissCached;
                boolean clearInvalid = composer.changedInstance(this) | groupBits == 32;
                Object confirmCached = composer.rememberedValue();
                if (clearInvalid || confirmCached == empty) {
                    confirmCached = new GroupDangerAction(this, groupId, confirmClear);
                    composer.updateRememberedValue(confirmCached);
                }
                // 0xdb6 marks title, text, label and dismiss as not needing comparison. dirty << 6
                // & 0x70000 moves this activity's bits from 0x1c00 into ConfirmDialog's sixth
                // slot.
                ConfirmDialog("Obrisati istoriju?",
                        "Poruke ove grupe se bri\u0161u sa ovog telefona. Drugi \u010dlanovi ih i dalje imaju kod sebe.",
                        "Obri\u0161i", onDismissClear, (Callback0) confirmCached, composer, dirty << 6 & 0x70000 | 0xdb6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(918539895);
                composer.end(false);
            }
            if ((Boolean) confirmLeave.getValue()) {
                composer.startReplaceGroup(-108915769);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(confirmLeave, (byte) 10);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissLeave = (Callback0) dismissCached;
                boolean leaveInvalid = composer.changedInstance(this) | groupBits == 32;
                Object confirmCached = composer.rememberedValue();
                if (leaveInvalid || confirmCached == empty) {
                    // The leave confirmation passes the state before the group id, the reverse of
                    // the clear confirmation.
                    confirmCached = new GroupDangerAction(this, confirmLeave, groupId);
                    composer.updateRememberedValue(confirmCached);
                }
                ConfirmDialog("Iza\u0107i iz grupe?",
                        "Vi\u0161e ne\u0107e\u0161 dobijati poruke ove grupe, a istorija se bri\u0161e sa telefona. Vra\u0107a\u0161 se samo preko nove pozivnice.",
                        "Iza\u0111i", onDismissLeave, (Callback0) confirmCached, composer, dirty << 6 & 0x70000 | 0xdb6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(918943639);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GrupeScreenPart(this, groupId, group, changed, (byte) 4);
        }
    }

    /**
     * Setup order: speech helper, saved groups, the create permission, the launching intent, and
     * startup work. Then, only when signed in, background sync and a group refresh. Then the
     * notification permission, and setContent last, so the first composition already sees
     * everything loaded here.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SpeechHelper helper = new SpeechHelper(this);
        helper.init();
        ttsHelperHolder = helper;
        speechPlayer = new unnamed.SpeechPlayer(helper.tts);
        GroupRepository repository = GroupRepository.INSTANCE;
        // Saved groups are added before any refresh, so the list shows local data while
        // RefreshTask runs.
        List saved = GroupRepository.loadGroups(this);
        groups.addAll(saved);
        boolean allowed = getSharedPreferences("grupe", 0).getBoolean("can_create", false);
        canCreate.setValue(allowed);
        // The launching intent is handled before setContent. A group opened through the "g" extra
        // or a stored invite code is therefore already in state on the first frame.
        handleIntent(getIntent());
        Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new StartupTask(this, null, (byte) 5), 3);
        // Signed-out users skip both the BackgroundSync launch and refreshGroups.
        if (isLoggedIn()) {
            Coroutines.launch(CommonHelpers.lifecycleScope(this), null, new BackgroundSync(2, null), 3);
            refreshGroups();
        }
        // On API 33 and above, the notification permission is requested when checkSelfPermission
        // does not return 0, which is PERMISSION_GRANTED. Below 33, no request is made.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
        }
        GrupeContent content = new GrupeContent(this, (byte) 0);
        // The root content is a GrupeContent tag 0 wrapped in a ComposableBlock and set as this
        // activity's content.
        ContentSetter.setContent(this, new ComposableBlock(-181250001, true, content));
    }

    /**
     * The helper is shut down before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        SpeechHelper helper = this.ttsHelperHolder;
        if (helper != null) {
            helper.shutdown();
        }
        // Setting the holder to null makes a later closeGroup skip stopping speech instead of
        // touching a shut-down engine.
        this.ttsHelperHolder = null;
        this.speechPlayer = null;
        super.onDestroy();
    }

    /**
     * Later intents are handled just like the launching one, so a new "g" extra switches the open
     * chat, and an invite link closes it and shows the invite.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * resumed is cleared and the active group withdrawn before super.onPause, so GroupRepository
     * never sees a group as active while the activity is paused.
     */
    @Override
    public final void onPause() {
        resumed = false;
        GroupRepository repository = GroupRepository.INSTANCE;
        GroupRepository.activeGroupId = null;
        super.onPause();
    }

    /**
     * The active id is published after super.onResume. It is null when the list screen is showing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        GroupRepository repository = GroupRepository.INSTANCE;
        // When a group is open, its notification is cancelled and its messages are reloaded on
        // every resume.
        GroupRepository.activeGroupId = getSelectedGroupId();
        String groupId = getSelectedGroupId();
        if (groupId != null) {
            getSystemService(NotificationManager.class).cancel(GroupRepository.notificationId(groupId));
            loadMessages();
        }
    }

    /**
     * Dialog with a text field for joining a group. The remembered input state is shared by the
     * field slot and the confirm slot, and only the confirm slot also receives onConfirm.
     */
    public final void JoinGroupDialog(Callback0 onDismiss, Callback1 onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(-1700769003);
        // Only onConfirm is compared here; onDismiss's bits come from the caller. (bits & 0x13) ==
        // 18 therefore means both are unchanged and no recompose is forced.
        if (((changed | (composer.changedInstance(onConfirm) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object inputCached = composer.rememberedValue();
            if (inputCached == RememberSentinel.EMPTY) {
                inputCached = ComposeFunctions.mutableStateOf("", EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(inputCached);
            }
            MutableValue input = (MutableValue) inputCached;
            AlertDialogs.show(onDismiss, ComposeFunctions.composableLambda(-1076228147, new InputDialogConfirm(onConfirm, input, (byte) 1), composer), null,
                    ComposeFunctions.composableLambda(-1408871285, new DismissButtonContent(onDismiss, (byte) 5), composer),
                    ComposableContent.joinDialogTitle,
                    ComposeFunctions.composableLambda(239647656, new InputDialogField(input, (byte) 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputDialogRestart(this, onDismiss, onConfirm, changed, (byte) 1);
        }
    }

    /**
     * Generic confirmation dialog: title, body text, a confirm button with the given label, and a
     * dismiss button.
     */
    public final void ConfirmDialog(String title, String text, String confirmLabel, Callback0 onDismiss, Callback0 onConfirm,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1385029738);
        int dirty;
        // (changed & 6) == 0 means the caller left the title's slot undetermined, so the composer
        // compares the title here. The same applies to the text under 0x30.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // confirmLabel and onDismiss are never compared here and rely on the caller's bits, which
        // every caller in this class sets. 0x2493 == 9362 requires all five slots to report
        // unchanged before skipping.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty)
                | (composer.changedInstance(onConfirm) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlertDialogs.show(onDismiss, ComposeFunctions.composableLambda(1219173966, new DialogSlotContent(onConfirm, confirmLabel, (byte) 6), composer),
                    null, ComposeFunctions.composableLambda(-398266484, new DismissButtonContent(onDismiss, (byte) 4), composer),
                    ComposeFunctions.composableLambda(-2015706934, new DialogText(title, (byte) 2), composer),
                    ComposeFunctions.composableLambda(-676943511, new DialogText(text, (byte) 3), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmDialogRestart(this, title, text, confirmLabel, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Draws a group card on the list screen. It shows the name, a member count or a direct-chat
     * mark, a line of language flags, and a preview of the last stored message, and tapping it
     * runs GrupeAction kind 0, which opens it.
     */
    public final void GroupRow(Group group, UiComposer composer, int changed) {
        composer.startRestartGroup(-1835365643);
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String id = group.id;
            ArrayList members = group.members;
            int reload = reloadCounter.getIntValue();
            // The last message is loaded through GroupRepository.loadMessages and re-read only
            // when the group id or reloadCounter changes. A group with no stored messages yields
            // null, and then no preview line is drawn.
            boolean lastInvalid = composer.changed(id) | composer.changedInt(reload);
            Object lastCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (lastInvalid || lastCached == empty) {
                GroupRepository repository = GroupRepository.INSTANCE;
                lastCached = CollectionUtils.lastOrNull(GroupRepository.loadMessages(this, group.id));
                composer.updateRememberedValue(lastCached);
            }
            GroupMessage last = (GroupMessage) lastCached;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier card = androidx.compose.foundation.a.b(a.h(b.c(modifier, 1.0F), 0.0F, 5.0F, 1), Colors.white,
                    Shapes.rounded(16.0F));
            // The click handler is rebuilt when this or the group changes. (dirty & 0xe) == 4 is
            // the group slot's changed marker.
            boolean clickInvalid = composer.changedInstance(this) | ((dirty & 0xe) == 4 || composer.changedInstance(group));
            Object clickCached = composer.rememberedValue();
            if (clickInvalid || clickCached == empty) {
                clickCached = new GrupeAction(this, group, (byte) 0);
                composer.updateRememberedValue(clickCached);
            }
            UiModifier cardPadded = a.f(androidx.compose.foundation.a.f(card, false, null, (Callback0) clickCached, 7), 14.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materialize(composer, cardPadded);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            LayoutUtils.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.localMap;
            LayoutUtils.set(composer, setLocals, columnLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodes.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            LayoutUtils.set(composer, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutUtils.horizontalStart, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, rowPolicy);
            LayoutUtils.set(composer, setLocals, rowLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodes.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, rowMaterialized);
            String name = group.name;
            long primary = AppColors.primary;
            long nameSize = SizeUnits.sp(18);
            FontWeights bold = FontWeights.bold;
            Texts.text(name, RowScopes.fillRemaining(modifier), primary, nameSize, null, bold, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 199680, 3120, 120784);
            // A direct chat shows a speech-bubble symbol. Any other group shows its member count
            // followed by a person symbol, so 4 members show "4" and the symbol.
            Texts.text(group.direct ? "\ud83d\udcac" : members.size() + " \ud83d\udc64", null, AppColors.muted, SizeUnits.sp(13),
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.end(true);
            ArrayList memberLanguages = new ArrayList<>(CollectionSizes.sizeOrDefault(members));
            int size = members.size();
            int index = 0;
            while (index < size) {
                Object member = members.get(index);
                index++;
                memberLanguages.add(((Member) member).language);
            }
            List languages = CollectionUtils.distinct(memberLanguages);
            Object flagCached = composer.rememberedValue();
            if (flagCached == empty) {
                flagCached = new LanguageFlag((byte) 18);
                composer.updateRememberedValue(flagCached);
            }
            // Flags come from the members' distinct languages, mapped by LanguageFlag tag 18 and
            // joined with spaces. A group whose members all share a language therefore shows one
            // flag.
            Texts.text(CollectionUtils.joinToString(languages, " ", null, null, (Callback1) flagCached, 30), null, 0L,
                    SizeUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            if (last == null) {
                composer.startReplaceGroup(-1259570871);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1259570870);
                String preview;
                // The preview is prefixed with "Ti: " for the user's own last message and with the
                // sender's name otherwise. The text itself comes from GroupRepository.previewText
                // and is limited to one line.
                if (last.mine) {
                    GroupRepository repository = GroupRepository.INSTANCE;
                    preview = "Ti: ".concat(GroupRepository.previewText(last));
                } else {
                    String sender = last.senderName;
                    GroupRepository repository = GroupRepository.INSTANCE;
                    preview = sender + ": " + GroupRepository.previewText(last);
                }
                Texts.text(preview, null, AppColors.muted, SizeUnits.sp(13), null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 3072, 3120, 120818);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(this, group, changed, (byte) 1);
        }
    }

    /**
     * Header bar with a back button, the title, an optional subtitle and trailing actions. It
     * fills the width on the primary colour with the bottom corners rounded, and is padded for the
     * status bar.
     */
    public final void TopBar(String title, String subtitle, Callback0 onBack, Callback3 actions, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1417522154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty)
                | (composer.changedInstance(onBack) ? 256 : 128);
        // Bit 8 of defaults means the actions argument was omitted. Its slot is then marked with
        // 0xc00 and emptyActions is drawn instead. Every caller here that passes null also passes
        // 8.
        int actionsDefault = defaults & 8;
        Callback3 content;
        if (actionsDefault != 0) {
            flags |= 0xc00;
            content = actions;
        } else if ((changed & 0xc00) == 0) {
            content = actions;
            flags |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            content = actions;
        }
        // The skip test checks the title, subtitle, onBack and actions slots plus bit 0.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content = actionsDefault != 0 ? ComposableContent.emptyActions : content;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier barModifier = a.g(UiUtils.statusBarPadding(androidx.compose.foundation.a.b(b.c(modifier, 1.0F),
                    AppColors.primary, Shapes.roundedBottom(24.0F, 24.0F))), 8.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutUtils.horizontalStart, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materialize(composer, barModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            LayoutUtils.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.localMap;
            LayoutUtils.set(composer, setLocals, rowLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodes.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            LayoutUtils.set(composer, setModifier, rowMaterialized);
            ComposableBlock backIcon = ComposableContent.backIcon;
            // flags >> 6 moves onBack's bits from slot 0x1c0 into the flat button's first slot.
            // The same shift later feeds the actions' bits to their invocation.
            int shifted = flags >> 6;
            ComposeFunctions.flatButton(onBack, null, false, null, null, null, backIcon, composer, shifted & 0xe | 0x30000000, 510);
            UiModifier titleModifier = RowScopes.fillRemaining(modifier);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, setPolicy, columnPolicy);
            LayoutUtils.set(composer, setLocals, columnLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodes.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            LayoutUtils.set(composer, setModifier, columnMaterialized);
            Texts.text(title, null, Colors.white, SizeUnits.sp(20), null, FontWeights.semiBold, null, 0L, null, 0L, 2, false, 1,
                    0, null, composer, flags & 0xe | 0x30d80, 3120, 120786);
            // A blank subtitle is left out entirely rather than drawn as an empty line.
            if (!StringExtensions.isBlank(subtitle)) {
                composer.startReplaceGroup(1548117184);
                Texts.text(subtitle, null, AppColors.light, SizeUnits.sp(12), null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, flags >> 3 & 0xe | 0xc00, 3120, 120818);
            } else {
                composer.startReplaceGroup(1548207518);
            }
            composer.end(false);
            composer.end(true);
            // The actions lambda is invoked in the row scope. Its second slot carries the actions'
            // own bits, shifted down from 0x1c00.
            Integer actionFlags = 6 | shifted & 0x70;
            content.invoke(RowScopes.INSTANCE, composer, actionFlags);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps content, which is already emptyActions when the argument was
            // defaulted, together with the original defaults.
            scope.block = new TopBarRestart(this, title, subtitle, onBack, content, changed, defaults);
        }
    }

    /**
     * Round icon button 42 across, filled with the accent colour, with a 2-unit primary border and
     * a 24-unit primary icon. The description serves as the click label and the icon's content
     * description.
     */
    public final void IconCircleButton(int icon, String description, Callback0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1351521625);
        // Only icon and onClick are compared. The description's slot relies entirely on the
        // caller's bits.
        int dirty = changed | (composer.changedInt(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier sized = b.k(modifier, 42.0F);
            long accent = AppColors.accent;
            RoundedShape circle = Shapes.CIRCLE;
            UiModifier filled = androidx.compose.foundation.a.b(sized, accent, circle);
            long primary = AppColors.primary;
            // The border is applied on top of the circular fill, and the click area covers both.
            UiModifier clickable = androidx.compose.foundation.a.f(LayoutUtils.border(filled, 2.0F, primary, circle), false,
                    description, onClick, 5);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ComposeSupport.materialize(composer, clickable);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
            LayoutUtils.set(composer, NodeSetters.localMap, boxLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodes.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            LayoutUtils.set(composer, NodeSetters.modifier, boxMaterialized);
            IconViews.icon(UiUtils.painterResource(icon, composer, dirty & 0xe), description, b.k(modifier, 24.0F), primary,
                    composer, 432, 0);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonRestart(this, icon, description, onClick, changed);
        }
    }

    /**
     * Dialog showing an invite code. Its confirm slot and its body both receive this activity and
     * the code, and the dismiss button calls onDismiss.
     */
    public final void InviteDialog(String code, Callback0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(1800533744);
        int dirty = changed | (composer.changed(code) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves onDismiss's bits into the dialog's first slot.
            AlertDialogs.show(onDismiss, ComposeFunctions.composableLambda(447231288, new GroupsDialogLambda(this, (NoArgFunction) onDismiss, code), composer), null,
                    ComposeFunctions.composableLambda(-2120591046, new DismissButtonContent(onDismiss, (byte) 2), composer),
                    ComposableContent.inviteDialogTitle,
                    ComposeFunctions.composableLambda(-1677357251, new DialogSlotContent(this, code, (byte) 5), composer), null,
                    0L, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupsDialogLambda(this, code, (NoArgFunction) onDismiss, changed);
        }
    }

    /**
     * The group list screen: a title bar without actions, the group list, and the create and join
     * dialogs, each shown by its own remembered flag.
     */
    public final void GroupListScreen(int changed, UiComposer composer) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        composer.startRestartGroup(-1612299243);
        int dirty = changed | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object createCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (createCached == empty) {
                createCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(createCached);
            }
            MutableValue createOpen = (MutableValue) createCached;
            Object joinCached = composer.rememberedValue();
            if (joinCached == empty) {
                joinCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(joinCached);
            }
            MutableValue joinOpen = (MutableValue) joinCached;
            boolean backInvalid = composer.changedInstance(this);
            Object backCached = composer.rememberedValue();
            if (backInvalid || backCached == empty) {
                backCached = new GrupeActivityAction(this, (byte) 7);
                composer.updateRememberedValue(backCached);
            }
            // Bits 0x36 mark the literal title and subtitle as not needing comparison. dirty << 9
            // & 0xe000 moves this activity's bits from slot 0x70 into TopBar's 0xe000 slot, and
            // defaults 8 means no actions.
            TopBar("\ud83d\udc65 Grupe", "Svako pi\u0161e na svom jeziku, svako \u010dita na svom", (Callback0) backCached, null,
                    composer, dirty << 9 & 0xe000 | 0x36, 8);
            UiModifier listModifier = a.h(b.c(ColumnWeights.weight(BaseModifier.INSTANCE, 1.0F), 1.0F), 14.0F, 0.0F, 2);
            boolean itemsInvalid = composer.changedInstance(this);
            Object itemsCached = composer.rememberedValue();
            if (itemsInvalid || itemsCached == empty) {
                itemsCached = new ListContent(this, createOpen, joinOpen, (byte) 1);
                composer.updateRememberedValue(itemsCached);
            }
            // ListContent tag 1 receives both dialog flags, so items in the list can open either
            // dialog.
            ComposeSupport.lazyColumn(0, 254, null, null, composer, null, (Callback1) itemsCached, null, listModifier, null, false);
            if ((Boolean) createOpen.getValue()) {
                composer.startReplaceGroup(1063700507);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(createOpen, (byte) 15);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissCreate = (Callback0) dismissCached;
                boolean confirmInvalid = composer.changedInstance(this);
                Object confirmCached = composer.rememberedValue();
                if (confirmInvalid || confirmCached == empty) {
                    confirmCached = new GroupDialogConfirm(this, createOpen, (byte) 0);
                    composer.updateRememberedValue(confirmCached);
                }
                // The create dialog's confirm is a GroupDialogConfirm tag 0 holding createOpen.
                // The join dialog below uses tag 1 with joinOpen.
                CreateGroupDialog(onDismissCreate, (Callback1) confirmCached, composer, dirty << 3 & 0x380 | 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1384832371);
                composer.end(false);
            }
            if ((Boolean) joinOpen.getValue()) {
                composer.startReplaceGroup(1063707338);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(joinOpen, (byte) 16);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissJoin = (Callback0) dismissCached;
                boolean confirmInvalid = composer.changedInstance(this);
                Object confirmCached = composer.rememberedValue();
                if (confirmInvalid || confirmCached == empty) {
                    confirmCached = new GroupDialogConfirm(this, joinOpen, (byte) 1);
                    composer.updateRememberedValue(confirmCached);
                }
                JoinGroupDialog(onDismissJoin, (Callback1) confirmCached, composer, dirty << 3 & 0x380 | 6);
            } else {
                composer.startReplaceGroup(-1384729203);
            }
            composer.end(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GrupeContent(this, changed, (byte) 2);
        }
    }

    /**
     * Members screen: the group's name as title, a list of members with their languages, and
     * confirmations for removing a member and for making a new invite code.
     */
    public final void MembersScreen(Group group, UiComposer composer, int changed) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        composer.startRestartGroup(-887467337);
        int dirty = changed | (composer.changedInstance(group) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object removeCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (removeCached == empty) {
                removeCached = ComposeFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(removeCached);
            }
            MutableValue memberToRemove = (MutableValue) removeCached;
            Object inviteCached = composer.rememberedValue();
            if (inviteCached == empty) {
                inviteCached = ComposeFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(inviteCached);
            }
            MutableValue confirmNewInvite = (MutableValue) inviteCached;
            // Without a Group object, the title falls back to the fixed members label.
            String title = group != null ? group.name : "\u010clanovi";
            boolean backInvalid = composer.changedInstance(this);
            Object backCached = composer.rememberedValue();
            if (backInvalid || backCached == empty) {
                backCached = new GrupeActivityAction(this, (byte) 6);
                composer.updateRememberedValue(backCached);
            }
            TopBar(title, "\u010clanovi i njihovi jezici", (Callback0) backCached, null, composer, dirty << 6 & 0xe000 | 0x30, 8);
            UiModifier listModifier = a.h(b.c(ColumnWeights.weight(BaseModifier.INSTANCE, 1.0F), 1.0F), 14.0F, 0.0F, 2);
            int groupBits = dirty & 0x70;
            // The list content is a GrupeCallback holding the group and both dialog states. It is
            // rebuilt when the group or this changes.
            boolean itemsInvalid = (groupBits == 32 || composer.changedInstance(group)) | composer.changedInstance(this);
            Object itemsCached = composer.rememberedValue();
            if (itemsInvalid || itemsCached == empty) {
                itemsCached = new GrupeCallback(group, this, confirmNewInvite, memberToRemove);
                composer.updateRememberedValue(itemsCached);
            }
            ComposeSupport.lazyColumn(0, 254, null, null, composer, null, (Callback1) itemsCached, null, listModifier, null, false);
            // A non-null memberToRemove opens the removal confirmation. The member's name is used
            // in both the question and the explanation.
            Member member = (Member) memberToRemove.getValue();
            if (member == null) {
                composer.startReplaceGroup(1281456962);
                composer.end(false);
            } else {
                String name = member.name;
                composer.startReplaceGroup(1281456963);
                String question = "Ukloniti " + name + "?";
                String explanation = name.concat(" vi\u0161e ne\u0107e dobijati poruke ove grupe.");
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(memberToRemove, (byte) 13);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissRemove = (Callback0) dismissCached;
                boolean removeInvalid = composer.changedInstance(this) | composer.changedInstance(member)
                        | (groupBits == 32 || composer.changedInstance(group));
                Object confirmCached = composer.rememberedValue();
                if (removeInvalid || confirmCached == empty) {
                    confirmCached = new GroupActionCallback(this, member, memberToRemove, group);
                    composer.updateRememberedValue(confirmCached);
                }
                // 0xd80 marks only the label and the dismiss callback. The title and text are
                // built from the member's name, so ConfirmDialog compares them itself.
                ConfirmDialog(question, explanation, "Ukloni", onDismissRemove, (Callback0) confirmCached, composer,
                        dirty << 9 & 0x70000 | 0xd80);
                composer.end(false);
            }
            // The new-invite confirmation needs a Group object as well as the flag. With a null
            // group, the flag being true shows nothing.
            if ((Boolean) confirmNewInvite.getValue() && group != null) {
                composer.startReplaceGroup(1842463204);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(confirmNewInvite, (byte) 14);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 onDismissInvite = (Callback0) dismissCached;
                boolean inviteInvalid = composer.changedInstance(this) | (groupBits == 32 || composer.changedInstance(group));
                Object confirmCached = composer.rememberedValue();
                if (inviteInvalid || confirmCached == empty) {
                    confirmCached = new RegenerateInviteAction(this, confirmNewInvite, group);
                    composer.updateRememberedValue(confirmCached);
                }
                ConfirmDialog("Novi kod pozivnice?", "Stari link i kod prestaju da va\u017ee. Ko je ve\u0107 u grupi, ostaje.",
                        "Napravi", onDismissInvite, (Callback0) confirmCached, composer, dirty << 9 & 0x70000 | 0xdb6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1282042987);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(this, group, changed, (byte) 0);
        }
    }

    /**
     * Dialog with a text field for creating a group. It is built the same way as JoinGroupDialog
     * but uses tag 0 for its slots and its own title.
     */
    public final void CreateGroupDialog(Callback0 onDismiss, Callback1 onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(2086683703);
        if (((changed | (composer.changedInstance(onConfirm) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object inputCached = composer.rememberedValue();
            if (inputCached == RememberSentinel.EMPTY) {
                inputCached = ComposeFunctions.mutableStateOf("", EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(inputCached);
            }
            MutableValue input = (MutableValue) inputCached;
            AlertDialogs.show(onDismiss, ComposeFunctions.composableLambda(-1583742737, new InputDialogConfirm(onConfirm, input, (byte) 0), composer), null,
                    ComposeFunctions.composableLambda(-1916385875, new DismissButtonContent(onDismiss, (byte) 3), composer),
                    ComposableContent.createDialogTitle,
                    ComposeFunctions.composableLambda(-267866934, new InputDialogField(input, (byte) 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputDialogRestart(this, onDismiss, onConfirm, changed, (byte) 0);
        }
    }

    /**
     * Dialog for the message menu. Its content GrupeScreenPart receives the open-image callback,
     * which may be null, the dismiss callback and the action callback.
     */
    public final void MessageMenu(Callback0 onDismiss, Callback0 onOpenImage, Callback1 onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(1350926215);
        if ((((composer.changedInstance(onOpenImage) ? 32 : 16) | changed | (composer.changedInstance(onAction) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flags 390 and the trailing 2 are passed to CommonHelpers.dialog unchanged. No
            // DialogOptions are given here.
            CommonHelpers.dialog(onDismiss, null, ComposeFunctions.composableLambda(297294430,
                    new GrupeScreenPart(onOpenImage, onDismiss, onAction), composer), composer, 390, 2);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestart(this, onDismiss, onOpenImage, onAction, changed);
        }
    }

    /**
     * Root composable. It finds the selected group, wires system back, chooses between the
     * members, chat and list screens, and draws the invite dialog on top.
     */
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(421836391);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The group is found by a linear scan for a matching id. It stays null when nothing is
            // selected or when the id is not in groups.
            String groupId = getSelectedGroupId();
            Group group = null;
            Object found = null;
            if (groupId != null) {
                ListIterator iterator = groups.listIterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Group) next).id.equals(groupId)) {
                        found = next;
                        break;
                    }
                }
                group = (Group) found;
            }
            boolean open = getSelectedGroupId() != null;
            boolean backInvalid = composer.changedInstance(this);
            Object backCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (backInvalid || backCached == empty) {
                backCached = new GrupeActivityAction(this, (byte) 9);
                composer.updateRememberedValue(backCached);
            }
            // The back handler is enabled only while a group is open and then runs GrupeAction tag
            // 9. On the list screen, system back takes its default path.
            ComposeSupport.backHandler(open, (Callback0) backCached, composer, 0);
            UiModifier screen = ComposeSupport.insetsPadding(androidx.compose.foundation.a.b(b.c, AppColors.surface,
                    CommonHelpers.RECTANGLE), new InsetsSpec(3, (byte) 3));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalTop, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materialize(composer, screen);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(composer, NodeSetters.measurePolicy, columnPolicy);
            LayoutUtils.set(composer, NodeSetters.localMap, columnLocals);
            NodeSetter setHash = NodeSetters.keyHash;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodes.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            LayoutUtils.set(composer, NodeSetters.modifier, columnMaterialized);
            // MembersScreen needs both a selected group and infoVisible. A selected group alone
            // shows the chat, and no selection shows the list.
            if (getSelectedGroupId() != null && (Boolean) infoVisible.getValue()) {
                composer.startReplaceGroup(-1282207871);
                MembersScreen(group, composer, 0x46 | dirty << 6 & 0x380);
                composer.end(false);
            } else if (getSelectedGroupId() != null) {
                composer.startReplaceGroup(-1282206298);
                String selected = getSelectedGroupId();
                GroupChatScreen(selected, group, composer, 0x206 | dirty << 9 & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1282204835);
                GroupListScreen(dirty << 3 & 0x70 | 6, composer);
                composer.end(false);
            }
            composer.end(true);
            // The invite dialog is drawn after the screen column, so it appears over any of the
            // three screens. GrupeAction tag 10 is its dismiss callback.
            String invite = (String) pendingInvite.getValue();
            if (invite == null) {
                composer.startReplaceGroup(-145922131);
            } else {
                composer.startReplaceGroup(-145922130);
                boolean dismissInvalid = composer.changedInstance(this);
                Object dismissCached = composer.rememberedValue();
                if (dismissInvalid || dismissCached == empty) {
                    dismissCached = new GrupeActivityAction(this, (byte) 10);
                    composer.updateRememberedValue(dismissCached);
                }
                // dirty << 6 & 0x380 moves this activity's bits from the first slot into
                // InviteDialog's third slot, leaving the code and the dismiss callback to be
                // compared there.
                InviteDialog(invite, (Callback0) dismissCached, composer, dirty << 6 & 0x380);
            }
            composer.end(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GrupeContent(this, changed, (byte) 4);
        }
    }

    // The message being read aloud (pendingMedia) under the names ActivityAction case 5 and
    // ContentLambda case 1 read, and the voice case 5 reads with (made in onCreate).
    public final MutableValue speakingMessageId;
    public final MutableValue pendingError;
    public unnamed.SpeechPlayer speechPlayer;
}
