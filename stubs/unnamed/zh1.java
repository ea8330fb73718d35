package unnamed;

/** Stand-in for the UI toolkit's empty modifier, short name. */
public final class zh1 {
    public static final ci1 a = new ci1();
}
