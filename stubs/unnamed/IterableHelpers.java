package unnamed;

import java.util.Iterator;

/**
 * Stand-in for the standard library's iterable helpers.
 */
public final class IterableHelpers {
    /** The smallest element, or null when there is none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object minOrNull(Iterable<?> items) {
        Iterator<?> iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Comparable min = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (next.compareTo(min) < 0) {
                min = next;
            }
        }
        return min;
    }
}
