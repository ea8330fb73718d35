package unnamed;

/** Stand-in for the UI toolkit's background modifier. */
public final class Background {
    public static Padding fill(UiModifier modifier, long color, Object shape) {
        return UiModifier.background(new Padding(), modifier, color);
    }
}
