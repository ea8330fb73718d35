/*
 * Checks MutableEntryIterator over two sources. Over a MapBuilder, remove deletes the current key
 * from the builder itself, so after dropping "a" only "b" remains. Over an ItemContainer the
 * iterator returns the single item, and remove throws UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

public class MutableEntryIteratorTest {
    @Test
    public void removesThroughTheBuilderButRefusesOnReadOnlyItems() {
        MapBuilder builder = new MapBuilder();
        builder.put("a", 1);
        builder.put("b", 2);
        MutableEntryIterator entries = new MutableEntryIterator(builder);
        while (entries.hasNext()) {
            // The cast is raw because next returns an untyped element.
            if (((Map.Entry) entries.next()).getKey().equals("a")) {
                entries.remove();
            }
        }
        // Comparing against Map.of relies on MapBuilder's equals behaving like map equality.
        assertEquals(Map.of("b", 2), builder);

        ItemEntry item = new ItemEntry();
        MutableEntryIterator items = new MutableEntryIterator(new ItemContainer(Arrays.asList(item)));
        assertSame(item, items.next());
        assertFalse(items.hasNext());
        try {
            items.remove();
            // fail() is reached only if remove returned normally.
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
