package unnamed;

/** Kotlin's collection functions under the names the code calls. */
public final class fs {
    private fs() {
    }

    /** A list copy of the items. */
    public static java.util.List G0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** The items in their natural order. */
    public static java.util.List B0(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** The items without repeats, first ones kept. */
    public static java.util.List h0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** The items in the comparator's order. */
    public static java.util.List C0(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
