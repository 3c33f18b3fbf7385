/*
 * Adapters for the Compose runtime (1.7.6) snapshot calls and the kotlinx-coroutines (1.8.1) channel
 * calls that snapshotFlow's body in TtsSpeakCoroutine.kt names, as the library's inlined code makes
 * them: registering an apply observer (advance, the lock and the observer list, the handle that
 * unregisters it), a nested read-only snapshot entered and left on this thread, an unlimited channel
 * whose poll gives MessageChannelFailure when it is empty, a channel and its iterator as the
 * animator-scale flow reads them, and take(n) as You.truncate.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/** Records each object a snapshot reads in [set]; [kind] 1 is the only one. */
class ReadRecorder(private val set: ObjectHashSet, @Suppress("unused") private val kind: Int) : (Any) -> Unit {
    override fun invoke(read: Any) {
        set.add(read)
    }
}

/** A channel of [capacity] (Channel(capacity)). */
class MessageChannel(capacity: Int) {
    private val real = Channel<Any?>(capacity)

    suspend fun receive(): Any? = real.receive()

    /** The next element, or MessageChannelFailure when none is waiting (tryReceive). */
    fun poll(): Any? {
        val result = real.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else MessageChannelFailure
    }

    fun trySend(element: Any?) {
        real.trySend(element)
    }
}

/** The failed result of [MessageChannel.poll]. */
object MessageChannelFailure

fun messageChannel(capacity: Int): MessageChannel = MessageChannel(capacity)

/** An apply observer that sends each applied change set into [channel]; [kind] 14 is the only one. */
class ChannelForwarder(private val channel: MessageChannel, @Suppress("unused") private val kind: Int) :
    (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        channel.trySend(changed)
    }
}

/** The no-op block the global snapshot is advanced with. */
object NoOpActions {
    @JvmField
    val EMPTY: (Any?) -> Unit = {}
}

/** A snapshot as the flow takes, enters and disposes of it. */
class SnapshotRef(private val real: Snapshot) {
    fun takeReadOnly(readObserver: (Any) -> Unit): SnapshotRef = SnapshotRef(real.takeNestedSnapshot(readObserver))

    /** Enters this snapshot on this thread and gives the one it replaced. */
    fun makeCurrent(): Snapshot? {
        entered.get().addLast(real)
        return real.unsafeEnter()
    }

    fun dispose() = real.dispose()

    companion object {
        private val entered: ThreadLocal<ArrayDeque<Snapshot>> = ThreadLocal.withInitial { ArrayDeque() }

        /** Snapshot.restoreCurrent (StateSnapshot): leaves the snapshot this thread entered last, going back to [previous]. */
        @JvmStatic
        fun leave(previous: Snapshot?) {
            entered.get().removeLastOrNull()?.unsafeLeave(previous)
        }
    }
}

/** The global snapshot state the flow registers its apply observer in. */
object GlobalSnapshots {
    @JvmField
    val lock = Any()

    private val handles = LinkedHashMap<(Set<Any>, Snapshot) -> Unit, ObserverHandle>()

    /** Sends the pending apply notifications (the library advances the global snapshot here). */
    fun advance(@Suppress("UNUSED_PARAMETER") block: (Any?) -> Unit) = Snapshot.sendApplyNotifications()

    /** The registered apply observers; setting the list registers the new ones and unregisters the dropped ones. */
    var applyObservers: List<(Set<Any>, Snapshot) -> Unit>
        get() = handles.keys.toList()
        set(value) {
            for (observer in value) if (observer !in handles) handles[observer] = Snapshot.registerApplyObserver(observer)
            for (observer in handles.keys.toList()) if (observer !in value) handles.remove(observer)?.dispose()
        }

    fun current(): SnapshotRef = SnapshotRef(Snapshot.current)
}

/** The handle that unregisters [observer]; [kind] 25 is the only one. */
class ObserverRegistration(private val observer: (Set<Any>, Snapshot) -> Unit, @Suppress("unused") private val kind: Int) {
    fun dispose() {
        synchronized(GlobalSnapshots.lock) { GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - observer }
    }
}

/** A channel as the animator-scale flow receives from it. */
interface CollectorFlow : ReceiveChannel<Any?>

/** The channel's iterator. */
class CollectorFlowIterator(flow: CollectorFlow) : ChannelIterator<Any?> by flow.iterator()

object You {
    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)
}
