package unnamed;

import java.util.Arrays;

/** Stand-in for a map from int keys to values, kept in parallel arrays that callers write by slot. */
public class IntKeyMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    private int size;

    public Object get(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }

    /** The slot of key, or a new slot for it. */
    public int insertIndex(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        return size++;
    }

    /** Takes key and its value out of the map. */
    public void remove(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                size--;
                System.arraycopy(keys, i + 1, keys, i, size - i);
                System.arraycopy(values, i + 1, values, i, size - i);
                values[size] = null;
                return;
            }
        }
    }
}
