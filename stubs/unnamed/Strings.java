package unnamed;

/** Stand-in for the UI toolkit's string lookup (Res.string). */
public final class Strings {
    public static String resolve(int id, UiComposer composer) {
        return Res.string(id, composer);
    }
}
