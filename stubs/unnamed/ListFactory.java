/*
 * A bag of stdlib names under one class (R8 merging); here: kotlin collectionSizeOrDefault(10), the
 * initial capacity of a list mapped from an Iterable.
 */
package unnamed;

import java.util.Collection;
import androidx.lifecycle.LifecycleOwner;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ListFactory {
    private ListFactory() {}

    public static int sizeOf(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static final Slot headerActionContent = new Slot(-1, false, new ComposeStringsLambda((byte) 23));
    public static final Slot primaryActionContent = new Slot(-2, false, new ComposeStringsLambda((byte) 22));
    public static final Slot secondaryActionContent = new Slot(-3, false, new ComposeStringsLambda((byte) 24));
    public static final Slot subscriptionActionContent = new Slot(-4, false, new ComposeStringsLambda((byte) 20));
    public static final Slot previewPricesContent = new Slot(-5, false, new ComposeStringsLambda((byte) 28));
    public static final Slot writePricesContent = new Slot(-6, false, new ComposeStringsLambda((byte) 14));

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleUtil.getLifecycleScope(owner);
    }

    public static <T> List<T> fromArray(T[] items) {
        return Arrays.asList(items);
    }

    /** QR mask penalty rule 1 in one direction: 3 + (run - 5) for each run of 5 or more equal cells. */
    public static int runPenalty(QrByteMatrix matrix, boolean horizontal) {
        int penalty = 0;
        int outer = horizontal ? matrix.height : matrix.width;
        int inner = horizontal ? matrix.width : matrix.height;
        byte[][] cells = (byte[][]) matrix.bytes;
        for (int i = 0; i < outer; i++) {
            int run = 0;
            int previous = -1;
            for (int j = 0; j < inner; j++) {
                int bit = horizontal ? cells[i][j] : cells[j][i];
                if (bit == previous) {
                    run++;
                } else {
                    if (run >= 5) penalty += 3 + (run - 5);
                    run = 1;
                    previous = bit;
                }
            }
            if (run >= 5) penalty += 3 + (run - 5);
        }
        return penalty;
    }

    /** The lifecycle scope. */
    public static CoroutineScope D(LifecycleOwner owner) {
        return LifecycleUtil.getLifecycleScope(owner);
    }
}
