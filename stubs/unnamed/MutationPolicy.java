package unnamed;

/** Stand-in for the UI toolkit's state mutation policy: whether two values count as the same. */
public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
