package unnamed;

/** Stand-in for the UI toolkit's typography composition local holder. */
public final class nz2 {
    public static final bd0 a = (bd0) TypographyLocals.local;
}
