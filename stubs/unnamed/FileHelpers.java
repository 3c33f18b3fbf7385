/* Adapter for kotlin.io.FilesKt.deleteRecursively (kotlin-stdlib) under the name LoadContentTask calls. */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileHelpers {
    private FileHelpers() {}

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
