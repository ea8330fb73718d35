/*
 * Functional type that folds one FoldElement into a FoldAccumulator and returns the accumulator.
 */
package unnamed;

import kotlin.Function;

public interface Combiner extends Function {
    FoldAccumulator combine(FoldAccumulator acc, FoldElement wrap);
}
