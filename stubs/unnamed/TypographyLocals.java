package unnamed;

/** Stand-in for the UI toolkit's typography composition local holder. */
public final class TypographyLocals {
    public static final LocalKey local = new LocalKey(0, new Modifier(Modifier.TYPOGRAPHY));
}
