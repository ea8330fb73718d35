package unnamed;

/** Stand-in for the UI toolkit's shapes. */
public final class Shapes {
    public static final CornerShapes ROUND = CornerShapes.rounded(50.0F);
}
