package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the standard library's collection operations.
 */
public final class Collections2 {
    public static <T> List<T> take(int count, Iterable<T> items) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Joins the items, each through transform when given; defaults is the call's defaults mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform,
            int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
