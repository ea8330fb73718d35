package unnamed;

public interface Combiner extends qx2 {
    /**
     * Combines acc with wrap and returns the result. acc is always the first argument.
     */
    FoldAccumulator combine(FoldAccumulator acc, FoldElement wrap);
}
