package unnamed;

/** Stand-in for the UI toolkit's padding modifiers. */
public final class Layout {
    public static UiModifier fillWidth(UiModifier modifier, ContentPadding padding) {
        return LayoutKit.paddingValues(modifier, (ContentPadding) padding);
    }

    public static Padding padding(UiModifier modifier, float all) {
        return UiModifier.join(new Padding(), modifier, "padding " + all);
    }

    public static Padding padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return UiModifier.join(new Padding(), LayoutKit.paddingAxes(modifier, horizontal, vertical, defaults), null);
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return LayoutKit.paddingAll(modifier, all);
    }
}
