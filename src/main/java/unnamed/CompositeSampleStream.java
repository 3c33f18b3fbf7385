/*
 * Combines several child loaders into one Loader by pairing each child with its own flag set and
 * answering every query from all of them. Buffered and next-load positions are minima over the
 * children, and Long.MIN_VALUE means a child has nothing left. continueLoading uses
 * getNextLoadPositionUs to advance only the children that lag behind. getNextLoadPositionUs keeps
 * its last preferred position in lastBufferedPositionUs for later calls.
 */
package unnamed;

import java.util.List;

public final class CompositeSampleStream implements Loader {
  public final ItemList children;

  public long lastBufferedPositionUs;

  public CompositeSampleStream(List children, List childrenEnabledSampleQueueTypes) {
    ItemListBuilder builder = IntSet.builder();
    boolean equal;
    int size = children.size();
    int typesSize = childrenEnabledSampleQueueTypes.size();

    if (size == typesSize) {
      equal = true;
    } else {
      equal = false;
    }

    // Children and their flag lists are matched by index, so the two lists must have the same
    // length or the argument check fails.
    Intrinsics.checkArgument(equal);
    for (int i = 0; i < children.size(); i++) {
      builder.add(new ChildStream((Loader) children.get(i), (List) childrenEnabledSampleQueueTypes.get(i)));
    }
    this.children = builder.build();
    // Long.MIN_VALUE + 1 is the not-yet-known marker that getNextLoadPositionUs checks for.
    this.lastBufferedPositionUs = -9223372036854775807L;
  }

  @Override
  public final long getBufferedPositionUs() {
    long bufferedPositionUs = Long.MAX_VALUE;
    for (int i = 0; i < children.size; i++) {
      long childPositionUs = ((ChildStream) children.get(i)).stream.getBufferedPositionUs();
      // Children that report Long.MIN_VALUE are skipped; for example, positions 5000, MIN_VALUE
      // and 3000 give 3000.
      if (childPositionUs != Long.MIN_VALUE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, childPositionUs);
      }
    }
    // No child contributed, because all are finished or the list is empty, so the result is
    // finished.
    if (bufferedPositionUs == Long.MAX_VALUE) {
      return Long.MIN_VALUE;
    }
    return bufferedPositionUs;
  }

  @Override
  public final boolean isLoading() {
    for (int i = 0; i < children.size; i++) {
      if (((ChildStream) children.get(i)).stream.isLoading()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean continueLoading(LoadingInfo loadingInfo) {
    boolean madeProgressThisIteration;
    boolean madeProgress = false;
    // Passes repeat until one pass makes no child progress, so children that others' loading has
    // allowed to move are asked again in the same call.
    do {
      long nextLoadPositionUs = getNextLoadPositionUs();
      if (nextLoadPositionUs == Long.MIN_VALUE) {
        return madeProgress;
      }
      madeProgressThisIteration = false;
      for (int i = 0; i < children.size; i++) {
        long childPositionUs = ((ChildStream) children.get(i)).stream.getNextLoadPositionUs();
        boolean isBehindPlayback = false;
        if (childPositionUs != Long.MIN_VALUE && childPositionUs <= loadingInfo.playbackPositionUs) {
          isBehindPlayback = true;
        }
        // Only the children at the minimum next load position, or at or behind playback, are asked
        // to load, so the others cannot run ahead.
        if (childPositionUs == nextLoadPositionUs || isBehindPlayback) {
          madeProgressThisIteration |= ((ChildStream) children.get(i)).stream.continueLoading(loadingInfo);
        }
      }
      madeProgress |= madeProgressThisIteration;
    } while (madeProgressThisIteration);
    return madeProgress;
  }

  @Override
  public final long getNextLoadPositionUs() {
    long mediaPositionUs = Long.MAX_VALUE;
    long anyPositionUs = Long.MAX_VALUE;
    for (int i = 0; i < children.size; i++) {
      ChildStream childStream = (ChildStream) children.get(i);
      long nextLoadPositionUs = childStream.stream.getNextLoadPositionUs();
      IntSet set = childStream.flags;
      // Only children whose flag set holds 1, 2 or 4 count toward the preferred position; every
      // unfinished child counts toward the fallback.
      if ((set.contains(1) || set.contains(2) || set.contains(4)) && nextLoadPositionUs != Long.MIN_VALUE) {
        mediaPositionUs = Math.min(mediaPositionUs, nextLoadPositionUs);
      }
      if (nextLoadPositionUs != Long.MIN_VALUE) {
        anyPositionUs = Math.min(anyPositionUs, nextLoadPositionUs);
      }
    }
    if (mediaPositionUs != Long.MAX_VALUE) {
      this.lastBufferedPositionUs = mediaPositionUs;
      return mediaPositionUs;
    }
    if (anyPositionUs != Long.MAX_VALUE) {
      // When only other children remain, the last recorded preferred position is returned in place
      // of their own minimum.
      if (this.lastBufferedPositionUs != -9223372036854775807L) {
        return this.lastBufferedPositionUs;
      }
      return anyPositionUs;
    }
    return Long.MIN_VALUE;
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    for (int i = 0; i < children.size; i++) {
      ((ChildStream) children.get(i)).reevaluateBuffer(positionUs);
    }
  }
}
