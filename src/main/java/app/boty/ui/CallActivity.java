/*
 * Hosts a call as a web page loaded from bundled assets inside a WebView, with microphone-only or
 * camera-and-microphone permissions chosen by voiceOnly. onCreate configures the window, asks a
 * running BotyService to stop, builds the WebView and checks permissions. startCall then switches
 * audio to communication mode, picks an output device and loads the page with query parameters
 * taken from the launch intent. onDestroy undoes this work. It sends hangup requests for the
 * recorded handle and group unless hangupSent is set, restores the saved audio mode and tears down
 * the WebView.
 */
package app.boty.ui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import app.boty.core.BotyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ActivityLauncher;
import unnamed.AppCoroutineScope;
import unnamed.AppState;
import unnamed.AppStore;
import unnamed.ArrayUtils;
import unnamed.AssetLoader;
import unnamed.AssetPathHandler;
import unnamed.AssetRouter;
import unnamed.AssetWebViewClient;
import unnamed.BaseActivity;
import unnamed.Builders;
import unnamed.CallBroadcastReceiver;
import unnamed.AssistantState;
import unnamed.ChromeClient;
import unnamed.CollectionUtil;
import unnamed.ControllerTask;
import unnamed.CoroutineContexts;
import unnamed.DispatcherProvider;
import unnamed.HangupRequest;
import unnamed.CallJsBridge;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.ParamList;
import unnamed.PathMapping;
import unnamed.ResultContract;
import unnamed.ServiceLauncher;
import unnamed.SetUtils;
import unnamed.SharedObjects;
import unnamed.SpeechCaptionController;
import unnamed.TaggedDelegate;
import unnamed.TaskDispatcher;

public final class CallActivity extends BaseActivity {
    /** The Compose compiler's stability marker of the class ($stable), read by TaggedDelegate and, as initial, CallbackDispatcher. */
    public static final int DEFAULT_CODE = 8;
    public static final int initial = DEFAULT_CODE;

    public WebView web;
    public AudioManager audioManager;
    /**
     * Mode read just before startCall switches to MODE_IN_COMMUNICATION; onDestroy writes it back
     * only when audioManager was set.
     */
    public int savedAudioMode;
    /**
     * Null when the launch URI has no r parameter; a null room suppresses both hangup requests in
     * onDestroy.
     */
    public String roomKey;
    /**
     * From the to_h and to_group extras; each non-null value gets its own HangupRequest when the
     * activity is destroyed.
     */
    public String toHandle;
    public String toGroup;
    /**
     * Volatile so a value written on another thread is seen when onDestroy decides whether to send
     * hangups.
     */
    public volatile boolean hangupSent;
    public volatile boolean destroyed;
    public final LazyValue voiceOnly;
    public final LazyValue controller;
    public final CallBroadcastReceiver declineReceiver;
    public final ActivityLauncher permissionLauncher;

    public CallActivity() {
        voiceOnly = new LazyValue(new LazyInitializer(this, (byte) 0));
        controller = new LazyValue(new LazyInitializer(this, (byte) 1));
        declineReceiver = new CallBroadcastReceiver(this, (byte) 0);
        ResultContract contract = new ResultContract((byte) 2);
        permissionLauncher = registerForResult(new TaggedDelegate(this, (byte) 1), contract);
    }

    public final SpeechCaptionController getWebHost() {
        return (SpeechCaptionController) controller.getValue();
    }

    /**
     * Dereferences web, so it may only run after onCreate has created the WebView.
     */
    public final void startCall() {
        var am = getSystemService(AudioManager.class);
        if (am != null) {
            audioManager = am;
            savedAudioMode = am.getMode();
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            List<AudioDeviceInfo> comms = am.getAvailableCommunicationDevices();
            // Prefer a headset; otherwise fall back to the built-in speaker.
            AudioDeviceInfo device = null;
            // Takes the first device, in the system's list order, whose type is one of the four
            // headset types.
            for (AudioDeviceInfo candidate : comms) {
                if (SetUtils.setOf(new Integer[]{
                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        AudioDeviceInfo.TYPE_USB_HEADSET,
                        AudioDeviceInfo.TYPE_BLE_HEADSET}).contains(candidate.getType())) {
                    device = candidate;
                    break;
                }
            }
            // Falls back to the built-in speaker; if neither kind is present, no communication
            // device is set and the system default stays.
            if (device == null) {
                for (AudioDeviceInfo candidate : comms) {
                    if (candidate.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                        device = candidate;
                        break;
                    }
                }
            }
            if (device != null) am.setCommunicationDevice(device);
        }

        var data = getIntent() != null ? getIntent().getData() : null;
        var rawRoom = data != null ? data.getQueryParameter("r") : null;
        String room;
        // Example: r = "Ab-12 C" keeps only letters and digits and becomes "ab12c". An r made only
        // of symbols yields "", which is not null, so "r=" is still sent.
        if (rawRoom != null) {
            StringBuilder builder = new StringBuilder();
            int length = rawRoom.length();
            for (int i = 0; i < length; i++) {
                char ch = rawRoom.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    builder.append(ch);
                }
            }
            room = builder.toString().toLowerCase(Locale.ROOT);
        } else {
            room = null;
        }
        roomKey = room;

        var params = new ParamList(10);
        if (room != null) params.add("r=".concat(room));
        if ((Boolean) voiceOnly.getValue()) params.add("g=1");
        if (getIntent() != null) {
            var toName = getIntent().getStringExtra("to_name");
            if (toName != null) params.add("zovem=" + Uri.encode(toName));
        }
        if (getIntent() != null) {
            var fromName = getIntent().getStringExtra("from_name");
            if (fromName != null) params.add("ime=" + Uri.encode(fromName));
        }
        var paramList = CollectionUtil.build(params);
        // Example: room "ab12c", voice-only, to_name "a b" gives "?r=ab12c&g=1&zovem=a%20b"; with
        // no parameters the query is empty and no "?" is appended.
        var query = paramList.isEmpty() ? "" : "?".concat(ArrayUtils.joinToString(paramList, "&", null, null, null, 62));

        // The host is the WebView asset loader's default domain, and its /assets/ prefix matches
        // the mapping built in onCreate.
        var url = "https://appassets.androidplatform.net/assets/poziv/index.html".concat(query);
        web.loadUrl(url);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var window = getWindow();
        // Keeps the screen on for the whole call and lets the activity show above the lock screen
        // and wake the display.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setShowWhenLocked(true);
        setTurnScreenOn(true);

        getSystemService(NotificationManager.class).cancel(7001);

        toHandle = getIntent() != null ? getIntent().getStringExtra("to_h") : null;
        toGroup = getIntent() != null ? getIntent().getStringExtra("to_group") : null;
        // RECEIVER_NOT_EXPORTED limits the decline broadcast to senders inside this app.
        registerReceiver(declineReceiver, new IntentFilter("app.boty.CALL_DECLINED"), Context.RECEIVER_NOT_EXPORTED);

        // Stop BotyService if it is still running.
        if (((AppState) AppStore.readOnly.flow.getValue()).phase != AssistantState.STOPPED) {
            Set services = BotyService.instances;
            // Sent only when the shared state phase is anything other than STOPPED.
            ServiceLauncher.start(4, this, "app.boty.STOP");
        }

        // Every mapping becomes an AssetPathHandler; with the single /assets/ entry, the router
        // serves only paths under that prefix.
        ArrayList<PathMapping> mappings = new ArrayList<>();
        var loader = new AssetLoader(this);
        mappings.add(new PathMapping(loader, "/assets/"));
        ArrayList<AssetPathHandler> handlers = new ArrayList<>();
        int size = mappings.size();
        int index = 0;
        while (index < size) {
            PathMapping mapping = mappings.get(index);
            index++;
            String path = mapping.path;
            AssetLoader handler = (AssetLoader) mapping.handler;
            handlers.add(new AssetPathHandler(path, handler));
        }

        var route = new AssetRouter(handlers);
        web = new WebView(this);
        var settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page start call audio and video without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        web.setWebViewClient(new AssetWebViewClient(route));
        web.setWebChromeClient(new ChromeClient(this));
        // The page reaches CallJsBridge through the global name BotyAndroid.
        web.addJavascriptInterface(new CallJsBridge(this), "BotyAndroid");
        setContentView(web);

        String[] perms;
        if ((Boolean) voiceOnly.getValue()) {
            perms = new String[]{Manifest.permission.RECORD_AUDIO};
        } else {
            perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
        // One missing permission is enough to request the whole set and return, so startCall is
        // not run from here.
        for (var p : perms) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(perms, null);
                return;
            }
        }
        startCall();
    }

    @Override
    public final void onDestroy() {
        AppCoroutineScope scope = AppCoroutineScope.INSTANCE;
        destroyed = true;
        // Tests the lazy slot directly so a controller that was never created is not built just to
        // be shut down.
        if (controller.current != SharedObjects.UNINITIALIZED) {
            var current = getWebHost();
            current.mainHandler.post(new ControllerTask(current, (byte) 10));
        }
        // Errors from unregistering are swallowed so the remaining cleanup still runs.
        try {
            unregisterReceiver(declineReceiver);
        } catch (Throwable ignored) {
        }
        String handle = toHandle;
        String room = roomKey;
        // Requests run on AppCoroutineScope.INSTANCE, not this activity's lifecycle, and only when
        // a room is known.
        if (handle != null && room != null && !hangupSent) {
            TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
            Builders.launch(scope, CoroutineContexts.background, new HangupRequest(handle, room, null, (byte) 0), 2);
        }
        String group = toGroup;
        if (group != null && room != null && !hangupSent) {
            TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
            Builders.launch(scope, CoroutineContexts.background, new HangupRequest(group, room, null, (byte) 1), 2);
        }
        // Null when startCall never ran or found no AudioManager; then the mode is left untouched.
        if (audioManager != null) {
            audioManager.clearCommunicationDevice();
            audioManager.setMode(savedAudioMode);
        }
        // Blanking the page before destroy stops its scripts and media first.
        web.loadUrl("about:blank");
        web.destroy();
        super.onDestroy();
    }
}
