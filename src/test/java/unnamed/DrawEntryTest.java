/*
 * Builds two draw entries that share registry index 3 and chains them by hand. Removing the head
 * must put its successor into the registry slot, and removing that one must leave the slot empty.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DrawEntryTest {
    /**
     * A DrawEntry needs a node whose anchor has a layout. The last argument is a function that
     * returns null for any event.
     */
    private static DrawEntry entry(EntryRegistry registry, int index) {
        NodeElement node = new NodeElement();
        node.anchor = new NodeElement();
        node.anchor.layout = new LayoutNode();
        return new DrawEntry(registry, index, node, event -> null);
    }

    @Test
    public void removingAChainsHeadLeavesItsSuccessorOrNothingForTheIndex() {
        EntryRegistry registry = new EntryRegistry();
        DrawEntry head = entry(registry, 3);
        DrawEntry next = entry(registry, 3);
        head.next = next;
        // Only the head goes into the registry slot; next is reachable only through head.next.
        registry.entries.values[registry.entries.insertIndex(3)] = head;

        head.remove();
        assertSame(next, registry.entries.get(3));
        next.remove();
        assertNull(registry.entries.get(3));
    }
}
