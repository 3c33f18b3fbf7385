/*
 * Main screen that dims the display after 45 seconds without a touch while dimmingEnabled is set,
 * and restores brightness on any touch or on pause. onCreate reloads user, settings and flags into
 * the shared store when the phase is STOPPED. It also initializes SyncService, may open the
 * contacts intro, and shows a stored crash log once before deleting it. onResume refreshes the
 * session whenever a signed-in user exists.
 */
package app.boty.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.WindowManager;

import app.boty.BotyApp;
import app.boty.core.BotyService;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Set;

import unnamed.ActivityLauncher;
import unnamed.AppState;
import unnamed.AppStore;
import unnamed.BaseActivity;
import unnamed.Builders;
import unnamed.AssistantState;
import unnamed.CloseableUtils;
import unnamed.ComposeHost;
import unnamed.ComposerState;
import unnamed.CrashContent;
import unnamed.DimRunnable;
import unnamed.LifecycleUtil;
import unnamed.MutableStateHolder;
import unnamed.ResultContract;
import unnamed.ServiceLauncher;
import unnamed.SessionLoader;
import unnamed.SessionRefresher;
import unnamed.StreamUtils;
import unnamed.SyncService;
import unnamed.TaggedDelegate;
import unnamed.TextCharsets;

public final class MainActivity extends BaseActivity {
    /** The Compose compiler's stability marker of the class, read by TaggedDelegate. */
    public static final int DEFAULT_CODE = 8;

    public final ActivityLauncher permissionLauncher =
            registerForResult(new TaggedDelegate(this, (byte) 17), new ResultContract((byte) 2));

    public boolean dimmingEnabled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DimRunnable dimRunnable = new DimRunnable(this, (byte) 4);

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN restarts the timer, so one gesture resets it once rather than on every
        // move.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) resetDimTimer();
        return super.dispatchTouchEvent(ev);
    }

    public final void setScreenBrightness(float value) {
        var lp = getWindow().getAttributes();
        // Skips setAttributes when the value is unchanged, since every touch calls this.
        if (lp.screenBrightness == value) return;
        lp.screenBrightness = value;
        getWindow().setAttributes(lp);
    }

    public final void requestBatteryExemption() {
        Set services = BotyService.instances;
        ServiceLauncher.start(6, this, null);
        var pm = getSystemService(PowerManager.class);
        // Stops early when the exemption is already granted or has been asked for once.
        if (pm.isIgnoringBatteryOptimizations(getPackageName())) return;
        var prefs = getSharedPreferences("boty", MODE_PRIVATE);
        if (prefs.getBoolean("asked_battery", false)) return;
        // The flag is saved before launching, so a declined or failed request is never repeated.
        prefs.edit().putBoolean("asked_battery", true).apply();
        try {
            startActivity(new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + getPackageName())));
        } catch (Throwable ignored) {}
    }

    /** With the microphone (and notifications) already allowed, the switch goes on as after a granted request. */
    public final void onPermissionsGranted() {
        requestBatteryExemption();
    }

    public final void resetDimTimer() {
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        handler.removeCallbacks(dimRunnable);
        // With dimming off, the pending dim is still cancelled and brightness restored, but no new
        // dim is scheduled.
        if (dimmingEnabled) handler.postDelayed(dimRunnable, 45_000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Reload user, settings and flags from storage while the app state is stopped.
            if (((AppState) AppStore.readOnly.flow.getValue()).phase == AssistantState.STOPPED) {
                // Compare-and-set retry: when another writer changes the state between read and
                // swap, the copy is rebuilt from the newer value.
                MutableStateHolder flow = AppStore.mutableState;
                Object current;
                AppState state;
                do {
                    Object value;
                    current = value = flow.getValue();
                    state = (AppState) value;
                } while (!flow.compareAndSet(current,
                        AppState.copy(state, null,
                                AppStore.loadUser(this),
                                AppStore.loadSettings(this),
                                null, null, null, null, false,
                                null, AppStore.loadFlags(this), null,
                                null, null, 7673)));
            }

            SyncService syncService = SyncService.INSTANCE;
            SyncService.initialize(this);

            // Show the contacts intro while the account is not set up, at most once every three days.
            if (savedInstanceState == null) {
                boolean phoneReady = FirebaseAuth.getInstance().getCurrentUser() != null
                        && getSharedPreferences("nalog", MODE_PRIVATE)
                        .getString("phone", null) != null;
                if (!phoneReady) {
                    long skipAt = getSharedPreferences("nalog", MODE_PRIVATE).getLong("intro_skip", 0);
                    // Three days is 259,200,000 ms; a missing intro_skip reads as 0, so the intro
                    // opens on first launch.
                    if (System.currentTimeMillis() - skipAt > 3L * 24 * 60 * 60 * 1000) {
                        startActivity(new Intent(this, ContactsActivity.class).putExtra("uvod", true));
                    }
                }
            }

            int appState = BotyApp.state;
            File file = new File(getFilesDir(), "last-crash.txt");
            String crashLog;
            // The file is deleted after reading, so each crash log reaches the screen at most
            // once.
            if (!file.exists()) {
                crashLog = null;
            } else {
                Charset charset = TextCharsets.DEFAULT;
                InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
                try {
                    crashLog = StreamUtils.readText(reader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(reader, e);
                    }
                }
                reader.close();
                file.delete();
            }

            var content = new CrashContent(this, crashLog, (byte) 0);
            ComposeHost.setContent(this, new ComposerState(524296981, true, content));

            // Runs on the lifecycle scope, so it is cancelled when the activity is destroyed.
            Builders.launch(LifecycleUtil.getLifecycleScope(this), null, new SessionLoader(this, null, (byte) 1), 3);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as those from FileInputStream without wrapping
            // them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPause() {
        // Cancels a pending dim and restores brightness so the dimmed level does not persist while
        // the activity is paused.
        handler.removeCallbacks(dimRunnable);
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SyncService syncService = SyncService.INSTANCE;
        SyncService.initialize(this);
        // The session is refreshed only when a signed-in user exists; SyncService is initialized
        // on every resume.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            Builders.launch(LifecycleUtil.getLifecycleScope(this), null, new SessionRefresher(this, null, (byte) 5), 3);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
