package unnamed;

/** Stand-in for the helper that refuses a bad argument. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
