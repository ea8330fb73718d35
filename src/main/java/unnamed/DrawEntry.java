/*
 * Links a node and a listener to an EntryRegistry under an integer index. Entries that share an
 * index form a chain stored in the owner's map, and entries outside the map sit on the owner's
 * loose list; both use the next field. addEntry turns positions into a DrawEvent, stamped with the
 * owner's current frameTime, and hands it to the listener. remove unlinks the entry from whichever
 * structure holds it.
 */
package unnamed;

public final class DrawEntry {
   /**
    * Successor in this entry's chain: either the chain stored under index in the owner's map, or
    * the owner's loose list.
    */
   public DrawEntry next;
   public final Action listener;
   public final NodeElement node;
   public final int index;
   public final EntryRegistry owner;
   public long startKey;
   public long endKey;
   public long lastTime;

   public DrawEntry(EntryRegistry owner, int index, NodeElement node, Action listener) {
      this.owner = owner;
      this.index = index;
      this.node = node;
      this.listener = listener;
      // lastTime starts at Long.MIN_VALUE.
      this.lastTime = Long.MIN_VALUE;
   }

   /**
    * No event is built or sent when the node's layout is detached.
    */
   public final void addEntry(long startPosition, long endPosition, long endColor, long endAttrib, float[] vertexArray) {
      long time = this.owner.frameTime;
      NodeElement element = this.node;
      LayerCoordinates coords = Button.requireCoordinates(element, 2);
      LayoutNode modifier = Button.requireLayout(element);
      boolean attached = modifier.isAttached();
      CoordinateChain chain = modifier.chain;
      DrawEvent entry;
      if (!attached) {
         entry = null;
      } else if (chain.inner != coords) {
         // converts the packed integer position into packed float coordinates
         long high = Float.floatToRawIntBits((int) (startPosition >> 32));
         // Each 32-bit half of startPosition is read as an int, widened to float, and its raw
         // float bits are stored back in the same half. For example, halves 3 and 5 become the bit
         // patterns of 3.0f and 5.0f.
         long packed = (Float.floatToRawIntBits((int) (startPosition & 0xffffffffL)) & 0xffffffffL) | (high << 32);
         long offset = coords.position;
         LayerCoordinates inner = chain.inner;
         // The packed point is mapped from coords into the chain's inner coordinates and rounded
         // back to packed integers.
         long mapped = Resources.round(inner.mapPosition(coords, packed));
         // The second position adds coords.position to mapped half by half, and each half wraps as
         // a 32-bit int. For example, mapped (10, 20) plus offset (4, 6) gives (14, 26).
         entry = new DrawEvent(
            mapped,
            (0xffffffffL & ((int) (mapped & 0xffffffffL) + (int) (offset & 0xffffffffL)))
               | ((long) ((int) (mapped >> 32) + (int) (offset >> 32)) << 32),
            endColor,
            endAttrib,
            time,
            vertexArray,
            element
         );
      } else {
         // When coords already is the chain's inner coordinates, the given positions pass through
         // unmapped.
         entry = new DrawEvent(startPosition, endPosition, endColor, endAttrib, time, vertexArray, element);
      }

      if (entry == null) {
         return;
      }
      this.listener.handle(entry);
   }

   /**
    * Searches the map chain under index first, then the loose list. The next link is cleared only
    * when this entry is found. An entry on neither list is left untouched.
    */
   public final void remove() {
      EntryRegistry owner = this.owner;
      IntKeyMap startMap = owner.entries;
      int key = this.index;
      DrawEntry baseEntry = (DrawEntry) startMap.get(key);
      chainSearch: {
         if (baseEntry != null) {
            // When this entry is not the head, the head is written back under the same key before
            // the chain is walked for this entry.
            if (baseEntry != this) {
               int hash = startMap.insertIndex(key);
               Object[] values = startMap.values;
               startMap.keys[hash] = key;
               values[hash] = baseEntry;
               while (true) {
                  DrawEntry currentEntry = baseEntry.next;
                  if (currentEntry == null) {
                     // Reaching the end of the chain without a match falls through to the
                     // loose-list search.
                     break chainSearch;
                  }

                  if (currentEntry == this) {
                     baseEntry.next = this.next;
                     this.next = null;
                     return;
                  }

                  baseEntry = currentEntry;
               }
            }

            // This entry is the head, so its successor, if any, becomes the new head under the
            // key.
            DrawEntry following = this.next;
            this.next = null;
            if (following != null) {
               int hash = startMap.insertIndex(key);
               Object[] values = startMap.values;
               startMap.keys[hash] = key;
               values[hash] = following;
               return;
            }

            // With no successor, the index leaves the map and bits in the layout node's rect
            // record are masked, unless modifier.index is -4.
            startMap.remove(key);
            LayoutNode modifier = Button.requireLayout(this.node.anchor);
            if (modifier.hasRect()) {
               RectManager drawData = OwnerLookup.requireOwner(modifier).getRectManager();
               if (modifier.index != -4) {
                  ArrayHolder holder = drawData.data;
                  int hash = drawData.indexOf(modifier);
                  ((long[]) holder.array)[hash + 2] &= 0x6fffffffffffffffL;
                  return;
               }
            }
            return;
         }
      }

      // A match at looseHead advances the head. Otherwise the walk keeps the previous node so this
      // entry can be spliced out.
      DrawEntry current = owner.looseHead;
      if (current == this) {
         owner.looseHead = current.next;
         this.next = null;
         return;
      }
      DrawEntry following = current != null ? current.next : null;
      while (true) {
         DrawEntry previous = current;
         current = following;
         if (current == null) {
            break;
         }

         if (current == this) {
            if (previous != null) {
               previous.next = current.next;
            }

            this.next = null;
            return;
         }

         following = current.next;
      }
   }
}
