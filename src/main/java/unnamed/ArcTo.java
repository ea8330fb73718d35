/*
 * Immutable path operation that stores an elliptical arc: two radii, an angle theta, two
 * arc-choice flags and the arc's start point. It passes 3 to the PathOperation constructor.
 * Equality and hashing cover all seven fields, and toString prints them in declaration order.
 */
package unnamed;

public final class ArcTo extends PathOperation {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArcTo)) {
            return false;
        }
        ArcTo other = (ArcTo) o;
        // Float.compare is used rather than ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not. This keeps equals consistent with the Float-based hashing below.
        if (Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, other.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != other.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != other.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, other.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, other.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the horizontal radius times 31. Each later field is then folded in
        // declaration order through the mix helpers, with 31 as the multiplier. arcStartY's hash
        // is added last without a further multiply.
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int withVertical = Counter.mix(this.verticalEllipseRadius, hash, 31);
        int withFlags = Hashes.mix(Hashes.mix(Counter.mix(this.theta, withVertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int withStartX = Counter.mix(this.arcStartX, withFlags, 31);
        return Float.hashCode(this.arcStartY) + withStartX;
    }

    @Override
    public final String toString() {
        // The helper takes the first two labelled fields; the other five are appended in
        // declaration order and closed with ")".
        return Counter.open("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartX=").append(this.arcStartX).append(", arcStartY=").append(this.arcStartY).append(")").toString();
    }
}
