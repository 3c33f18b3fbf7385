/*
 * Supplies a Random by reading randomHolder, null-checking the result and casting it; a non-Random
 * value throws.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends Base {

    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder((byte) 1);

    @Override
    public final Random getRandom() {
        Object r = randomHolder.get();
        r.getClass();
        return (Random) r;

    }
}
