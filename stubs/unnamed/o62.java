package unnamed;

/** Stand-in for the helper that refuses a bad argument. */
public final class o62 {
    private o62() {
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
