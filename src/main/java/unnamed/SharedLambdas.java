package unnamed;

/** Content lambdas the screens share. */
public final class SharedLambdas {
    /** The habit list's row when there is no habit. */
    public static final Object emptyContent = new StringLabel(R.string.habits_empty, null);
}
