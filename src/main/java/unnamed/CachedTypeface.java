/*
 * Holds a mutable long cache key on a SupportBase built with 0.
 */
package unnamed;

public final class CachedTypeface extends SupportBase {
   public long cacheKey;

   public CachedTypeface() {
      super(0);
   }
}
