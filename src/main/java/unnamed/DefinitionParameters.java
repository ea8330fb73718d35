package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public class DefinitionParameters {
    public int index;
    public final List values;

    /**
     * With bit 0 of flags set, items is ignored and values starts empty.
     */
    public DefinitionParameters(int flags, ArrayList items) {
        this.values = (flags & 1) != 0 ? new ArrayList<>() : items;
    }

    /**
     * Returns the item at index if it is an instance of type, advancing index unless it is already
     * at the last index. Otherwise returns the first instance of type, leaving index, or null if
     * values is empty or nothing matches. Example: with two matching items, calls return the
     * first, the second, then the second again.
     */
    public Object getOrNull(KClass type) {
        type.getClass();

        List items = this.values;
        if (items.isEmpty()) {
            return null;
        }

        Object found = items.get(index);
        if (!type.isInstance(found)) {
            found = null;
        }

        if (found != null && index < items.size() - 1) {
            index++;
        }

        // Fall back to the first matching value
        if (found == null) {
            Object item = null;
            Iterator itemIterator = items.iterator();

            while (itemIterator.hasNext()) {
                item = itemIterator.next();
                if (type.isInstance(item)) {
                    break;
                } else {
                    item = null;
                }
            }

            if (item == null) {
                return null;
            }
            found = item;
        }

        return found;
    }

    /**
     * Only values is compared, so index does not affect equality, in line with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DefinitionParameters)) {
                return false;
            }

            DefinitionParameters parameters = (DefinitionParameters) other;

            if (!this.values.equals(parameters.values)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return values.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DefinitionParameters" + CollectionsKt.toList(values);
    }
}
