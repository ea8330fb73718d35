package unnamed;

public interface Combiner extends qx2 {
    /**
     * Combines acc with wrap and returns the result. acc is always the first argument.
     */
    xy combine(xy acc, ni2 wrap);
}
