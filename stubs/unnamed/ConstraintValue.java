package unnamed;

/** Stand-in for the UI toolkit's constraints: maximum width and height packed in a long (ConstraintMath). */
public final class ConstraintValue {
    public final long packed;

    public ConstraintValue(long packed) {
        this.packed = packed;
    }
}
