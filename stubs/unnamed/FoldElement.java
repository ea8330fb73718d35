package unnamed;

/** Stand-in for the element that a Combiner folds in. */
public interface FoldElement {
}
