package unnamed;

public abstract class TimeSpan implements Comparable {
    /**
     * For Long.MIN_VALUE, j - 1 wraps to Long.MAX_VALUE, so both infinite markers take the
     * saturated branch.
     */
    public static long adjust(long j) {
        long now = Clock.now();
        // Long.MAX_VALUE and Long.MIN_VALUE mark infinite values
        if ((1L | j - 1L) == Long.MAX_VALUE) {
            return DurationOps.convert(TimeMath.saturated(j));
        }
        return TimeMath.difference(now, j);
    }

    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }
}
