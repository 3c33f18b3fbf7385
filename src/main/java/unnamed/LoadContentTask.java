/*
 * Bundles eight coroutine bodies in one suspend lambda, chosen by resumeIndex: picking a random
 * item from a remote JSON list, defaulting a name field to the logged-in user, replacing a running
 * chat send job, loading through CacheManager, attaching a lifecycle observer, saving a recorded
 * video to the shared gallery, decoding audio into a raw PCM cache file, and downloading and
 * unpacking a model archive for the wake-word listener. A caller runs a body through invoke, which
 * uses create to build a fresh copy with the same captured values and then calls invokeSuspend on
 * that copy. No body contains a suspension point, so each call does all of its work before
 * returning.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.boty.ui.ContactsActivity;
import app.boty.ui.GrupeActivity;
import app.boty.ui.VideoMessageActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LoadContentTask extends SuspendLambda implements Function2 {
    // Selects which of the bundled bodies this task runs
    public final byte resumeIndex;
    /**
     * First captured value; its type depends on resumeIndex, such as the Context for bodies 0 and
     * 6 or the ChatSendState for body 2.
     */
    public final Object argument;
    /**
     * Second value, set either by a constructor or by create from the value passed in, which
     * invoke supplies as the CoroutineScope; it is not final because create fills it after
     * construction.
     */
    public Object argument2;

    /**
     * Builds body 6, which decodes the audio at uri into a cache file of the given context.
     */
    public LoadContentTask(Context context, Uri uri, Continuation2 continuation) {
        super(2, continuation);
        this.resumeIndex = 6;
        this.argument = context;
        this.argument2 = uri;
    }

    /**
     * Returns a new task with the same resumeIndex and captured values; for bodies 0, 2, 4 and 5
     * the passed value goes into argument2, which bodies 2 and 4 read as their CoroutineScope. Any
     * index outside 0 to 6 builds body 7, so the default branches here and in the other switches
     * have to stay in step.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        byte index = this.resumeIndex;
        Object stored = this.argument;
        switch (index) {
            case 0: {
                LoadContentTask task = new LoadContentTask((Context) stored, continuation, (byte) 0);
                task.argument2 = value;
                return task;
            }
            case 1:
                return new LoadContentTask((ContactsActivity) this.argument2, (MutableState) stored, continuation, (byte) 1);
            case 2: {
                LoadContentTask task = new LoadContentTask((ChatSendState) stored, continuation, (byte) 2);
                task.argument2 = value;
                return task;
            }
            case 3:
                return new LoadContentTask((GrupeActivity) this.argument2, (String) stored, continuation, (byte) 3);
            case 4: {
                LoadContentTask task = new LoadContentTask((LifecycleScopeObserver) stored, continuation, (byte) 4);
                task.argument2 = value;
                return task;
            }
            case 5: {
                LoadContentTask task = new LoadContentTask((VideoMessageActivity) stored, continuation, (byte) 5);
                task.argument2 = value;
                return task;
            }
            case 6:
                return new LoadContentTask((Context) stored, (Uri) this.argument2, continuation);
            default:
                return new LoadContentTask((WakeWordListener) this.argument2, (MultiCallback) stored, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte index = this.resumeIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 continuation2 = (Continuation2) continuation;
        switch (index) {
            case 0:
                return ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 1:
                ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 3:
                return ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 4:
                ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 6:
                return ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
            default:
                ((LoadContentTask) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte index = this.resumeIndex;
            Unit unit = Unit.INSTANCE;
            Object stored = this.argument;
            switch (index) {
                case 0: {
                    // Each body first rethrows a failed resume result; since no body suspends,
                    // result is the Unit passed in by invoke.
                    ResultKt.throwOnFailure(result);
                    Object picked = null;
                    // Offline, nothing is fetched and null is returned without touching
                    // SharedState.currentItem; online, currentItem is overwritten with the pick,
                    // which is null when no item qualifies or any step failed.
                    if (NetworkUtils.isOnline((Context) stored)) {
                        Object fetched;
                        try {
                            HttpURLConnection connection = (HttpURLConnection) new URL(BackendOrigin.url("https://ads.example/boty/oglasi.json"))
                                    .openConnection();
                            // Connect and read each time out after five seconds; a timeout is
                            // caught below like any other error and yields a null pick.
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            InputStream input = connection.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(input, Charsets.UTF_8), 8192);
                            String json;
                            try {
                                json = Streams.readText(reader);
                            } catch (Throwable readError) {
                                // Closes the reader while keeping readError as the primary
                                // exception, then rethrows it to the outer catch.
                                Closeables.closeFinally(reader, readError);
                                throw readError;
                            }
                            reader.close();
                            JSONArray array = new JSONArray(json);
                            connection.disconnect();
                            // Turns the array into a list of JSONObject by walking indices 0 to
                            // length minus 1; getJSONObject throws if an element is not an object,
                            // which the catch below turns into a null pick.
                            IntProgression indices = StdHelpers.until(0, array.length());
                            ArrayList objects = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices));
                            Iterator iterator = indices.iterator();
                            while (((IntIterator) iterator).hasNext()) {
                                objects.add(array.getJSONObject(((IntIterator) iterator).nextInt()));
                            }
                            ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(objects));
                            int size = objects.size();
                            for (int i = 0; i < size; i++) {
                                JSONObject object = (JSONObject) objects.get(i);
                                String title = object.optString("title");
                                String text = object.optString("text");
                                String url = object.optString("url");
                                // A missing title, text or url becomes an empty string through
                                // optString, and a missing emoji falls back to a fixed default.
                                String emoji = object.optString("emoji", "\u2b50");
                                items.add(new VoiceItem(title, text, url, emoji));
                            }
                            // Only items with a title and a known or secure link are shown
                            ArrayList valid = new ArrayList<>();
                            int itemCount = items.size();
                            for (int i = 0; i < itemCount; i++) {
                                Object candidate = items.get(i);
                                VoiceItem item = (VoiceItem) candidate;
                                String url = item.url;
                                if (!StringUtils.isBlank(item.title) && (url.equals("sam") || url.startsWith("https://"))) {
                                    valid.add(candidate);
                                }
                            }
                            // Picks uniformly among the valid items; with none valid the result is
                            // null rather than a failure.
                            fetched = valid.isEmpty() ? null : valid.get(Randoms.DEFAULT.nextInt(valid.size()));
                        } catch (Throwable error) {
                            fetched = new Failure(error);
                        }
                        // A Failure is replaced by null, so callers see no error, only a missing
                        // item.
                        if (!(fetched instanceof Failure)) {
                            picked = fetched;
                        }
                        SharedState.currentItem = (VoiceItem) picked;
                    }
                    return picked;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    MutableState theirWord = (MutableState) stored;
                    int flags = ContactsActivity.NO_FLAGS;
                    String theirContent = (String) theirWord.getValue();
                    // Only a blank current value is replaced, so text already in the field is
                    // kept.
                    if (StringUtils.isBlank(theirContent)) {
                        theirWord.setValue((String) ((ContactsActivity) this.argument2).loggedInAs.getValue());
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.argument2;
                    ChatSendState sendState = (ChatSendState) stored;
                    // Empties the slot and keeps the old job, which is handed to the new
                    // SuspendChatTask together with the send state.
                    Job previous = (Job) sendState.jobRef.getAndSet(null);
                    AtomicReference jobRef = sendState.jobRef;
                    Job job = Builders.launch(scope, null, new SuspendChatTask(previous, sendState, null, (byte) 3), 3);
                    // Registration fails if another job took the slot first
                    boolean registered = true;
                    // The loop retries compareAndSet only while the slot still reads null and
                    // gives up with false once any job is present; the new job has already been
                    // launched in either case, and the Boolean is the body's result.
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            registered = false;
                            break;
                        }
                    }
                    return registered;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Returns whatever CacheManager.load produces for the activity and the stored
                    // string, unchanged.
                    return CacheManager.load((GrupeActivity) this.argument2, (String) stored);
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.argument2;
                    LifecycleScopeObserver observer = (LifecycleScopeObserver) stored;
                    LifecycleTracker lifecycle = observer.lifecycle;
                    // Registers the observer while the lifecycle state compares at or above
                    // INITIALIZED; otherwise the Job of the calling scope, if it has one, is
                    // cancelled instead.
                    if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(JobKey.KEY);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    VideoMessageActivity activity = (VideoMessageActivity) stored;
                    Object saved;
                    try {
                        // The name is built from the local time with a fixed US locale so the
                        // digits stay ASCII: Boty_, then date, underscore, time, then .mp4.
                        String fileName = "Boty_"
                                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                                + ".mp4";
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("mime_type", "video/mp4");
                        values.put("relative_path", "Pictures/Boty");
                        // The entry stays hidden until the copy has finished
                        values.put("is_pending", 1);
                        // Inserts into the primary external video collection under Pictures/Boty;
                        // a null uri means no entry was created and the body returns false.
                        Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                        Uri uri = activity.getContentResolver().insert(contentUri, values);
                        if (uri == null) {
                            saved = Boolean.FALSE;
                        } else {
                            try {
                                OutputStream output = activity.getContentResolver().openOutputStream(uri);
                                try {
                                    // Copies the whole recording named by activity.outputFile into
                                    // the new entry; input is closed before output.
                                    FileInputStream input = new FileInputStream((File) activity.outputFile.getValue());
                                    try {
                                        StdHelpers.copy(input, output);
                                    } catch (Throwable copyError) {
                                        Closeables.closeFinally(input, copyError);
                                        throw copyError;
                                    }
                                    input.close();
                                } catch (Throwable writeError) {
                                    Closeables.closeFinally(output, writeError);
                                    throw writeError;
                                }
                                output.close();
                                // Clearing the values makes the update touch only is_pending,
                                // switching it to 0 so the video becomes visible.
                                values.clear();
                                values.put("is_pending", 0);
                                activity.getContentResolver().update(uri, values, null, null);
                            } catch (Exception saveError) {
                                // A half-written entry is removed again
                                activity.getContentResolver().delete(uri, null, null);
                                throw saveError;
                            }
                            saved = Boolean.TRUE;
                        }
                    } catch (Throwable error) {
                        // Any error in the save, including one rethrown after the delete, is
                        // logged below and turned into false, so the body reports failure instead
                        // of throwing.
                        saved = new Failure(error);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(saved);
                    if (error != null) {
                        Log.e("BotyVideo", "galerija", error);
                    }
                    return saved instanceof Failure ? Boolean.FALSE : saved;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) stored;
                    // The file name is fixed, so each run overwrites the previous decoded audio in
                    // the cache directory.
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "boty-zvuk.pcm");
                    FileOutputStream fileOutput = new FileOutputStream(file);
                    BufferedOutputStream bufferedOutput = new BufferedOutputStream(fileOutput, 65536);
                    Closeable output = new DataOutputStream(bufferedOutput);
                    Uri uri = (Uri) this.argument2;
                    try {
                        // decodeAudioPcm pushes decoded data through the callback into the
                        // DataOutputStream; the stream is closed before the file is wrapped, so
                        // buffered bytes reach the file first.
                        SharedHelpers.decodeAudioPcm(context, uri, new CallbackDispatcher(output, (byte) 10));
                    } catch (Throwable decodeError) {
                        Closeables.closeFinally(output, decodeError);
                        throw decodeError;
                    }
                    output.close();
                    return new DecodedAudioFile(file);
                }
                default: {
                    MultiCallback progress = (MultiCallback) stored;
                    ResultKt.throwOnFailure(result);
                    WakeWordListener listener = (WakeWordListener) this.argument2;
                    Context context = listener.service;
                    File modelDir = listener.getModelDir();
                    // The archive is fetched only when am/final.mdl is missing under the model
                    // directory; when it exists the body returns Unit at once without reporting
                    // progress.
                    if (!new File(modelDir, "am/final.mdl").exists()) {
                        File zip = new File(context.getCacheDir(), "vosk.zip");
                        HttpURLConnection connection = (HttpURLConnection) new URL("https://alphacephei.com/vosk/models/vosk-model-small-en-us-0.15.zip")
                                .openConnection();
                        // Connect waits up to 15 seconds and each read up to 30 seconds.
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(30000);
                        long contentLength = connection.getContentLengthLong();
                        // Falls back to an estimated size when the server sends none
                        long total = contentLength > 0L ? contentLength : 41000000L;
                        InputStream input = connection.getInputStream();
                        try {
                            FileOutputStream output = new FileOutputStream(zip);
                            try {
                                byte[] buffer = new byte[65536];
                                long downloaded = 0L;
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                    downloaded += (long) read;
                                    // For example, with no length header total is 41000000, so
                                    // after 20500000 bytes fraction is 0.5 and progress reports
                                    // 0.45; if more bytes arrive than total, fraction stays at 1.0
                                    // and progress at 0.9.
                                    float fraction = (float) downloaded / total;
                                    if (fraction > 1.0F) {
                                        fraction = 1.0F;
                                    }
                                    // The download covers the first 90 % of the progress
                                    progress.invoke(fraction * 0.9F);
                                }
                            } catch (Throwable writeError) {
                                Closeables.closeFinally(output, writeError);
                                throw writeError;
                            }
                            output.close();
                        } catch (Throwable downloadError) {
                            Closeables.closeFinally(input, downloadError);
                            throw downloadError;
                        }
                        input.close();
                        // Extraction goes into a temporary folder in the files directory, deleted
                        // first so leftovers from an earlier run are not mixed in.
                        File tmpDir = new File(context.getFilesDir(), "vosk-tmp");
                        FileHelpers.deleteRecursively(tmpDir);
                        tmpDir.mkdirs();
                        FileInputStream zipFile = new FileInputStream(zip);
                        BufferedInputStream bufferedZip = new BufferedInputStream(zipFile, 8192);
                        ZipInputStream zipInput = new ZipInputStream(bufferedZip);
                        try {
                            ZipEntry entry;
                            while ((entry = zipInput.getNextEntry()) != null) {
                                String name = entry.getName();
                                // Strips the top-level folder of the archive
                                String relative = "";
                                // For example model/am/final.mdl becomes am/final.mdl, while the
                                // folder entry model/ and any name without a slash give an empty
                                // path and are skipped.
                                int slash = StringUtils.indexOf(name, '/', 0, 6);
                                if (slash != -1) {
                                    relative = name.substring(slash + 1, name.length());
                                }
                                if (relative.length() == 0) {
                                    continue;
                                }
                                File dest = new File(tmpDir, relative);
                                String destCanonicalPath = dest.getCanonicalPath();
                                String rootCanonicalPath = tmpDir.getCanonicalPath();
                                // An entry whose canonical destination does not start with the
                                // temporary folder's canonical path aborts the whole extraction
                                // with IllegalArgumentException.
                                if (!destCanonicalPath.startsWith(rootCanonicalPath)) {
                                    throw new IllegalArgumentException("bad zip entry");
                                }
                                if (entry.isDirectory()) {
                                    dest.mkdirs();
                                    continue;
                                }
                                File parent = dest.getParentFile();
                                if (parent != null) {
                                    parent.mkdirs();
                                }
                                FileOutputStream entryOutput = new FileOutputStream(dest);
                                try {
                                    // Copies only the current entry, since ZipInputStream reads up
                                    // to the end of that entry.
                                    StdHelpers.copy(zipInput, entryOutput);
                                } catch (Throwable copyError) {
                                    Closeables.closeFinally(entryOutput, copyError);
                                    throw copyError;
                                }
                                entryOutput.close();
                            }
                        } catch (Throwable unzipError) {
                            Closeables.closeFinally(zipInput, unzipError);
                            throw unzipError;
                        }
                        zipInput.close();
                        // After extraction the archive is deleted, the old model directory removed
                        // and the temporary folder renamed into its place; progress then jumps to
                        // 1.0.
                        zip.delete();
                        FileHelpers.deleteRecursively(listener.getModelDir());
                        tmpDir.renameTo(listener.getModelDir());
                        progress.invoke(1.0F);
                        return unit;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Everything thrown by a body, checked IO errors included, leaves through sneakyThrow
            // unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a body whose second value is filled in later by create; used for indexes 0, 2, 4 and
     * 5.
     */
    public LoadContentTask(Object argument, Continuation2 continuation, byte resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.argument = argument;
    }

    /**
     * Builds a body with two captured values; used for indexes 1, 3 and 7.
     */
    public LoadContentTask(Object argument2, Object argument, Continuation2 continuation, byte resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.argument2 = argument2;
        this.argument = argument;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown and no return value
        // is ever produced.
        throw (T) thrown;
    }
}
