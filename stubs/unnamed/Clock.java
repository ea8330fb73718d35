package unnamed;

/** Stand-in for the monotonic clock: a reading in nanoseconds. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.nanoTime();
    }
}
