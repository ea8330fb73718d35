package unnamed;

/** Stand-in for the UI toolkit's colour composition local holder. */
public final class Sizing {
    public static final LocalKey local = Locals.COLORS;
}
