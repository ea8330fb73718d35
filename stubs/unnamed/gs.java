package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's collection helpers: a0 is the size of a collection, else the given default. */
public final class gs {
    public static int a0(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}
