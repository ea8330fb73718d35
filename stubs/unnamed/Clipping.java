package unnamed;

/** Stand-in for the UI toolkit's clip modifier. */
public final class Clipping {
    public static Padding clip(UiModifier modifier, Object shape) {
        return UiModifier.join(new Padding(), modifier, shape);
    }
}
