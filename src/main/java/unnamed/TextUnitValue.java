/*
 * Holds one long value and compares and hashes only that value. toString names it by exact match:
 * 0 gives Unspecified, 4294967296 (1 << 32) gives Sp, 8589934592 (2 << 32) gives Em, and anything
 * else gives Invalid.
 */
package unnamed;

public final class TextUnitValue {
    public final long value;

    public TextUnitValue(long value) {
        this.value = value;
    }

    public static final boolean sameValue(long first, long second) {
        return first == second;
    }

    public static String nameOf(long type) {
        if (sameValue(type, 0L)) {
            return "Unspecified";
        }
        // The whole long is compared. A value such as 4294967296 + 5, with extra low bits set,
        // does not match here and is reported as Invalid.
        if (sameValue(type, 4294967296L)) {
            return "Sp";
        }
        if (sameValue(type, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        // A null or non-TextUnitValue argument fails the instanceof test and yields false.
        if (o instanceof TextUnitValue) {
            long otherValue = ((TextUnitValue) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return nameOf(value);
    }
}
