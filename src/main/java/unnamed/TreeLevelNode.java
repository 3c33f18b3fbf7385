/*
 * Tree node with a start time that keeps child containers and leaves in two lists. Each lookup
 * scans one list linearly and returns the first child whose type matches, or null when none does.
 * toString prints the type name followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeLevelNode extends TreeNodeBase
{
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long startTime;
    
    public TreeLevelNode(final int n, final long startTime) {
        super(n);
        this.startTime = startTime;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }
    
    public final TreeLevelNode findContainer(final int n) {
        final ArrayList containers = this.containers;
        final int size = containers.size();
        for (int i = 0; i < size; ++i) {
            final TreeLevelNode treeLevelNode = (TreeLevelNode)containers.get(i);
            // With duplicate types, the container at the lowest index wins.
            if (treeLevelNode.type == n) {
                return treeLevelNode;
            }
        }
        return null;
    }
    
    public final TreeLeaf findLeaf(final int n) {
        final ArrayList leaves = this.leaves;
        final int size = leaves.size();
        for (int i = 0; i < size; ++i) {
            final TreeLeaf leaf = (TreeLeaf)leaves.get(i);
            // Leaves are matched the same way: the first leaf of the requested type is returned.
            if (leaf.type == n) {
                return leaf;
            }
        }
        return null;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(TreeNodeBase.typeName(this.type));
        sb.append(" leaves: ");
        sb.append(Arrays.toString(this.leaves.toArray()));
        sb.append(" containers: ");
        sb.append(Arrays.toString(this.containers.toArray()));
        return sb.toString();
    }
}
