/*
 * Runs one VideoMessageActivity action, picked by the kind byte fixed at construction. Action
 * kinds start or stop camera recording, open the video picker, share the finished video, reset the
 * UI, or set and persist one of three boolean preferences. Supplier kinds return the preferences,
 * the cache directory or an output file. Kind 15 and any kind not listed reach the default branch.
 * Recording depends on the order of calls: kind 0 stores the Recording that kind 2 later closes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.boty.ui.VideoMessageActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class VideoMessageCallable implements Function0 {
   public final byte kind;
   public final VideoMessageActivity activity;

   public VideoMessageCallable(VideoMessageActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      VideoMessageActivity activity = this.activity;
      // Most branches return Unit, but kinds 7, 12, 13 and 14 return a value, and failed start or
      // share attempts return null.
      switch (kind) {
         case 0: {
            // Without the needed permissions, a request for camera and audio is launched and
            // nothing is recorded.
            if (activity.hasPermissions()) {
               CameraController videoCapture = activity.cameraController;
               // With no camera controller, the call returns Unit without touching the file or the
               // UI.
               if (videoCapture != null) {
                  ((File)activity.recordingFile.getValue()).delete();
                  VideoRecorder recorder = (VideoRecorder)videoCapture.H();
                  File file = (File)activity.recordingFile.getValue();
                  NativeLoader.s(file, "File can't be null.");
                  FileOutputOptions outputOptions = new FileOutputOptions(new OutputOptions(0L, 0L, file));
                  Context context = ContextUtils.x(activity);
                  // A result of -1 throws SecurityException before any recorder state is changed.
                  if (Intents.o(context, "android.permission.RECORD_AUDIO") == -1) {
                     throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                  }

                  NativeLoader.v(((RecorderConfig)VideoRecorder.l(recorder.B)).b.e != 0, "The Recorder this recording is associated to doesn't support audio.");
                  Executor executor = MainExecutorCompat.getMainExecutor(activity);
                  // errorCode starts at 5, and every switch path sets it to 0 unless creating or
                  // preparing the PendingRecording throws IOException; nonzero therefore marks
                  // that failure.
                  int errorCode = 5;
                  CallbackConsumer listener = new CallbackConsumer(activity, (byte)5);
                  NativeLoader.s(executor, "Listener Executor can't be null.");
                  long recordingId;
                  IOException error = null;
                  PendingRecording active = null;
                  // Holding recorder.g makes the id increment and the state check and transition
                  // one step for other code that locks the same object.
                  synchronized (recorder.g) {
                     // Ids come from a counter on the recorder: if n is 4, this recording gets id
                     // 5 and n becomes 5.
                     recordingId = recorder.n + 1L;
                     recorder.n = recordingId;
                     // Ordinals 1 and 2 mean a pending recording (m) exists and 4 and 5 an active
                     // one (l); these paths set active and end in the in-progress error below.
                     switch (recorder.i.ordinal()) {
                        case 0:
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                           RecorderState state = recorder.i;
                           // Starting from IDLING requires that neither a pending nor an active
                           // recording is held.
                           if (state == RecorderState.IDLING) {
                              NativeLoader.v(recorder.l == null && recorder.m == null, "Expected recorder to be idle but a recording is either pending or in progress.");
                           }

                           try {
                              PendingRecording pending = new PendingRecording(outputOptions, executor, listener, recordingId);
                              pending.r(context);
                              recorder.m = pending;
                              RecorderState currentState = recorder.i;
                              // From IDLING or ERROR, a RecorderTask of kind 0 or kind 1 is queued
                              // on recorder.d after the state changes; other states only change
                              // state.
                              if (currentState == RecorderState.IDLING) {
                                 recorder.B(RecorderState.PENDING_RECORDING);
                                 recorder.d.execute(new RecorderTask(recorder, (byte)0));
                              } else if (currentState == RecorderState.ERROR) {
                                 recorder.B(RecorderState.PENDING_RECORDING);
                                 recorder.d.execute(new RecorderTask(recorder, (byte)1));
                              } else {
                                 recorder.B(RecorderState.PENDING_RECORDING);
                              }

                              errorCode = 0;
                           } catch (IOException e) {
                              error = e;
                           }
                           break;
                        case 1:
                        case 2:
                           active = recorder.m;
                           active.getClass();
                           errorCode = 0;
                           break;
                        case 4:
                        case 5:
                           active = recorder.l;
                           errorCode = 0;
                           break;
                        default:
                           errorCode = 0;
                           break;
                     }
                  }

                  // Reports the in-progress error through ErrorUtils2.m and returns null instead
                  // of Unit.
                  if (active != null) {
                     ErrorUtils2.m("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                     return null;
                  }

                  Recording recording;
                  // On failure, the error is logged and recorder.j receives a fresh
                  // PendingRecording with the error code; the returned Recording is built with
                  // true as its last argument.
                  if (errorCode != 0) {
                     CoroutineUtils.w("Recorder", "Recording was started when the Recorder had encountered error " + error);
                     recorder.j(new PendingRecording(outputOptions, executor, listener, recordingId), errorCode);
                     recording = new Recording(recorder, recordingId, outputOptions, true);
                  } else {
                     recording = new Recording(recorder, recordingId, outputOptions, false);
                  }

                  // The Recording is kept on the activity so kind 2 can close it; the UI enters
                  // RecordingState(0) and a RecordingTicker coroutine is launched.
                  activity.recorder = recording;
                  activity.setUiState(new RecordingState(0));
                  activity.recordingJob = Coroutines.J(ListFactory.D(activity), null, new RecordingTicker(activity, null), 3);
               }
            } else {
               activity.permissionLauncher.V(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, null);
            }

            return unit;
         }
         // Opens the video picker with a PickMediaRequest typed VisualMediaType.a.
         case 1: {
            ResultLauncher launcher = activity.pickVideoLauncher;
            VisualMediaType mediaType = VisualMediaType.a;
            PickMediaRequest request = new PickMediaRequest();
            request.a = mediaType;
            launcher.V(request, null);
            return unit;
         }
         // Closes any active recording, drops the reference so a later kind 2 does nothing to it,
         // and shows a processing state.
         case 2: {
            Recording recording = activity.recorder;
            if (recording != null) {
               recording.close();
            }

            activity.recorder = null;
            activity.setUiState(new ProcessingState("Pripremam\u2026", null));
            return unit;
         }
         // Shares the output file through a content URI, built the way the FileProvider path
         // strategy maps files to roots.
         case 3: {
            String authority = activity.getPackageName() + ".files";
            File file = (File)activity.outputFile.getValue();
            // The strategy is built for the package name plus ".files"; its field a supplies the
            // URI authority.
            PathStrategy strategy = PathStrategy.b(0, activity, authority);
            String canonicalPath;
            try {
               canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
               Logger.g(file, "Failed to resolve canonical path for ");
               return null;
            }

            // Pick the longest configured root that contains the file.
            Map.Entry bestRoot = null;
            for (Map.Entry root : (Set<Map.Entry>)strategy.b.entrySet()) {
               String rootPath = ((File)root.getValue()).getPath();
               String normalizedPath = PathStrategy.d(canonicalPath);
               String normalizedRoot = PathStrategy.d(rootPath);
               // The '/' appended to the root stops a sibling with the same prefix from matching.
               // For example, root /a/cache matches /a/cache/v.mp4 but not /a/cachex/v.mp4.
               if (normalizedPath.equals(normalizedRoot) || normalizedPath.startsWith(normalizedRoot + '/')) {
                  // When several roots match, the one with the longest path wins, giving the
                  // shortest relative path.
                  if (bestRoot == null || rootPath.length() > ((File)bestRoot.getValue()).getPath().length()) {
                     bestRoot = root;
                  }
               }
            }

            if (bestRoot != null) {
               String rootPath = ((File)bestRoot.getValue()).getPath();
               String relativePath;
               // The separator is skipped when the root lacks a trailing '/'. For example, root
               // /a/cache and file /a/cache/video/x.mp4 give video/x.mp4.
               if (rootPath.endsWith("/")) {
                  relativePath = canonicalPath.substring(rootPath.length());
               } else {
                  relativePath = canonicalPath.substring(rootPath.length() + 1);
               }

               // The root name is encoded in full, while the relative path keeps its '/'
               // separators unescaped.
               String encodedPath = Uri.encode((String)bestRoot.getKey()) + '/' + Uri.encode(relativePath, "/");
               Uri uri = (new Uri.Builder()).scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
               Intent sendIntent = new Intent("android.intent.action.SEND");
               String text;
               if (activity.isSubtitleOnly()) {
                  text = "\ud83e\udd16 Video poruka sa titlom \u00b7 Video message with subtitles\nBoty: https://boty.example/boty";
               } else {
                  text = "\ud83e\udd16 Video poruka sa prevodom \u00b7 Video message with translation\nBoty: https://boty.example/boty";
               }

               // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
               // read the content URI.
               Intent intent = sendIntent.setType("video/mp4").putExtra("android.intent.extra.STREAM", uri).putExtra("android.intent.extra.TEXT", text).addFlags(1);
               intent.getClass();
               activity.startActivity(Intent.createChooser(intent, "Po\u0161alji video poruku"));
               return unit;
            }

            // A file outside every configured root cannot be shared; the failure is logged and
            // null is returned.
            Logger.u(Strings.g("Failed to find configured root that contains ", canonicalPath));
            return null;
         }
         // Kinds 4 and 5 both return the screen to IdleState.
         case 4:
            activity.setUiState(IdleState.INSTANCE);
            return unit;
         case 5:
            activity.setUiState(IdleState.INSTANCE);
            return unit;
         // Each preference toggle updates the in-memory state and writes the same value to the
         // activity's preferences with apply, so the write is asynchronous.
         case 6:
            activity.subtitleOnly.setValue(true);
            activity.prefs().edit().putBoolean("samo_titl", true).apply();
            return unit;
         case 7:
            // Mode 0 is Context.MODE_PRIVATE.
            return activity.getSharedPreferences("video_poruka", 0);
         case 8:
            activity.blackBackground.setValue(false);
            activity.prefs().edit().putBoolean("crna_pozadina", false).apply();
            return unit;
         case 9:
            activity.blackBackground.setValue(true);
            activity.prefs().edit().putBoolean("crna_pozadina", true).apply();
            return unit;
         case 10:
            activity.watermarkEnabled.setValue(true);
            activity.prefs().edit().putBoolean("titl_znak", true).apply();
            return unit;
         case 11:
            activity.watermarkEnabled.setValue(false);
            activity.prefs().edit().putBoolean("titl_znak", false).apply();
            return unit;
         case 12: {
            // The "video" subdirectory of the cache directory is created, with any missing
            // parents, when absent; the directory is returned either way.
            File dir = new File(activity.getCacheDir(), "video");
            dir.mkdirs();
            return dir;
         }
         // Kinds 13 and 14 only build File objects inside storageDir; no file is created.
         case 13:
            return new File((File)activity.storageDir.getValue(), "snimak.mp4");
         case 14:
            return new File((File)activity.storageDir.getValue(), "boty-poruka.mp4");
         case 16: {
            // Started from the group chat (extra "za_poruku"): the finished video goes back to it.
            File file = (File)activity.outputFile.getValue();
            // Result code -1 is Activity.RESULT_OK; the caller receives the file's absolute path
            // and name as extras.
            activity.setResult(-1, new Intent().putExtra("path", file.getAbsolutePath()).putExtra("name", file.getName()));
            activity.finish();
            return unit;
         }
         // Reached by kind 15 and any other unlisted kind: clears subtitleOnly and stores false
         // under the same key kind 6 sets to true.
         default:
            activity.subtitleOnly.setValue(false);
            activity.prefs().edit().putBoolean("samo_titl", false).apply();
            return unit;
      }
   }
}
