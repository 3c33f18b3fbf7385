package unnamed

class BitIndexEmitter(val source: FlowBlock) {

    // Yields the values of the below-base array, then the set bits of the low and high masks offset from base.
    suspend fun SequenceScope<Int>.emitIndices() {
        val hiMask = source.hiMask
        val base = source.base
        val loMask = source.loMask
        source.list?.forEach { idx -> yield(idx) }
        // Bit n of the low mask yields base + n, and bit n of the high mask yields base + 64 + n,
        // e.g. bit 3 gives base + 67.
        if (loMask != 0L) {
            repeat(64) { bit ->
                if (0L != (loMask and (1L shl bit))) yield(base + bit)
            }
        }
        if (hiMask == 0L) return
        repeat(64) { bit ->
            if (0L != (hiMask and (1L shl bit))) yield(base + bit + 64)
        }
    }
}
