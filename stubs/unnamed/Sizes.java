/*
 * Each helper hands its value to join as text, such as "width 8.0" for a width of 8.
 */
package unnamed;

/** Stand-in for the UI toolkit's size modifiers. */
public final class Sizes {
    public static final Dimens DEFAULT = new Dimens("fillMaxSize");
    public static final Dimens FULL_WIDTH = new Dimens("fillMaxWidth");
    public static final Dimens fillMax = FULL_WIDTH;

    public static UiModifier size(UiModifier modifier, float size) {
        return UiModifier.join(new UiModifier(), modifier, "size " + size);
    }

    public static UiModifier sized(UiModifier modifier, float width) {
        return UiModifier.join(new UiModifier(), modifier, "width " + width);
    }
}
