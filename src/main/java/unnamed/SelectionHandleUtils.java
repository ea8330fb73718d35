/*
 * Holds a semantics property key and a helper that subtracts 1 from the low float of two floats
 * packed in a long.
 */
package unnamed;

public abstract class SelectionHandleUtils {
    public static final SemanticsPropertyKey selectionHandleInfoKey = new SemanticsPropertyKey("SelectionHandleInfo");

    public static final long decrementPackedSecond(long handle) {
        float x = Float.intBitsToFloat((int) (handle >> 32));
        float y = Float.intBitsToFloat((int) (handle & 4294967295L)) - 1.0f;
        // Reassembles the value with x in the high 32 bits and y masked into the low 32 bits.
        return Float.floatToRawIntBits(y) & 4294967295L | ((long) Float.floatToRawIntBits(x) << 32);
    }
}
