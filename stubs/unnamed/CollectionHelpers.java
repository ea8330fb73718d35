package unnamed;

import java.util.Collection;

/**
 * Stand-in for the standard library's collection helpers.
 */
public final class CollectionHelpers {
    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
