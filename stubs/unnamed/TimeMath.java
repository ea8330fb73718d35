package unnamed;

/** Stand-in for saturating time arithmetic in nanoseconds; Long.MAX_VALUE and MIN_VALUE are the infinities. */
public final class TimeMath {
    private TimeMath() {
    }

    /** The infinity of value's sign. */
    public static long saturated(long value) {
        return value < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
    }

    /** first - second, held at an infinity when it overflows. */
    public static long difference(long first, long second) {
        long result = first - second;
        if (((first ^ second) & (first ^ result)) < 0) {
            return first < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return result;
    }
}
