package unnamed;

/** Stand-in for the UI toolkit's text range: start in the high and end in the low 32 bits. */
public final class ft2 {
    public final long packed;

    public ft2(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ft2 && ((ft2) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** Whether the range is collapsed (start equals end). */
    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
