package unnamed;

/** Stand-in for the UI toolkit's shapes and content lambdas that several screens share. */
public final class SharedLambdas {
    public static final CornerShapes stepShape = CornerShapes.rounded(1.0F);
}
