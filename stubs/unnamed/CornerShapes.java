package unnamed;

/** Stand-in for the UI toolkit's rounded-corner shape: its radius, carried. */
public final class CornerShapes {
    public final float radius;

    private CornerShapes(float radius) {
        this.radius = radius;
    }

    public static CornerShapes rounded(float radius) {
        return new CornerShapes(radius);
    }
}
