package unnamed;

/** Stand-in for the vector image defaults: the default fill type (0, non-zero winding). */
public final class VectorDefaults {
    public static final int value = 0;
}
