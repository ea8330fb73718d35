package unnamed;

/**
 * Stand-in for the base of a vector path command. Each set bit of defaults leaves one flag at
 * false: bit 1 for isCurve, bit 2 for isQuad.
 */
public abstract class PathOperation {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathOperation(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
