/*
 * Suspending helpers for speech and change observation. speakWithTts speaks one text at a time
 * under a lock and brackets it with tts on and off messages to the listener. emitOnSnapshotChanges
 * runs a block in read-only snapshots, reruns it when applied changes touch what it read, and
 * emits only distinct results. observeAnimatorScale emits the animator duration scale on each
 * change signal while a content observer stays registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal suspend fun speakWithTts(hu: SpeechCaptionController, text: String, language: Language) {
    // Holding partialFlow's lock makes concurrent calls speak one after another, so the on and off
    // messages of two calls never interleave.
    hu.partialFlow.withLock {
        hu.listener(JSONObject().put("k", "tts").put("on", true))
        try {
            (hu.throttler.value as TtsHelper).speak(You.truncate(500, text), language)
        } finally {
            // The off message is sent from finally, so it still goes out when speaking throws or
            // the coroutine is cancelled, and the listener is not left thinking speech is on.
            hu.listener(JSONObject().put("k", "tts").put("on", false))
        }
    }
}

/**
 * Runs [block] while recording the objects it reads, emits the result to [collector], and runs
 * [block] again whenever an applied change touches one of those reads, emitting each result that
 * differs from the previous one.
 */
internal suspend fun emitOnSnapshotChanges(collector: Source, block: () -> Any?) {
    val readSet = ObjectHashSet()
    val readObserver = ReadRecorder(readSet, 1)
    val appliedChanges = messageChannel(Int.MAX_VALUE)
    val applyObserver = ChannelForwarder(appliedChanges, 14)
    GlobalSnapshots.advance(NoOpActions.EMPTY)
    synchronized(GlobalSnapshots.lock) {
        // The observer list is replaced under GlobalSnapshots.lock so concurrent registrations
        // cannot overwrite each other's additions.
        GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + applyObserver
    }
    val registration = ObserverRegistration(applyObserver, 25)
    try {
        val snapshot = GlobalSnapshots.current().takeReadOnly(readObserver)
        var lastValue = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // The first result is emitted right away, before any change arrives.
        collector.emit(lastValue)
        while (true) {
            var changed = appliedChanges.receive() as Set<Any?>
            var found = false
            while (true) {
                if (!found) {
                    val elements = readSet.elements
                    val metadata = readSet.metadata
                    val lastIndex = metadata.size - 2
                    // Each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot.
                    scan@ for (i in 0..lastIndex) {
                        var slot = metadata[i]
                        // The mask test skips words whose eight bytes all mark free slots, so only
                        // words holding at least one occupied slot are scanned.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // (i - lastIndex).inv() ushr 31 is 0 while i < lastIndex and 1 at i ==
                            // lastIndex, so every word has 8 slots except the last, which has 7.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xFFL) < 0x80L && changed.contains(elements[(i shl 3) + j])) {
                                    found = true
                                    break@scan
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) break
                        }
                    }
                }
                // All change sets already queued are drained before block reruns, so a burst of
                // applies causes at most one recomputation.
                val next = appliedChanges.poll()
                // A MessageChannelFailure from poll is treated as no pending set and ends the
                // drain.
                changed = (if (next is MessageChannelFailure) null else next) as Set<Any?>? ?: break
            }
            if (found) {
                // Clearing first means the rerun records only what block reads now, and objects it
                // no longer reads stop triggering reruns.
                readSet.clear()
                val nextSnapshot = GlobalSnapshots.current().takeReadOnly(readObserver)
                val newValue = try {
                    val previous = nextSnapshot.makeCurrent()
                    try {
                        block()
                    } finally {
                        StateSnapshot.restoreCurrent(previous)
                    }
                } finally {
                    nextSnapshot.dispose()
                }
                // Equal results are suppressed, so a change that leaves the output the same emits
                // nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    collector.emit(newValue)
                }
            }
        }
    } finally {
        // The loop never ends normally, so this cleanup runs only on cancellation or when block or
        // emit throws.
        registration.dispose()
    }
}

/**
 * Emits the current animator duration scale to [collector] each time [obsDone] delivers an
 * element, keeping [observer] registered for [uri] until the channel ends or collection fails.
 */
internal suspend fun observeAnimatorScale(resolver: ContentResolver, uri: Uri, ctx: Context, observer: ContentObserver,
    obsDone: CollectorFlow, collector: Source) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        val changes = CollectorFlowIterator(obsDone)
        while (changes.hasNext()) {
            changes.next()
            // The setting is read again on each signal, with a default of 1 when it is absent; the
            // element itself is ignored.
            collector.emit(Settings.Global.getFloat(ctx.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
        }
    } finally { resolver.unregisterContentObserver(observer) }
}
