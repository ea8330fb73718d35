package unnamed;

/** Stand-in for the UI toolkit's empty map of alignment lines. */
public final class EmptyLines {
    public static final EmptyLines instance = new EmptyLines();
}
