package unnamed;

/** Stand-in for the UI toolkit's state factory. */
public final class Keys {
    public static MutableStream mutableOf(Object value) {
        return new MutableStream(value);
    }
}
