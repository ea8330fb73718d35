package unnamed;

/** Stand-in for the UI toolkit's colour composition local holder. */
public final class ts {
    public static final LocalKey a = (LocalKey) Locals.COLORS;
}
