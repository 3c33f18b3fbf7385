package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The assistant chat's messages, oldest first; a snapshot list, so the screen recomposes as it changes. */
class MessageList : MutableList<ChatMessage> by SnapshotStateList()
