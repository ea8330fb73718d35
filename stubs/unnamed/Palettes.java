package unnamed;

/** Stand-in for the UI toolkit's colour composition local holder. */
public final class Palettes {
    public static final LocalKey local = Locals.COLORS;
}
