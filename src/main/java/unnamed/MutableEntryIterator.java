/*
 * Presents one Iterator over either of two sources, chosen by the constructor and recorded in
 * variant. Variant 0 walks a MapBuilder's trie through a TrieEntryIterator and supports remove.
 * Variant 1 wraps a container's items iterator and rejects remove as read-only.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;
import java.util.Iterator;

public final class MutableEntryIterator implements Iterator, KMutableIterator {
   public final int variant;
   public final Iterator delegate;

   public MutableEntryIterator(MapBuilder builder) {
      this.variant = 0;
      // Eight cursors are preallocated, each built with this iterator, and handed to the
      // TrieEntryIterator.
      NodeCursor[] cursors = new NodeCursor[8];
      for (int i = 0; i < 8; i++) {
         cursors[i] = new EntryCursor(this);
      }

      this.delegate = new TrieEntryIterator(builder, cursors);
   }

   public MutableEntryIterator(ItemContainer container) {
      this.variant = 1;
      this.delegate = container.items.iterator();
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      switch (this.variant) {
         case 0:
            // Variant 0 reads the trie iterator's hasMore field directly rather than calling
            // hasNext.
            result = ((TrieEntryIterator) this.delegate).hasMore;
            break;
         default:
            result = this.delegate.hasNext();
      }

      return result;
   }

   @Override
   public final Object next() {
      Object result;
      switch (this.variant) {
         case 0:
            result = ((TrieEntryIterator) this.delegate).next();
            break;
         default:
            result = this.delegate.next();
      }

      return result;
   }

   @Override
   public final void remove() {
      switch (this.variant) {
         case 0:
            ((TrieEntryIterator) this.delegate).remove();
            break;
         default:
            // The wrapped items iterator is never asked to remove.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
