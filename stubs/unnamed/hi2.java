package unnamed;

/** Stand-in for the UI toolkit's fill-size modifier, short name. */
public final class hi2 {
    public static final ci1 c = UiModifier.join(new ci1(), FillModifiers.fillSize, null);
}
