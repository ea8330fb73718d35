package unnamed;

/** Stand-in for the accumulated value that a Combiner folds into. */
public interface FoldAccumulator {
}
