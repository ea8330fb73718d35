package unnamed;

/** Stand-in for the UI toolkit's colour composition local holder. */
public final class ts {
    public static final bd0 a = (bd0) Locals.COLORS;
}
