package unnamed;

/** Stand-in for the UI toolkit's constraint arithmetic over packed constraints (max width high, max height low). */
public final class ConstraintMath {
    public static long pack(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | maxHeight & 0xFFFFFFFFL;
    }

    /** The constraints less horizontal and vertical, never below zero. */
    public static long offset(int horizontal, int vertical, long packed) {
        return pack(Math.max(0, (int) (packed >> 32) - horizontal), Math.max(0, (int) packed - vertical));
    }
}
