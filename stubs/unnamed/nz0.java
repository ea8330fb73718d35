package unnamed;

/** Stand-in for the UI toolkit's modifier materializing and scrolling, short name (toolkit members only). */
public final class nz0 {
    public static ci1 B(UiComposer composer, ci1 modifier) {
        return modifier;
    }

    public static Object E(UiComposer composer) {
        return Modifiers.rememberScroll(composer);
    }

    public static ci1 G(ci1 modifier, Object scrollState, boolean enabled) {
        return UiModifier.join(new ci1(), Modifiers.verticalScroll(modifier, scrollState, enabled), null);
    }

    /** A labelled item in a row (StatsScreenContent kind 3). */
    public static final LabeledItem h = new LabeledItem();
}
