/*
 * Packs many unrelated one-method callbacks into one class. Each instance pairs a tag byte with a
 * target object, and each method casts the target to the type it expects and forwards the call.
 * Methods with more than one behaviour switch on the tag; the others assume a single target type
 * whatever the tag is. The callbacks cover future completion, codec scoring and sample indexing,
 * an event-store transaction, a gzip JSON upload over HTTP, snapshot observer removal and activity
 * results. The two final fields are the only state. A call on a method whose expected type does
 * not match the target throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import app.boty.ui.AlexActivity;
import app.boty.ui.CallActivity;
import app.boty.ui.ContactsActivity;
import app.boty.ui.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One instance serves whichever of the implemented interfaces its caller uses, so the tag chosen
 * at construction must match the method that will be called.
 */
public final class TaggedDelegate implements ResultCallback2, ResultListener, OnSuccessListener, AsyncTransform, ItemConsumer, ValueConsumer, CodecScorer, EventSink, FutureResolver, TrackInfoFactory, RequestListener, SampleIndexer, CriticalSection, EncoderRanker, OnCompleteListener {
    /**
     * Picks the branch in switching methods, for example 16 in attachCompleter, 20 in apply, 15 in
     * consumeSei and 0 or 1 in onActivityResult; any value not listed falls to each switch's
     * default branch.
     */
    public final byte tag;
    /**
     * Cast on every call to the type the called method expects; it is never reassigned.
     */
    public final Object target;

    /**
     * Fixes the tag at 13 so that invoke takes its SelectionHolder branch; the hint argument is
     * not stored.
     */
    public TaggedDelegate(SelectionHolder holder, SelectionHint hint) {
        this.tag = 13;
        this.target = holder;
    }

    public TaggedDelegate(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    /**
     * Returns a label object for the completer. Tag 16 hands the work to an executor, and every
     * other tag wires a capture callback into the session builder.
     */
    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        switch (tag) {
            // Schedules a TaskRunnable that owns the completer, so completion happens later on the
            // executor rather than during this call.
            case 16: {
                FetchTask task = (FetchTask) this.target;
                ScheduledExecutorService executor = StreamUtils.scheduledExecutor();
                TaskRunnable runnable = new TaskRunnable(task, completer, (byte) 13);
                ((MainScheduledExecutor) executor).execute(runnable);
                // The label combines the task's string form with the current uptime in
                // milliseconds, so two calls on the same task give different labels.
                return task + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            // Any tag other than 16 expects a StreamUpdateState target.
            default: {
                StreamUpdateState state = (StreamUpdateState) this.target;
                int hashCode = completer.hashCode();
                // Stores the completer's hash under the stream-update key in the builder's tag
                // map; the cast assumes that bundle is a MutableTags.
                SessionBuilder builder = state.sessionBuilder;
                ((MutableTags) builder.tagBundle).tagMap.put("androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(hashCode));
                // Shared between the capture callback and the cancellation runnable so that each
                // can see whether the completer was cancelled.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(cancelled, completer, state);
                // The listener runs on a direct executor, so cancelling the completer runs the
                // TaggedRunnable right away on the cancelling thread.
                completer.addCancellationListener(new TaggedRunnable(cancelled, state, callback, (byte) 24), DirectExecutorProvider.get());
                builder.addCaptureCallback(callback);
                // Formats the same hash in hex after the key; a hash of 255 gives the key followed
                // by "[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            }
        }
    }

    @Override
    public final void onEvent(EventPayload payload) {
        ((ListenerOwner) ((ListenerWrapper) this.target).owner).dispatcher.dispatch(payload);
    }

    @Override
    public final void accept(Object obj) {
        ((ItemReceiver) this.target).handle((ReceivedItem) obj);
    }

    @Override
    public final PendingFuture apply(Object obj) {
        // Tag 20 ignores the argument and returns the future that its source's delegate already
        // holds; every other tag passes the argument to a FutureFactory and casts the result.
        switch (this.tag) {
            case 20:
                return ((FutureSource) this.target).delegate.future();
            default:
                return (PendingFuture) ((FutureFactory) this.target).invoke(obj);
        }
    }

    /**
     * Clears the dropped-event table and records the upload time, both in one transaction. It
     * always returns null.
     */
    @Override
    public final Object execute() {
        EventStore store = (EventStore) ((StoreTask) this.target).store;
        SQLiteDatabase db = store.getDatabase();
        // The delete and the update commit together. If either throws, setTransactionSuccessful is
        // skipped and endTransaction rolls both back.
        db.beginTransaction();
        try {
            db.compileStatement("DELETE FROM log_event_dropped").execute();
            // The timestamp is concatenated straight into the SQL text from the store's clock.
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    /**
     * Scores an encoder 0 when it supports bitrate mode 1 for the MIME type held in the target,
     * and Integer.MAX_VALUE otherwise.
     */
    @Override
    public final int rankEncoder(MediaCodecInfo mediaCodecInfo) {
        EncoderProfile defaultProfile = EncoderDefaults.DEFAULT;
        if (mediaCodecInfo.getCapabilitiesForType((String) this.target).getEncoderCapabilities().isBitrateModeSupported(1)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final long toSampleIndex(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index and clamps it to [0, totalSamples - 1]. For
        // example, 2,500,000 µs at 44100 Hz gives 110250, which becomes 99999 when totalSamples is
        // 100000.
        return TimestampUtil.constrainValue((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    /**
     * Returns 1 when the codec can handle the target format and 0 when it cannot, after checking
     * the MIME type first and then the profile.
     */
    @Override
    public final int getScore(Object obj) {
        Pair pair;
        TrackFormat format = (TrackFormat) this.target;
        CodecEntry codec = (CodecEntry) obj;
        String mimeType = codec.mimeType;
        // A codec whose MIME type matches neither the format's sample type nor its alternative
        // type is rejected at once with 0.
        if (mimeType.equals(format.sampleMimeType) || mimeType.equals(CodecLookup.alternativeMimeType(format))) {
            MediaCodecInfo.CodecCapabilities capabilities = codec.capabilities;
            String codecMimeType = codec.codecMimeType;
            Pair profileAndLevel = CodecProfiles.profileAndLevel(format);
            String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType != null) {
                // For multiview HEVC content, a multiview codec is accepted outright. A plain HEVC
                // codec is judged by the profile and level of the base layer instead.
                if (sampleMimeType.equals("video/mv-hevc")) {
                    String normalized = MimeUtil.normalize(codecMimeType);
                    if (normalized.equals("video/mv-hevc")) {
                        return 1;
                    } else if (normalized.equals("video/hevc")) {
                        // If no base-layer codec string can be derived, the profile pair becomes
                        // null and the codec is accepted at the return of 1 below.
                        String baseCodecs = CodecStrings.baseLayerCodecs(format.initializationData);
                        if (baseCodecs == null) {
                            pair = null;
                        } else {
                            String trimmed = baseCodecs.trim();
                            int sdk = TimestampUtil.SDK_INT;
                            pair = CodecProfiles.hevcProfileAndLevel(baseCodecs, trimmed.split("\\.", -1), format.colorInfo);
                        }
                        profileAndLevel = pair;
                    }
                }
            }
            // Without a known profile there is nothing to check, so the method falls through to
            // return 1.
            if (profileAndLevel != null) {
                int profile = ((Integer) profileAndLevel.first).intValue();
                ((Integer) profileAndLevel.second).intValue();
                // This starting level is only used as the default before the VP9 bitrate table
                // below overwrites it.
                int level = 8;
                // Dolby Vision streams are matched against the profile number used by the codec's
                // base format, AVC or HEVC, rather than their own.
                if ("video/dolby-vision".equals(sampleMimeType)) {
                    if ("video/avc".equals(mimeType)) {
                        profile = 8;
                    } else if ("video/hevc".equals(mimeType)) {
                        profile = 2;
                    }
                }
                // Profile levels are checked only for video codecs or for profile 42. Any other
                // case is accepted by the return of 1.
                if (codec.isVideo || profile == 42) {
                    MediaCodecInfo.CodecProfileLevel[] levels;
                    // Missing capabilities or a missing level list are treated as an empty list,
                    // so the loop finds nothing and the codec is rejected, except through the VP9
                    // fallback.
                    if (capabilities == null || (levels = capabilities.profileLevels) == null) {
                        levels = new MediaCodecInfo.CodecProfileLevel[0];
                    }
                    // Older VP9 decoders report no profile levels, so one is derived from the maximum bitrate.
                    if (TimestampUtil.SDK_INT <= 23 && "video/x-vnd.on2.vp9".equals(mimeType) && levels.length == 0) {
                        MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities != null ? capabilities.getVideoCapabilities() : null;
                        int maxBitrate = videoCapabilities != null ? ((Integer) videoCapabilities.getBitrateRange().getUpper()).intValue() : 0;
                        // Maps the top of the bitrate range to a level by threshold. For example,
                        // 20,000,000 passes the 18,000,000 test and gives level 64, while 0, used
                        // when capabilities are missing, gives level 1.
                        if (maxBitrate >= 180000000) {
                            level = 1024;
                        } else if (maxBitrate >= 120000000) {
                            level = 512;
                        } else if (maxBitrate >= 60000000) {
                            level = 256;
                        } else if (maxBitrate >= 30000000) {
                            level = 128;
                        } else if (maxBitrate >= 18000000) {
                            level = 64;
                        } else if (maxBitrate >= 12000000) {
                            level = 32;
                        } else if (maxBitrate >= 7200000) {
                            level = 16;
                        } else if (maxBitrate >= 3600000) {
                            level = 8;
                        } else if (maxBitrate >= 1800000) {
                            level = 4;
                        } else if (maxBitrate >= 800000) {
                            level = 2;
                        } else {
                            level = 1;
                        }
                        // The derived entry has profile 1, so this fallback only leads to
                        // acceptance when the wanted profile is 1.
                        levels = new MediaCodecInfo.CodecProfileLevel[]{new MediaCodecInfo.CodecProfileLevel()};
                        levels[0].profile = 1;
                        levels[0].level = level;
                    }
                    // Only the profile number has to match; the level of a matching entry is not
                    // compared.
                    for (MediaCodecInfo.CodecProfileLevel profileLevel : levels) {
                        if (profileLevel.profile == profile) {
                            // HEVC profile 2 on a device named sailfish or marlin does not return
                            // here. The loop keeps looking and, if nothing else matches, ends in
                            // the rejection below.
                            if (!"video/hevc".equals(mimeType) || 2 != profile) {
                                return 1;
                            }
                            String device = TimestampUtil.DEVICE;
                            if (!"sailfish".equals(device) && !"marlin".equals(device)) {
                                return 1;
                            }
                        }
                    }
                    // The warning names the format's codecs, the codec's MIME type and name, and
                    // the device information before the codec is rejected.
                    StringBuilder message = UrlUtils.startBuilder("NoSupport [", Strings.appendToString(new StringBuilder("codec.profileLevel, "), format.codecs, ", ", codecMimeType), "] [");
                    Strings.appendAll(message, codec.name, ", ", mimeType, "] [");
                    Logs.warn("MediaCodecInfo", message.append(TimestampUtil.DEVICE_DEBUG_INFO).append("]").toString());
                    return 0;
                }
            }
            return 1;
        }
        // Reached only when the MIME check at the top failed.
        return 0;
    }

    /**
     * Builds one TrackCandidate per track in the group, all sharing the target's selection
     * parameters.
     */
    @Override
    public final ArrayFrozenList createTrackInfos(int rendererIndex, TrackGroup group, int[] support) {
        SelectionParameters parameters = (SelectionParameters) this.target;
        FrozenListBuilder builder = FrozenList.builder();
        // support must have at least group.length entries, because support[i] is read for every
        // track.
        for (int i = 0; i < group.length; i++) {
            builder.add(new TrackCandidate(rendererIndex, group, i, parameters, support[i]));
        }
        return builder.build();
    }

    /**
     * Counts a request as pending before passing it to the tracker.
     */
    @Override
    public final void onRequest(PendingRequest request) {
        PendingTracker tracker = (PendingTracker) this.target;
        // Only the counter update holds the lock; submit runs after the lock is released.
        synchronized (tracker.lock) {
            tracker.pendingCount++;
        }
        tracker.submit(request);
    }

    /**
     * POSTs the batch as gzip-compressed JSON. It maps failures to a status code, turns redirects
     * into a new URL and reads the server's requested wait time from a 200 reply.
     */
    public final BackendResponse send(TransportRequest request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) request.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is 30 seconds and read timeout is 130 seconds.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed automatically; the 301, 302 and 307 branch below returns the
        // Location URL to the caller instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Try-with-resources closes the gzip stream before the connection stream, which writes the
        // gzip trailer before the body is complete.
        try (OutputStream connectionStream = connection.getOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(connectionStream)) {
            DataEncoder encoder = backend.encoder;
            LogBatch batch = (LogBatch) request.payload;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            EncoderConfig config = (EncoderConfig) encoder.config;
            JsonObjectWriter objectWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            objectWriter.add(batch);
            objectWriter.finish();
            // The flush moves buffered JSON into the gzip stream; without it, text still in the
            // BufferedWriter would be lost when the streams close.
            objectWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new BackendResponse(500, null, 0L);
        } catch (EncodeException | IOException e) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // A redirect answer has no wait time; the URL comes from the Location header.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        // Any other status besides 200 is returned as it is, with no URL and a zero wait.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        // The reply is unzipped only when the server says it is gzip-encoded. IOExceptions while
        // reading or parsing it propagate to the caller.
        try (InputStream connectionStream = connection.getInputStream();
                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(connectionStream) : connectionStream) {
            long waitMillis = UploadResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new BackendResponse(responseCode, null, waitMillis);
        }
    }

    /**
     * Tag 15 writes SEI caption data to the fragmented extractor's caption outputs; every other
     * tag writes to the SEI reader's outputs.
     */
    public final void consumeSei(long timeUs, ParsableBytes data) {
        switch (this.tag) {
            case 15:
                CaptionUtil.consume(timeUs, data, ((FragmentedExtractor) this.target).ceaOutputs);
                return;
            default:
                CaptionUtil.consume(timeUs, data, (SampleOutput[]) ((SeiReader) this.target).outputs);
                return;
        }
    }

    /**
     * Applies the target to the argument in a way picked by the tag.
     */
    public final void invoke(Object obj) {
        switch (this.tag) {
            // Stores the target snapshot into the argument's snapshot field.
            case 6: {
                StateSnapshot snapshot = (StateSnapshot) this.target;
                ((SnapshotTarget) obj).snapshot = snapshot;
                return;
            }
            // The target is the event and the argument is the listener that receives it.
            case 11:
                ((UpdateListener) obj).onUpdate((UpdateEvent) this.target);
                return;
            case 13: {
                SelectionHolder holder = (SelectionHolder) this.target;
                ResumeScope scope = (ResumeScope) obj;
                // Only looks up the first item; the value itself is not used.
                GroupItem item = (GroupItem) ((GroupEntry) ((FrozenList) ((GroupState) holder.state).groups).get(0)).items.get(0);
                return;
            }
            // Closes the session, then resumes the waiting continuation with the unit value.
            default: {
                CloseableSession session = (CloseableSession) this.target;
                ResumeScope scope = (ResumeScope) obj;
                // Throws NullPointerException if the session has no owner, before anything is
                // closed.
                session.owner.getClass();
                session.closer.close();
                PendingContinuation continuation = scope.continuation;
                // The continuation is resumed only while it is still incomplete, so a continuation
                // that has already finished is not resumed a second time.
                if (continuation.state() instanceof Incomplete) {
                    continuation.resumeWith(UnitValue.INSTANCE);
                }
                return;
            }
        }
    }

    /**
     * Removes the target observer from the global apply-observer list while holding the snapshot
     * lock.
     */
    public final void dispose() {
        TwoArgFunction observer = (TwoArgFunction) this.target;
        synchronized (SnapshotGlobals.lock) {
            Iterable observers = SnapshotGlobals.applyObservers;
            LambdaBase lambda = (LambdaBase) observer;
            // A new list is filled and assigned, so the previous list object itself is never
            // changed.
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(observers));
            // Drops only the first registration of this observer.
            boolean removed = false;
            for (Object item : observers) {
                if (!removed && ObjectsUtil.areEqual(item, lambda)) {
                    removed = true;
                    continue;
                }
                list.add(item);
            }
            SnapshotGlobals.applyObservers = list;
        }
    }

    /**
     * Handles one activity result per tag: tag 0 is a speech result, tag 1 a call permission
     * result, and any other tag the main permission result.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.tag) {
            case 0:
                AlexActivity alexActivity = (AlexActivity) this.target;
                ActivityOutcome outcome = (ActivityOutcome) obj;
                int alexCode = AlexActivity.DEFAULT_CODE;
                outcome.getClass();
                Intent intent = outcome.data;
                String spoken = null;
                if (intent != null) {
                    // Only the first recognized phrase is used. A missing intent, a missing extra
                    // or an empty list all leave spoken as null.
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (stringArrayListExtra != null) {
                        spoken = (String) CollectionUtil.firstOrNull(stringArrayListExtra);
                    }
                }
                // A null or blank phrase clears the listening flag instead of being handled as
                // speech.
                if (spoken == null || StringChecks.isBlank(spoken)) {
                    alexActivity.listening.setValue(Boolean.FALSE);
                    return;
                } else {
                    alexActivity.handleSpeech(spoken);
                    return;
                }
            case 1:
                CallActivity callActivity = (CallActivity) this.target;
                Map map = (Map) obj;
                int callCode = CallActivity.DEFAULT_CODE;
                // The map is only checked for null; the call starts whatever permissions it
                // reports.
                map.getClass();
                callActivity.startCall();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                Map permissions = (Map) obj;
                int mainCode = MainActivity.DEFAULT_CODE;
                permissions.getClass();
                // Only an explicit TRUE for audio recording moves on to the battery-exemption
                // request; a missing entry or FALSE sets the UI message below.
                if (ObjectsUtil.areEqual(permissions.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) {
                    mainActivity.requestBatteryExemption();
                    return;
                }
                MutableStateHolder cell = AppStore.mutableState;
                Object current;
                AppState state;
                // Retries until compareAndSet succeeds, so a concurrent update to the shared UI
                // state is not overwritten by a stale copy.
                do {
                    current = cell.getValue();
                    state = (AppState) current;
                } while (!cell.compareAndSet(current, AppState.copy(state, null, null, null, null, null, "Boty-ju treba mikrofon da bi te \u010duo.", null, false, null, false, null, null, null, 8159)));
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        ((ResultSink) this.target).complete(obj);
    }

    /**
     * The intent is completed whatever the task's outcome, because the task is never inspected.
     */
    @Override
    public final void onComplete(Task task) {
        LifecycleUtil.completeIntent((Intent) this.target);
    }

    /**
     * Passes the success value straight to the target handler.
     */
    @Override
    public final void onSuccess(Object obj) {
        SuccessHandler handler = (SuccessHandler) this.target;
        int code = ContactsActivity.defaultCode;
        handler.invoke(obj);
    }

    /**
     * Only the second argument becomes the target; the first is not stored.
     */
    public TaggedDelegate(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.target = obj2;
    }
}
