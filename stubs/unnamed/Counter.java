package unnamed;

/** Stand-in for the generated helpers that data classes call to build their hash and text, and the UI toolkit's key-hash setter. */
public final class Counter {
    /** Adds the hash of value to hash and multiplies by factor. */
    public static int mix(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixHash(float value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    /** Starts a text with two labelled values and the next label. */
    public static StringBuilder open(String first, float firstValue, String second, float secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static StringBuilder builderOf(String first, float firstValue, String second, float secondValue, String third) {
        return open(first, firstValue, second, secondValue, third);
    }

    public static void update(int keyHash, UiComposer composer, Slot setter, UiComposer target) {
        composer.set(setter, keyHash);
    }
}
