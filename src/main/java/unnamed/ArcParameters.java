/*
 * Declares three getters for an arc: its radius, whether it turns clockwise, and its start angle.
 */
package unnamed;

public interface ArcParameters {

    float getRadius();

    boolean isClockwise();

    float getStartAngle();
}
