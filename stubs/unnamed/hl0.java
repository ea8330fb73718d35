package unnamed;

/** Stand-in for the UI toolkit's node setters, short name (toolkit members only). */
public final class hl0 {
    public static void M(ev setter, UiComposer composer, Object value) {
        composer.set(setter, value);
    }

    public static void K(UiComposer composer) {
    }
}
