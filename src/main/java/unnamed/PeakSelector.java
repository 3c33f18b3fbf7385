/*
 * Producer that returns the largest float found among a MeasuredGroup's items, reading each item's
 * node.inner.value() in mode 0 and node.value() in any other mode. Item 0 seeds the running best,
 * then indexes 1 to last are scanned. The best is replaced only when Float.compare finds a
 * strictly larger value, so the first of several equal maxima wins. Under Float.compare, NaN ranks
 * above every number and 0.0 ranks above −0.0. An empty group yields 0.0.
 */
package unnamed;

import java.util.ArrayList;

public final class PeakSelector extends LambdaBase implements Producer {
    public final byte mode;
    public final MeasuredGroup group;

    public PeakSelector(MeasuredGroup group, byte mode) {
        super(0);
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // Returned only when the group has no items.
        float fallback = 0.0f;
        Object best = null;
        MeasuredGroup group = this.group;
        // Starts at 1 because item 0 already seeded best.
        int i = 1;
        switch (mode) {
            case 0:
                {
                    // Item whose inner value is the largest
                    ArrayList items = (ArrayList) group.items;
                    if (!items.isEmpty()) {
                        best = items.get(0);
                        float bestValue = ((MeasuredItem) best).node.inner.value();
                        int last = items.size() - 1;
                        // A single-item list has last = 0 and skips the loop, so that item is the
                        // answer.
                        if (1 <= last) {
                            while (true) {
                                Object candidate = items.get(i);
                                float value = ((MeasuredItem) candidate).node.inner.value();
                                // Strictly greater only: for values [3, 7, 7, 2], index 1 wins and
                                // 7 is returned.
                                if (Float.compare(bestValue, value) < 0) {
                                    best = candidate;
                                    bestValue = value;
                                }
                                // Stops after the last index instead of testing the bound first,
                                // which only works because 1 ≤ last was checked above.
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    MeasuredItem item = (MeasuredItem) best;
                    // value() is called again on the winning item instead of reusing bestValue.
                    return item != null ? item.node.inner.value() : fallback;
                }
            default:
                {
                    // Item whose node value is the largest
                    ArrayList items = (ArrayList) group.items;
                    if (!items.isEmpty()) {
                        best = items.get(0);
                        float bestValue = ((MeasuredItem) best).node.value();
                        int last = items.size() - 1;
                        if (1 <= last) {
                            while (true) {
                                Object candidate = items.get(i);
                                float value = ((MeasuredItem) candidate).node.value();
                                if (Float.compare(bestValue, value) < 0) {
                                    best = candidate;
                                    bestValue = value;
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    MeasuredItem item = (MeasuredItem) best;
                    // As in mode 0, value() is read again from the winning item.
                    return item != null ? item.node.value() : fallback;
                }
        }
    }
}
