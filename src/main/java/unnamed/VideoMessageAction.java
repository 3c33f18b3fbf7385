/*
 * Runs one of the video message screen's actions, chosen by the kind byte, against the activity,
 * returning Unit, a File or preferences. Kind 0 checks permissions, creates a pending record under
 * the recorder's lock and starts a ticker. Kind 2 stops the recording, and kinds 3 and 6 return or
 * share the prepared output file. The remaining kinds toggle UI values, usually writing the same
 * boolean to the activity's preferences, or build the file and directory objects the activity
 * reads through its lazy values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.boty.ui.VideoMessageActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class VideoMessageAction implements NoArgFunction {

    public final byte kind;
    public final VideoMessageActivity activity;

    public VideoMessageAction(VideoMessageActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = null;
        VideoMessageActivity activity = this.activity;
        switch (b) {
            case 0: {
                // Without permissions, camera and audio access are requested instead and nothing
                // is recorded on this call; a null retainedState also does nothing, yet Unit is
                // still returned.
                if (activity.hasPermissions()) {
                    CaptureUseCase retainedState = activity.retainedState;
                    if (retainedState != null) {
                        ((File) activity.tempVideoFile.getValue()).delete();
                        VideoRecorder recorder = (VideoRecorder) retainedState.getOutput();
                        File file = (File) activity.tempVideoFile.getValue();
                        Checks.requireNonNull(file, "File can't be null.");
                        OutputOptions options = new OutputOptions(new OutputSpec(0L, 0L, file));
                        Context context = ContextUtils.resolveContext(activity);
                        // -1 is PackageManager.PERMISSION_DENIED; audio is always enabled here, so
                        // a missing RECORD_AUDIO grant throws SecurityException.
                        if (PermissionUtils.checkPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                        }
                        // An audio source of 0 fails this state check, and recording stops before
                        // the lock is taken.
                        Checks.requireState(((MediaSpecHolder) VideoRecorder.unwrap(recorder.specSource)).audioSpec.audioSource != 0,
                                "The Recorder this recording is associated to doesn't support audio.");
                        Executor mainExecutor = ContextExecutors.getMainExecutor(activity);
                        // errorCode starts at 5 and every successful branch resets it to 0; only
                        // the IOException path leaves 5, which later finalizes the record with
                        // that code.
                        int errorCode = 5;
                        ActivityEventListener listener = new ActivityEventListener(activity, (byte) 5);
                        Checks.requireNonNull(mainExecutor, "Listener Executor can't be null.");
                        long recordingId;
                        IOException failure;
                        RecordingRecord existing;
                        // The id is taken and the state examined under recorder.lock, so two
                        // starts cannot get the same id or both install a pending record.
                        synchronized (recorder.lock) {
                            recordingId = recorder.lastRecordingId + 1L;
                            recorder.lastRecordingId = recordingId;
                            // Ordinals 0, 3, 6, 7 and 8 accept a new recording; 1 and 2 already
                            // hold a pending record and 4 and 5 an active one, both rejected after
                            // the lock.
                            switch (recorder.state.ordinal()) {
                                case 0:
                                case 3:
                                case 6:
                                case 7:
                                case 8: {
                                    RecordingState current = recorder.state;
                                    RecordingState idling = RecordingState.IDLING;
                                    // Only IDLING gets this emptiness check; from the other
                                    // accepting states the assignment below overwrites any stored
                                    // pending record.
                                    if (current == idling) {
                                        Checks.requireState(recorder.activeRecording == null && recorder.pendingRecording == null,
                                                "Expected recorder to be idle but a recording is either pending or in progress.");
                                    }
                                    existing = null;
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        RecordingRecord newRecord = new RecordingRecord(options, mainExecutor, listener, recordingId);
                                        newRecord.initialize(context);
                                        recorder.pendingRecording = newRecord;
                                        RecordingState state = recorder.state;
                                        // From IDLING the recorder moves to PENDING_RECORDING and
                                        // queues RecorderTask kind 0; from ERROR it queues kind 1;
                                        // other accepting states only switch state and queue
                                        // nothing.
                                        if (state == idling) {
                                            recorder.setState(RecordingState.PENDING_RECORDING);
                                            recorder.executor.execute(new RecorderTask(recorder, (byte) 0));
                                            existing = null;
                                            failure = null;
                                            errorCode = 0;
                                            break;
                                        }
                                        RecordingState error = RecordingState.ERROR;
                                        RecordingState pending = RecordingState.PENDING_RECORDING;
                                        if (state == error) {
                                            recorder.setState(pending);
                                            recorder.executor.execute(new RecorderTask(recorder, (byte) 1));
                                            existing = null;
                                            failure = null;
                                            errorCode = 0;
                                            break;
                                        }
                                        recorder.setState(pending);
                                        existing = null;
                                        failure = null;
                                        errorCode = 0;
                                        break;
                                    } catch (IOException e) {
                                        failure = e;
                                        break;
                                    }
                                }
                                case 1:
                                case 2: {
                                    existing = recorder.pendingRecording;
                                    existing.getClass();
                                    failure = null;
                                    errorCode = 0;
                                    break;
                                }
                                case 4:
                                case 5:
                                    existing = recorder.activeRecording;
                                    failure = null;
                                    errorCode = 0;
                                    break;
                                default:
                                    existing = null;
                                    failure = null;
                                    errorCode = 0;
                                    break;
                            }
                        }
                        // A recording already pending or active reports an illegal state, and this
                        // path returns null, not Unit.
                        if (existing != null) {
                            Logger2.illegalState("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                            return unit;
                        }
                        ActiveRecording recording;
                        // On failure the record is finalized with the error code and the
                        // ActiveRecording is flagged true; the activity keeps it in inputSession
                        // either way.
                        if (errorCode != 0) {
                            Logs.report("Recorder", "Recording was started when the Recorder had encountered error " + failure);
                            recorder.finalizeRecording(new RecordingRecord(options, mainExecutor, listener, recordingId), errorCode);
                            recording = new ActiveRecording(recorder, recordingId, options, true);
                        } else {
                            recording = new ActiveRecording(recorder, recordingId, options, false);
                        }
                        activity.inputSession = recording;
                        activity.setUiState(new RecordingUiState(0));
                        // The ticker coroutine runs in the activity's lifecycle scope, and its job
                        // is kept in pendingJob.
                        activity.pendingJob = Coroutines.launch(LifecycleScopes.of(activity), null, new RecordingTicker(activity, null), 3);
                    }
                } else {
                    activity.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, null);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // Opens the capture launcher with a request limited to VisualMediaType.
                ActivityLauncher launcher = activity.captureLauncher;
                VisualMediaType mediaType = VisualMediaType.INSTANCE;
                PickRequest request = new PickRequest();
                request.mediaType = mediaType;
                launcher.launch(request, null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Closes the current session if there is one, always clears the field and then
                // shows the processing state.
                final ActiveRecording inputSession = activity.inputSession;
                if (inputSession != null) {
                    inputSession.close();
                }
                activity.inputSession = null;
                activity.setUiState(new ProcessingUiState("Pripremam…", null));
                return Unit.INSTANCE;
            }
            case 3: {
                File file = activity.prepareOutputFile();
                // -1 is Activity.RESULT_OK; the caller receives the output file's absolute path
                // and name as extras before the activity finishes.
                activity.setResult(-1, new Intent().putExtra("path", file.getAbsolutePath()).putExtra("name", file.getName()));
                activity.finish();
                return Unit.INSTANCE;
            }
            case 4:
                activity.subtitleOnly.setValue(true);
                // Each toggle sets the observable value and saves the same boolean with apply,
                // which writes in the background; kinds 21, 9 and 10, and 15 and 16 pair up the
                // same way.
                activity.getPreferences().edit().putBoolean("samo_titl", true).apply();
                return Unit.INSTANCE;
            case 5:
                // Mode 0 is Context.MODE_PRIVATE; this kind returns the preferences object itself
                // rather than Unit.
                return activity.getSharedPreferences("video_poruka", 0);
            case 6: {
                File outputFile = activity.prepareOutputFile();
                // A FileProvider whose authority is the package name plus .files builds the URI;
                // flag 1 is FLAG_GRANT_READ_URI_PERMISSION so the receiving app can read the
                // video, and isSubtitleOnly picks the text sent with it.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", outputFile);
                Intent intent = new Intent("android.intent.action.SEND").setType("video/mp4").putExtra("android.intent.extra.STREAM", uri).putExtra("android.intent.extra.TEXT", activity.isSubtitleOnly() ? "\uD83E\uDD16 Video poruka sa titlom · Video message with subtitles\nBoty: https://site.example/boty" : "\uD83E\uDD16 Video poruka sa prevodom · Video message with translation\nBoty: https://site.example/boty").addFlags(1);
                activity.startActivity(Intent.createChooser(intent, "Pošalji video poruku"));
                return Unit.INSTANCE;
            }
            case 7:
            case 8:
                // Kinds 7 and 8 both put the screen back in the idle state.
                activity.setUiState(IdleUiState.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                activity.blackBackground.setValue(false);
                activity.getPreferences().edit().putBoolean("crna_pozadina", false).apply();
                return Unit.INSTANCE;
            case 10:
                activity.blackBackground.setValue(true);
                activity.getPreferences().edit().putBoolean("crna_pozadina", true).apply();
                return Unit.INSTANCE;
            case 11:
                // The overlay colour goes to setOverlayColor as a string key.
                activity.setOverlayColor("bela");
                return Unit.INSTANCE;
            case 12:
                activity.setOverlayColor("crna");
                return Unit.INSTANCE;
            case 13:
                activity.setOverlayColor("video");
                return Unit.INSTANCE;
            case 14: {
                File cacheDir = new File(activity.getCacheDir(), "video");
                // mkdirs also creates missing parents; its result is ignored, and the directory is
                // returned whether or not it existed.
                cacheDir.mkdirs();
                return cacheDir;
            }
            case 15:
                activity.showLogoMark.setValue(true);
                activity.getPreferences().edit().putBoolean("titl_znak", true).apply();
                return Unit.INSTANCE;
            case 16:
                activity.showLogoMark.setValue(false);
                activity.getPreferences().edit().putBoolean("titl_znak", false).apply();
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 and 20 hide the style preview; the default branch shows it, so any kind
                // above 21 lands there too.
                activity.showStylePreview.setValue(false);
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 and 19 only build File objects inside videoDirectory and create nothing
                // on disk.
                return new File((File) activity.videoDirectory.getValue(), "snimak.mp4");
            case 19:
                return new File((File) activity.videoDirectory.getValue(), "boty-poruka.mp4");
            case 20:
                activity.showStylePreview.setValue(false);
                return Unit.INSTANCE;
            case 21:
                activity.subtitleOnly.setValue(false);
                activity.getPreferences().edit().putBoolean("samo_titl", false).apply();
                return Unit.INSTANCE;
            default:
                activity.showStylePreview.setValue(true);
                return Unit.INSTANCE;
        }
    }

}
