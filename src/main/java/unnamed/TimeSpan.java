package unnamed;

public abstract class TimeSpan implements Comparable {
    /**
     * For Long.MIN_VALUE, mark - 1 wraps to Long.MAX_VALUE, so both infinite markers take the
     * saturated branch.
     */
    public static long elapsedSince(long mark) {
        long now = Clock.now();
        // Long.MAX_VALUE and Long.MIN_VALUE mark infinite values
        if ((1L | mark - 1L) == Long.MAX_VALUE) {
            return DurationOps.convert(TimeMath.saturated(mark));
        }
        return TimeMath.difference(now, mark);
    }

    public static final boolean sameValue(long first, long second) {
        return first == second;
    }
}
