package unnamed;

/** Stand-in for the generated helper that folds a boolean into a data class hash. */
public final class Hashes {
    private Hashes() {
    }

    public static int mix(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
