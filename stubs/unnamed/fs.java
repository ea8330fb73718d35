package unnamed;

/** Kotlin's collection functions under the names the code calls. */
public final class fs {
    private fs() {
    }

    /** A list copy of the items. */
    public static java.util.List G0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
