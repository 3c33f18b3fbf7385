/*
 * Walks the control words in source.a as groups of eight byte slots and, for each slot whose low
 * byte is below 128, stores its index in sink.b and passes source.b at that index to the
 * collector.
 */
package unnamed

class ByteScanTask(
    val source: yu1,
    val sink: x01,
) {
    suspend fun run(collector: bp2) {
        val words = source.a
        val last = words.size - 1 - 1
        if (last < 0) return
        for (pos in 0..last) {
            var bits = words[pos]
            // skip groups in which every slot is empty or deleted
            if (bits and (bits.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) {
                var j = 0
                // the last group holds only 7 usable slots
                val count = 8 - ((pos - last).inv() ushr 31)
                while (j < count) {
                    if ((bits and 255).toInt() < 128) {
                        // The index is pos*8+j, so pos 2 and j 3 give slot 19.
                        val i = (pos shl 3) + j
                        this.sink.b = i
                        collector.b(this.source.b[i])
                    }
                    bits = bits shr 8
                    j += 1
                }
                if (count != 8) return
            }
            if (pos == last) return
        }
    }
}
