package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the standard library's joinToString called with a mask of the arguments left at their
 * defaults.
 */
public final class CollectionText {
    /** Joins the items, each through transform when given; defaults is the call's defaults mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform,
            int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
