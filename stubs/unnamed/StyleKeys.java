package unnamed;

/** Stand-in for the UI toolkit's typography composition local holder. */
public final class StyleKeys {
    public static final LocalKey LOCAL = TypographyLocals.local;
}
