/*
 * Adapts two kinds of source to a plain Iterator, chosen by which constructor is called. Every
 * method switches on kind: 0 delegates to a t42 built over a p42 map, and anything else delegates
 * to the iterator of a wa3's X collection. Only kind 0 supports remove().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Iterates either the entries of a persistent map (kind 0) or a read-only collection (kind 1)
public final class EntryIterator implements Iterator, yd1 {

   public final byte kind;
   public final Iterator delegate;

   public final boolean hasNext() {
      switch (kind) {
         case 0:
            // For kind 0, hasNext reads t42's c field instead of calling a method.
            return ((t42)delegate).c;
         default:
            return delegate.hasNext();
      }
   }

   public final Object next() {
      switch (kind) {
         case 0:
            return (Map.Entry)((t42)delegate).next();
         default:
            return (ya3)delegate.next();
      }
   }

   public final void remove() {
      switch (kind) {
         case 0:
            ((t42)delegate).remove();
            return;
         default:
            // Kind 1 is read-only, so remove() always throws.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }


   public EntryIterator(p42 map) {
      kind = 0;
      g73[] nodeIterators = new g73[8];

      // Eight i73 objects are built, each given this iterator, and handed to t42 with the map.
      for(int index = 0; index < 8; ++index) {
         nodeIterators[index] = new i73(this);
      }

      t42 iterator = new t42(map, nodeIterators);
      delegate = iterator;
   }

   public EntryIterator(wa3 source) {
      kind = 1;
      delegate = source.X.iterator();
   }
}
