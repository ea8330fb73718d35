package unnamed;

/** Stand-in for the UI toolkit's resource lookups, through the host's Context. */
public final class Res {
    public static String string(int id, UiComposer composer) {
        return composer.context.getString(id);
    }

    public static String plural(int id, int count, Object[] args, UiComposer composer) {
        return composer.context.getResources().getQuantityString(id, count, args);
    }

    public static String format(int id, Object[] args, UiComposer composer) {
        return composer.context.getString(id, args);
    }
}
