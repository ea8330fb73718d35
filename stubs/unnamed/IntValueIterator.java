package unnamed;

import java.util.Iterator;

/**
 * Stand-in for the standard library's iterator of ints.
 */
public abstract class IntValueIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
