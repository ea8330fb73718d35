package unnamed;

/**
 * Stand-in for the standard library's string concatenation.
 */
public final class StringJoin {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
