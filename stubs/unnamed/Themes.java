package unnamed;

/** Stand-in for the UI toolkit's theme accessors. */
public final class Themes {
    public static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(TypographyLocals.local);
    }
}
