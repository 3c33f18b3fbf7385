/*
 * Presents an iterator of iterators as one flat sequence of elements. current is drained first,
 * then outer supplies the next inner iterator, and pending is a stack of outer iterators still to
 * resume. When an inner iterator is itself a FlatteningIterator, its state is merged in, so
 * nesting depth does not add stack frames. current must be set before the first hasNext call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class FlatteningIterator implements Iterator {
   /**
    * Remembers which inner iterator produced the last element, so remove can delegate to it.
    */
   public Iterator lastReturned;
   public Iterator current;
   public Iterator outer;
   /**
    * Created lazily on the first nested merge; the front holds the outer iterator to resume next.
    */
   public ArrayDeque pending;

   @Override
   public final boolean hasNext() {
      while(true) {
         Iterator current = this.current;
         // Throws NullPointerException if current was never assigned.
         current.getClass();
         if (current.hasNext()) {
            return true;
         }

         Iterator nextOuter;
         // Finds an outer iterator that still has elements, taking the next one from the front of
         // pending whenever outer is null or exhausted; the loop ends with null once both are used
         // up.
         while(true) {
            Iterator outer = this.outer;
            if (outer != null && outer.hasNext()) {
               nextOuter = this.outer;
               break;
            }

            ArrayDeque pending = this.pending;
            if (pending != null && !pending.isEmpty()) {
               this.outer = (Iterator)this.pending.removeFirst();
            } else {
               nextOuter = null;
               break;
            }
         }

         this.outer = nextOuter;
         if (nextOuter == null) {
            return false;
         }

         // Each element of an outer iterator must itself be an Iterator, or this cast fails.
         Iterator next = (Iterator)nextOuter.next();
         this.current = next;
         // Unwrap nested iterators so that deep nesting does not build deep call chains.
         if (next instanceof FlatteningIterator) {
            FlatteningIterator nested = (FlatteningIterator)next;
            this.current = nested.current;
            ArrayDeque stack = this.pending;
            if (stack == null) {
               stack = new ArrayDeque();
               this.pending = stack;
            }

            // The current outer iterator is pushed so it resumes only after everything left in the
            // nested iterator.
            stack.addFirst(this.outer);
            if (nested.pending != null) {
               while(!nested.pending.isEmpty()) {
                  // Taking from the nested stack's back and pushing onto this stack's front keeps
                  // their order. For example, nested pending [A, B] becomes [A, B, outer, ...].
                  // This empties the nested iterator's stack.
                  this.pending.addFirst((Iterator)nested.pending.removeLast());
               }
            }

            // The nested iterator's outer becomes this one's outer, so its remaining inner
            // iterators are visited next.
            this.outer = nested.outer;
         }
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Iterator current = this.current;
         // Records the source iterator before next is called on it, so remove targets the iterator
         // that produced this element.
         this.lastReturned = current;
         return current.next();
      } else {
         Exceptions.g();
         return null;
      }
   }

   @Override
   public final void remove() {
      Iterator lastReturned = this.lastReturned;
      if (lastReturned != null) {
         lastReturned.remove();
         // Cleared so a second remove without an intervening next reaches the error branch.
         this.lastReturned = null;
      } else {
         ErrorUtils2.m("no calls to next() since the last call to remove()");
      }
   }
}
