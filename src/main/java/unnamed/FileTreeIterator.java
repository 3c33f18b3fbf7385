/*
 * Yields the root on the first call, then on each later call one direct child of the root in
 * listFiles order, and returns null once the children run out. It does not descend into
 * subdirectories.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileWalkEntry {

    public boolean visited;
    public File[] files;
    public int index;

    @Override
    public final File next() {
        boolean started = this.visited;
        File file = this.root;
        if (!started) {
            this.visited = true;
            return file;
        }
        File[] listArray = this.files;
        if (listArray != null) {
            if (this.index >= listArray.length) {
                return null;
            }
        } else {
            // Children are listed lazily on the second call. A null from listFiles, such as for a
            // non-directory, or an empty listing ends the walk with null.
            File[] listFiles = file.listFiles();
            this.files = listFiles;
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr = this.files;
        fileArr.getClass();
        int i = this.index;
        // The index is advanced before returning, so each child is handed out once.
        this.index = i + 1;
        return fileArr[i];
    }

    public FileTreeIterator(File root) {
        super(root);
    }
}
