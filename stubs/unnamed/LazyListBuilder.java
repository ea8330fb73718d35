package unnamed;

import java.util.ArrayList;

/** Stand-in for the UI toolkit's lazy list content builder: collects the items a lazy column then composes. */
public final class LazyListBuilder {
    final ArrayList<Object[]> entries = new ArrayList<>();

    /** One item: its key (or null) and its content of (scope, composer, changed). */
    public static void item(LazyListBuilder builder, Object key, Object content, int defaults) {
        builder.entries.add(new Object[] {key, content, null});
    }

    /** count items: keys from keyOf(index) when given, content of (scope, index, composer, changed). */
    public static void items(LazyListBuilder builder, int count, Object keyOf, Object content, int defaults) {
        for (int i = 0; i < count; i++) {
            builder.entries.add(new Object[] {keyOf == null ? null : UiComposer.call(keyOf, i), content, i});
        }
    }

    /** Composes every item in a group of its key. */
    void compose(UiComposer composer) {
        for (Object[] entry : entries) {
            composer.push(entry[0] == null ? "item" : entry[0], null);
            if (entry[2] == null) {
                UiComposer.call(entry[1], UiScope.NONE, composer, 0);
            } else {
                UiComposer.call(entry[1], UiScope.NONE, entry[2], composer, 0);
            }
            composer.end(false);
        }
    }
}
