/*
 * Keeps a running offset for each entry of a size list, keyed by entry key, so one entry can be
 * resized and the others shifted. The constructor sums sizes in list order into SizeEntry records.
 * resizeEntry then updates one record and walks the map's slot storage to move the other offsets
 * by the size difference.
 */
package unnamed;

import java.util.ArrayList;

public final class SizeIndex {
    public final ArrayList entries;
    public final int start;
    public int size;
    public final IntKeyMap offsetMap;
    public final ArrayList unused;
    public final ByteHolderWrapper view;

    /**
     * Offsets are prefix sums in list order: sizes 10, 20, 30 give offsets 0, 10, 30. Each
     * SizeEntry also keeps its list index.
     */
    public SizeIndex(int start, ArrayList entries) {
        this.entries = entries;
        this.start = start;
        // A negative start is rejected before the map is built.
        if (start < 0) {
            Objects2.throwIllegalArgument("Invalid start index");
            throw null;
        }
        this.unused = new ArrayList<>();
        int arrayCount = entries.size();
        int offset = 0;
        IntKeyMap newMap = new IntKeyMap();
        for (int i = 0; i < arrayCount; i++) {
            ItemInfo entry = (ItemInfo) this.entries.get(i);
            int id = entry.key;
            int size = entry.size;
            SizeEntry sizeEntry = new SizeEntry(i, offset, size);
            newMap.put(id, sizeEntry);
            offset += size;
        }
        this.offsetMap = newMap;
        // view wraps a MergedLambda bound to this index with id 25, created last, once offsetMap
        // is assigned.
        MergedLambda lookup = new MergedLambda(this, (byte) 25);
        this.view = new ByteHolderWrapper(lookup);
    }

    /**
     * Returns false for an unknown id and true otherwise, even when the size does not change.
     */
    public final boolean resizeEntry(int id, int newSize) {
        IntKeyMap intMap = this.offsetMap;
        SizeEntry sizeEntry = (SizeEntry) intMap.get(id);
        if (sizeEntry == null) {
            return false;
        }
        int start = sizeEntry.offset;
        // Trace: with offsets 0, 10, 30, resizing the entry at 10 from 20 to 25 gives diff 5 and
        // moves the entry at 30 to 35, while the entry at 0 stays.
        int diff = newSize - sizeEntry.size;
        sizeEntry.size = newSize;
        if (diff == 0) {
            return true;
        }
        // shift the offsets of all other entries placed at or after the resized one
        Object[] values = intMap.values;
        // Each metadata long covers eight slots, one byte per slot, read low byte first through
        // meta >>= 8. The matching objects sit in values at index * 8 + i2.
        long[] metaData = intMap.metadata;
        int index = 0;
        int lastIndex = metaData.length - 2;
        if (lastIndex >= 0) {
            while (true) {
                long meta = metaData[index];
                long specialMeta = ((~meta) << 7) & meta;
                long mask = -9187201950435737472L;
                if ((specialMeta & (-9187201950435737472L)) != mask) {
                    // Trace: for index below lastIndex, index - lastIndex is negative, its
                    // complement is non-negative and the shift gives 0, so the count is 8. At
                    // index equal to lastIndex it gives 1, so the count is 7 and the loop breaks
                    // after that group.
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i2 = 0; i2 < bitCount; i2++) {
                        long mask2 = 255;
                        // A metadata byte below 128 marks a slot whose value is read as a
                        // SizeEntry.
                        if ((meta & mask2) < 128) {
                            SizeEntry entry2 = (SizeEntry) values[(index << 3) + i2];
                            // Entries sharing the resized entry's offset also move, since the test
                            // is at or after, not strictly after.
                            if (entry2.offset >= start && entry2 != sizeEntry) {
                                int newOffset = entry2.offset + diff;
                                // An offset that would turn negative is left unchanged.
                                if (newOffset >= 0) {
                                    entry2.offset = newOffset;
                                }
                            }
                        }
                        meta >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return true;
    }
}
