package unnamed;

import java.util.List;

/** Stand-in for a read-only container of items. */
public final class ItemContainer {
    public final List items;

    public ItemContainer(List items) {
        this.items = items;
    }
}
