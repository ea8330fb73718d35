package unnamed;

/** Stand-in for the UI toolkit's padding modifiers and values, short name (toolkit members only). */
public final class yy2 {
    public static ci1 b0(ci1 modifier, gu1 padding) {
        return UiModifier.join(new ci1(), LayoutKit.paddingValues(modifier, (ContentPadding) padding), null);
    }

    public static ci1 c0(ci1 modifier, float all) {
        return UiModifier.join(new ci1(), LayoutKit.paddingAll(modifier, all), null);
    }

    /** Draws content with more on top: carried, as the host's views draw themselves. */
    public static ci1 O(ci1 modifier, oo0 draw) {
        return UiModifier.join(new ci1(), modifier, draw);
    }

    public static iu1 j(float start, float top, float end, float bottom, int defaults) {
        return new ContentPadding(start, top, end, bottom);
    }
}
