package unnamed;

/** Stand-in for duration arithmetic in nanoseconds. */
public final class DurationOps {
    private DurationOps() {
    }

    /** The time elapsed since a mark at this offset: its negation, with each infinity turned into the other. */
    public static long convert(long offset) {
        return offset == Long.MIN_VALUE ? Long.MAX_VALUE : offset == Long.MAX_VALUE ? Long.MIN_VALUE : -offset;
    }
}
