package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for the standard library's int progression iterator; hasMore tells whether next has a value.
 */
public final class IntStepIterator extends IntValueIterator {
    private final int step;
    private final int last;
    private int next;
    public boolean hasMore;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.next = first;
        this.hasMore = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (step > 0 ? value > last - step : value < last - step) {
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
