package unnamed;

/** Stand-in for the UI toolkit's string and plural lookups and lazy column, short name. */
public final class xl0 {
    public static String H(int id, UiComposer composer) {
        return Res.string(id, composer);
    }

    public static String B(int id, int count, Object[] args, UiComposer composer) {
        return Res.plural(id, count, args, composer);
    }

    /** A lazy column: all its items composed in a list node. */
    public static void a(UiModifier modifier, Object state, Object contentPadding, Object reverse, Object arrangement,
            Object alignment, boolean userScroll, Object fling, Object content, UiComposer composer, int changed) {
        LazyListBuilder builder = new LazyListBuilder();
        UiComposer.call(content, builder);
        composer.open("list", modifier);
        builder.compose(composer);
        composer.end(true);
    }
}
