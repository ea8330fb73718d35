package unnamed;

/** Stand-in for the UI toolkit's modifier functions: chaining, materializing, scrolling. */
public final class Modifiers {
    public static final UiModifier defaultElement = new UiModifier();

    public static UiModifier append(UiModifier modifier, UiModifier other) {
        return modifier.then(other);
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /**
     * Gives a fixed string, unlike the toolkit, which remembers a scroll state object.
     */
    public static Object rememberScroll(UiComposer composer) {
        return "scroll";
    }

    public static UiModifier verticalScroll(UiModifier modifier, Object scrollState, boolean enabled) {
        return UiModifier.join(new UiModifier(), modifier, "verticalScroll");
    }
}
