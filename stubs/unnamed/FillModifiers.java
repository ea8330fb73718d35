package unnamed;

/** Stand-in for the UI toolkit's fill modifiers. */
public final class FillModifiers {
    public static final FillModifier fillWidth = UiModifier.join(new FillModifier(), null, "fillMaxWidth");
    public static final FillModifier fillSize = UiModifier.join(new FillModifier(), null, "fillMaxSize");
}
