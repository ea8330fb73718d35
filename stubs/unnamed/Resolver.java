package unnamed;

/** Stand-in for the UI toolkit's string lookup (Res.string). */
public final class Resolver {
    public static String string(int id, UiComposer composer) {
        return Res.string(id, composer);
    }
}
