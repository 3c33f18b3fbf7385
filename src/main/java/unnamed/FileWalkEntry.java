package unnamed;

import java.io.File;

/** One directory level of a file-tree walk: the root it starts from, and the next file it yields. */
public abstract class FileWalkEntry {
    public final File root;

    public FileWalkEntry(File root) {
        this.root = root;
    }

    public abstract File next();
}
