/* kotlin.random.Random.Default (kotlin-stdlib) under the name LoadContentTask reads it by. */
package unnamed;

import kotlin.random.Random;

public final class Randoms {
    private Randoms() {}

    public static final Random DEFAULT = Random.Default;
}
