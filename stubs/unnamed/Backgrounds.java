package unnamed;

/** Stand-in for the UI toolkit's background modifier. */
public final class Backgrounds {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return Background.fill(modifier, color, shape);
    }
}
