package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class vu1 {
    public int b;
    public final List a;

    /**
     * With bit 0 of flags set, items is ignored and a starts empty.
     */
    public vu1(int flags, ArrayList items) {
        this.a = (flags & 1) != 0 ? new ArrayList<>() : items;
    }

    /**
     * Returns the item at b if matcher.d accepts it, advancing b unless it is already at the last
     * index. Otherwise returns the first accepted item, leaving b, or null if a is empty or
     * nothing matches. Example: with two accepted items, calls return the first, the second, then
     * the second again.
     */
    public Object a(sq matcher) {
        matcher.getClass();

        List items = this.a;
        if (items.isEmpty()) {
            return null;
        }

        Object ftsItem = items.get(b);
        if (!matcher.d(ftsItem)) {
            ftsItem = null;
        }

        if (ftsItem == null) {
            ftsItem = null;
        }

        if (ftsItem != null && b < items.size() - 1) {
            b++;
        }

        // Fall back to the first matching value
        if (ftsItem == null) {
            Object item = null;
            Iterator itemIterator = items.iterator();

            while (itemIterator.hasNext()) {
                item = itemIterator.next();
                if (matcher.d(item)) {
                    break;
                } else {
                    item = null;
                }
            }

            if (item == null) {
                return null;
            }
            ftsItem = item;
        }

        return ftsItem;
    }

    /**
     * Only a is compared, so b does not affect equality, in line with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof vu1)) {
                return false;
            }

            vu1 find = (vu1) other;

            if (!this.a.equals(find.a)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        hash = a.hashCode() * 31;
        return hash;
    }

    @Override
    public final String toString() {
        String str = "DefinitionParameters" + CollectionsKt.toList(a);
        return str;
    }
}
