package unnamed;

/** Stand-in for one segment of a curve: a straight line from its start point to its end point. */
public final class CurveSegment {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public CurveSegment(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
