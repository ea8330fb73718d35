package unnamed;

/** Stand-in for position helpers. */
public final class Resources {
    private Resources() {
    }

    /** Rounds each float half of a packed position to a packed int position. */
    public static long round(long packed) {
        int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) packed));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
