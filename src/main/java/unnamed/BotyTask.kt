/*
 * Runs one of eleven unrelated suspend bodies, chosen by `kind` in invoke, with the constructor
 * arguments cast to the types each body expects. The bodies cover a click session on a view, item
 * tracking, text-field updates, bringing the cursor into view, posting a reaction, translating and
 * then clearing pending media, downloading and decrypting an attachment, a recomposer run loop,
 * repeating work while a lifecycle is started, pointer gestures and an audio translation request.
 * Each body reads only the fields it needs, so a kind paired with the wrong arguments fails with
 * ClassCastException. Kind 10 builds and runs a kind 9 instance, the only place one body starts
 * another.
 */
package unnamed

import android.content.Context
import android.util.Base64
import app.boty.ui.GrupeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.regex.Pattern
import javax.crypto.AEADBadTagException

// Several coroutine bodies share this class; `kind` selects the body and the
// constructor arguments are the values it captured.
internal class BotyTask(
    private val kind: Byte,
    private val scope: Any? = null,
    private val source: Any? = null,
    private val target: Any? = null,
    private val holder: Any? = null,
    private val extra: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Any kind outside 0..10, negative bytes included, falls through to runTranslate; the receiver
     * is only used by kinds 0, 1, 7, 9 and 10.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> runView(receiver)
            1 -> runGroupFlow(receiver)
            2 -> runRelay()
            3 -> runCarousel()
            4 -> runReaction()
            5 -> runSelect()
            6 -> runDownload()
            7 -> runRecomposer(receiver)
            8 -> runLifecycle()
            9 -> runCollect(receiver)
            10 -> runLayout(receiver)
            else -> runTranslate()
        }
    }

    /**
     * Builds a click target from the host's view, hands it to the optional callback, publishes it
     * as the holder's active target, then suspends in runSession until it is cancelled or throws.
     */
    private suspend fun runView(receiver: Any?): Any? {
        val f = holder as PhotoHolder
        val d = source as ViewHost
        val rc: ViewRect = ViewRect(d.view)
        val cl = ClickTarget(
            d.view,
            ClickNode(extra as ClickHandler),
            rc,
        )
        // The rect watcher is launched in the receiver scope, so it is cancelled together with
        // that scope.
        if (DebugFlags.enabled) {
            (receiver as CoroutineScope).launch(block = RectWatchTask(f, rc, null, 1))
        }
        (target as SessionCallback?)?.invoke(cl)
        // Set before the session starts so readers of the holder see the target for the whole
        // session; the finally below clears it on any exit.
        f.active = cl
        // the session never returns normally; the holder is cleared when it ends
        try {
            d.runSession(cl)
        } finally {
            f.active = null
        }
    }

    /**
     * Stores the current value for the key, then registers a forwarding task and a release task
     * with the tracker and returns at once, leaving the ongoing work to those tasks.
     */
    private suspend fun runGroupFlow(receiver: Any?): Any? {
        val f = holder as ItemKey
        val e = target as ItemSource
        val d = source as StateTracker
        val c = receiver as ChannelScope
        d.current = e.lookup(f)
        val bf = extra as Job
        d.track(ForwardTask(e, bf, c, 4), ReleaseTask(e, d, f, 2))
        return Unit
    }

    private suspend fun runRelay(): Any? {
        val c = scope as FieldLayoutState
        try {
            val d = source as StateSource
            // Snapshot reads of the source feed an ActionQueue whose collector applies each update
            // to the layout state, text, selection and input session.
            val se: ActionQueue = ActionQueue(ReadFlowTask(SnapshotReader(d, 1), null), 2)
            val e = target as TextValue
            val f = holder as SelectionHolder
            val xa = extra as InputSession
            se.collect(FieldUpdateCollector(c, e, f, xa, 1))
        } finally {
            FieldCleanup.release(c)
        }
        return Unit
    }

    private suspend fun runCarousel(): Any? {
        val c = scope as ViewRequester
        val d = source as FieldValue
        val a2 = (target as FieldLayoutState).measure
        val a3 = (holder as LayoutHolder).layout
        val o3 = extra as OffsetMap
        // The selection end is mapped to a display offset first. Example: display text of length 5
        // with c1 = 5 uses the rect of offset 4; c1 = 0 on empty text gives a 1-wide rect.
        val c1 = o3.toDisplay(RangeMath.end(d.selection))
        // past the end of the text the last character is used; empty text gets a one-line-high rectangle
        val pg: Bounds = if (c1 < a3.input.text.content.length) {
            a3.cursorRect(c1)
        } else if (c1 != 0) {
            a3.cursorRect(c1 - 1)
        } else {
            // The mask keeps the low 32 bits of the packed default size, which are used as the
            // integer height.
            val height = (TextMetrics.defaultSize(a2.style, a2.density, a2.fonts) and 0xffffffffL).toInt().toFloat()
            Bounds(0.0f, 0.0f, 1.0f, height)
        }
        c.request(pg)
        return Unit
    }

    /**
     * Updates the row locally before posting; if the request fails the row is put back with
     * RowRestore and the error rethrown. On success the Result wrapper itself is returned, not the
     * JSONObject.
     */
    private suspend fun runReaction(): Any? {
        var e = target as String
        val s = extra as String
        val f = holder as Context
        val d = source as GroupRowData
        // choosing one's own current reaction again removes it
        if (d.reactions["ja"] == e) {
            // The emptied string is used both for the local update and for the "r" field of the
            // request.
            e = ""
        }
        ApiClient.updateRow(f, s, d, ReactionUpdate(e, 10))
        val result = runCatching {
            val o4: JSONObject = JSONObject().put("group", s)
                .put("id", d.id)
                .put("mm", if (d.local) ApiClient.localMarker(f, s) else d.marker)
                .put("r", e)
            ApiClient.postJson("reakcija", o4) as JSONObject
        }
        val e1: Throwable? = result.exceptionOrNull()
        if (e1 != null) {
            ApiClient.updateRow(f, s, d, RowRestore(d, 1))
            throw e1
        }
        return result
    }

    private suspend fun runSelect(): Any? {
        val q = extra as GroupRowData
        val f = holder as GrupeActivity
        try {
            val c = scope as MessageRepository
            c.translate(source as String, target as Language)
        } finally {
            val i1: Int = GrupeActivity.initialFlag
            // The pending media is cleared only if it still names this row, so a different row
            // chosen meanwhile is kept, even when translate throws.
            if (f.pendingMedia.value as String? == q.id) {
                f.pendingMedia.value = null
            }
        }
        return Unit
    }

    /**
     * Downloads into a cache file, decrypts it into a file under filesDir and deletes the cache
     * file on every outcome. IOException and AEADBadTagException delete the target and are turned
     * into ServerMessageException with a message for the user.
     */
    private suspend fun runDownload(): Any? {
        val context = extra as Context
        val f = holder as CacheFile
        val http = SharedInstances.http
        // Decoding the key comes first, so a malformed key fails before any network work.
        val key = Base64.decode(f.key, 0)
        val id = f.id
        // Every character other than a letter, digit, space, dot, underscore, parenthesis or
        // hyphen becomes an underscore, then the name is cut to 80 characters. Example: "a/b?.pdf"
        // becomes "a_b_.pdf"; a blank result uses the fixed fallback name.
        val pattern = Pattern.compile("[^\\p{L}\\p{N} ._()-]")
        val cleaned = pattern.matcher(f.name).replaceAll("_").take(80)
        val fileName = if (cleaned.isBlank()) "prilog" else cleaned
        val dir: File = File(context.filesDir, "prilozi")
        dir.mkdirs()
        // The first 8 characters of the id prefix the name. Example: id "abcdef123456" and name
        // "x.pdf" give "abcdef12-x.pdf", so same-named attachments with different id prefixes land
        // in different files.
        val target: File = File(dir, id.take(8) + "-" + fileName)
        val cacheFile: File = File(context.cacheDir, "preuzimam-" + id + ".bin")
        try {
            val conn = http.open(
                "GET",
                "https://backend.example/boty/api/prilog.php?a=preuzmi&pid=" + id,
            ) as HttpURLConnection
            try {
                if (conn.responseCode != 200) {
                    conn.responseCode
                    throw ServerMessageException(SharedInstances.readError(conn))
                }
                conn.inputStream.use { input ->
                    FileOutputStream(cacheFile).use {
                        input.copyTo(it)
                    }
                }
            } finally {
                // Disconnecting in the inner finally closes the connection before decryption
                // starts, on success or error.
                conn.disconnect()
            }
            // the download is stored encrypted and decrypted into the target file
            SharedInstances.decryptFile(cacheFile, target, key)
            return target
        } catch (_err: IOException) {
            target.delete()
            throw ServerMessageException("Preuzimanje nije uspelo. Proveri internet.")
        } catch (_err: AEADBadTagException) {
            target.delete()
            throw ServerMessageException("Prilog je oštećen.")
        } finally {
            cacheFile.delete()
        }
    }

    /**
     * Claims the runner slot under stateLock, registers an apply observer, adds this runner to the
     * running set, invalidates every known composition and runs the loop; the finally undoes these
     * steps.
     */
    private suspend fun runRecomposer(receiver: Any?): Any? {
        val e = target as RecomposeRunner
        val bf = (receiver as CoroutineScope).coroutineContext.job
        synchronized(e.stateLock) {
            val cause = e.closeCause
            if (cause != null) {
                throw cause
            }
            // Enum order is compared, so ShuttingDown and every state ordered before it count as
            // shut down.
            if ((e.state.value as RunnerState).compareTo(RunnerState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (e.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            e.runnerJob = bf
            e.updateState()
        }
        val o3 = ApplyObserver(e, 12)
        SnapshotGlobals.advance(SnapshotActions.empty)
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = ListOps.append(o3, SnapshotGlobals.applyObservers)
        }
        val b1 = ObserverHandle(o3, 24)
        val u = e.info
        // add this runner to the shared ordered set without locking
        var value: OrderedSet
        var j: OrderedSet
        // Compare-and-set loop: a new persistent set is built from the current value and the write
        // retried if another thread changed it. When the runner is already present, j is value and
        // the loop exits without writing. Example: adding B to {A} gives first A, last B, A linked
        // to B and B back to A.
        do {
            val v1 = RecomposeRunner.running
            value = v1.value as OrderedSet
            val p0 = SharedInstances.empty
            val c = value.links
            j = if (c.containsKey(u)) {
                value
            } else if (value.isEmpty()) {
                OrderedSet(u, u, c.put(u, Links(p0, p0)))
            } else {
                val last = value.last
                val previous = (c.get(last) as Links).previous
                val y = c.put(last, Links(previous, u)).put(u, Links(last, p0))
                OrderedSet(value.first, u, y)
            }
        } while (value !== j && !v1.compareAndSet(value, j))
        try {
            val list = synchronized(e.stateLock) {
                e.knownCompositions()
            }
            val size = list.size
            for (i in 0 until size) {
                (list[i] as TrackedComposition).invalidateAll()
            }
            // coroutineScope returns only after the run task and all its children finish, so the
            // cleanup below runs after the loop ends.
            coroutineScope(RunnerTask(holder as RecomposeBlock, extra as FrameClock, null, 17))
        } finally {
            b1.dispose()
            synchronized(e.stateLock) {
                // The slot is cleared only if it still holds this job, so a runner that took it
                // later keeps it.
                if (e.runnerJob === bf) {
                    e.runnerJob = null
                }
                e.updateState()
            }
            RunningSets.removeRunning(e.info)
        }
        return Unit
    }

    /**
     * Returns at once for a destroyed owner; otherwise suspends while the observer launches the
     * block on start and cancels it on stop, until the observer resumes the continuation or the
     * caller is cancelled.
     */
    private suspend fun runLifecycle(): Any? {
        val e = target as LifecycleOwnerHolder
        if (e.currentState == LifecycleState.DESTROYED) {
            return Unit
        }
        // These boxes are shared with the observer, so the finally can reach the last launched job
        // and the observer itself.
        val launched = ValueRef()
        val observer = ValueRef()
        try {
            val f = holder as CoroutineScope
            val t = extra as suspend CoroutineScope.() -> Unit
            suspendCancellableCoroutine<Unit> { cont ->
                val bi = RepeatObserver(
                    LifecycleEvent.ON_START,
                    launched,
                    f,
                    LifecycleEvent.ON_STOP,
                    cont,
                    SimpleMutex(),
                    t,
                )
                observer.value = bi
                e.addObserver(bi)
            }
        } finally {
            (launched.value as Job?)?.cancel(null)
            val a3 = observer.value as StateObserver?
            if (a3 != null) {
                e.removeObserver(a3)
            }
        }
        return Unit
    }

    /**
     * Hands the receiver scope, both handlers and the tracker to the gesture runner for the
     * pointer scope.
     */
    private suspend fun runCollect(receiver: Any?): Any? {
        val c = receiver as CoroutineScope
        val d = source as PointerScope
        val e = target as DragHandler
        val f = holder as DragEndHandler
        val pa = extra as PointerTracker
        AppSupport.runGestures(d, GestureTask(c, e, f, pa, null))
        return Unit
    }

    /**
     * Builds the drag tasks and a tracker for this pointer scope, then runs them as a kind 9 task
     * inside coroutineScope, which waits for all gesture work to finish.
     */
    private suspend fun runLayout(receiver: Any?): Any? {
        val c = receiver as PointerScope
        val c1 = LayoutTask(source as DragConfig, target as StateSource, holder as DragLimits, null)
        val w = DragEndTask(extra as StateSource, 4)
        val pa = PointerTracker(c)
        coroutineScope(BotyTask(9, source = c, target = c1, holder = w, extra = pa))
        return Unit
    }

    /**
     * Posts base64 audio with the source language, target language and kind, and returns the
     * original text with its translation. No network, no token, a non-200 status or any exception
     * yields null.
     */
    private suspend fun runTranslate(): Any? {
        val f = holder as Language
        val context = (scope as TranslateContext).context
        if (!AppSupport.isConnected(context)) {
            return null
        }
        val s = TokenStore.token() ?: return null
        val conn = URL("https://backend.example/boty/api/prevod.php").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.connectTimeout = 8000
        conn.readTimeout = 30000
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        // a random device id is created once and kept in the preferences
        val prefs = context.getSharedPreferences("boty", 0)
        var deviceId = prefs.getString("device_id", null)
        if (deviceId == null) {
            // With dashes removed the id is 32 hex characters; apply writes it in the background.
            deviceId = UUID.randomUUID().toString().replace("-", "")
            prefs.edit().putString("device_id", deviceId).apply()
        }
        conn.setRequestProperty("X-Boty-Device", deviceId)
        conn.setRequestProperty("Authorization", "Bearer $s")
        try {
            val body = JSONObject()
                .put("audio", Base64.encodeToString(source as ByteArray, 2))
                .put("from", (target as Language).code)
                .put("to", f.code)
                .put("kind", extra as String)
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            if (conn.responseCode != 200)
                return null
            val response = conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val o5 = JSONObject(response)
            // optString gives an empty string when the key is missing, so the result never holds
            // null text.
            var translation = o5.optString("translation")
            val original = o5.optString("text")
            // For the transliterated target only, the translation is converted and then CaseFixer
            // is applied to each match of the Transliterator pattern.
            if (f == Languages.transliterated) {
                translation = Transliterator.pattern.replace(Transliterator.convert(translation), CaseFixer(22))
            }
            return TranslationResult(original, translation)
        } catch (_err: Exception) {
            return null
        } finally {
            conn.disconnect()
        }
    }
}
