package unnamed;

/** Stand-in for the UI toolkit's blend mode, carried. */
public final class BlendMode {
    public static final BlendMode MODULATE = new BlendMode();
}
