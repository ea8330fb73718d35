package unnamed;

/** Stand-in for a named key of a node's semantic properties. */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
