package unnamed;

import java.util.Arrays;

/** Stand-in for a map from int keys to values, kept in parallel arrays that callers write by slot. */
public class IntKeyMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    private int size;

    /** The slot holding key, or -1. */
    private int slotOf(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = slotOf(key);
        return slot < 0 ? null : values[slot];
    }

    /** The slot of key, or a new slot for it. */
    public int insertIndex(int key) {
        int slot = slotOf(key);
        if (slot >= 0) {
            return slot;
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
        int slot = slotOf(key);
        if (slot < 0) {
            return;
        }
        size--;
        System.arraycopy(keys, slot + 1, keys, slot, size - slot);
        System.arraycopy(values, slot + 1, values, slot, size - slot);
        values[size] = null;
    }
}
