/* Adapter for androidx.compose.runtime.collection.MutableVector (runtime 1.7.6) as the node walks use it: a growable array with its size as a field. */
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    public Object[] content;
    public int size;

    public NodeStack(Object[] content) {
        this.content = content;
    }

    public boolean add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
        return true;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                return true;
            }
        }
        return false;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
