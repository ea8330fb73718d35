package unnamed;

/** Content lambdas and shapes the screens share. */
public final class SharedLambdas {
    /** The habit list's row when there is no habit. */
    public static final Object emptyContent = new StringResLambda(23);

    public static final CornerShapes stepShape = CornerShapes.rounded(1.0F);
}
