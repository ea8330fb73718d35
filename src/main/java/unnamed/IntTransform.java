/*
 * Interface of four separate int-to-int operations, applyPrimary through applyQuaternary.
 */
package unnamed;

public interface IntTransform {
    int applyPrimary(int i);

    int applySecondary(int i);

    int applyTertiary(int i);

    int applyQuaternary(int i);
}
