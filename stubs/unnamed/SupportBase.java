package unnamed;

/** Stand-in for a shared base class: it keeps its variant and evaluates piecewise curves. */
public abstract class SupportBase {
    public final int variant;

    public SupportBase(int variant) {
        this.variant = variant;
    }

    /**
     * Reads the curves at value: x to y, or y to x when inverse. Each segment is linear; a value
     * outside every segment gives NaN.
     */
    public static float evaluate(CurveContext context, boolean inverse, CurveSegment[] curves, float value) {
        for (CurveSegment curve : curves) {
            float from = inverse ? curve.startY : curve.startX;
            float to = inverse ? curve.endY : curve.endX;
            if (value >= Math.min(from, to) && value <= Math.max(from, to)) {
                float start = inverse ? curve.startX : curve.startY;
                float end = inverse ? curve.endX : curve.endY;
                return to == from ? start : start + (end - start) * (value - from) / (to - from);
            }
        }
        return Float.NaN;
    }
}
