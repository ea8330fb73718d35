package unnamed;

/** Stand-in for the UI toolkit's typography composition local holder. */
public final class nz2 {
    public static final LocalKey a = (LocalKey) TypographyLocals.local;
}
