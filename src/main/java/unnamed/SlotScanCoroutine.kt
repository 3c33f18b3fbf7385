/*
 * Walks metadata words and yields the element of every occupied slot, storing each slot index in
 * the cursor first.
 */
package unnamed

class SlotScanCoroutine(val source: Receiver, val cursor: OutputSink) {
    // Each metadata byte below 0x80 marks an occupied slot; the element of every
    // occupied slot is yielded after its index is stored in the cursor.
    suspend fun SequenceScope<Any?>.scan() {
        val words = source.words
        val lastIndex = words.size - 2
        if (lastIndex < 0) return

        for (i in 0..lastIndex) {
            var w = words[i]
            if ((w.inv() shl 7) and w and -9187201950435737472L != -9187201950435737472L) {
                // Every word covers 8 slots except the last scanned word (i == lastIndex), where
                // the sign-bit expression gives 7, after which the scan returns.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((w and 0xffL) < 128L) {
                        // For example, word 2 at byte 5 gives index 21.
                        val index = (i shl 3) + j
                        cursor.index = index
                        yield(source.elements[index])
                    }
                    w = w shr 8
                }
                if (slotCount != 8) return
            }
        }
    }
}
