package unnamed;

/** Stand-in for a named key of a node's semantic properties. */
public final class ie2 {
    public final String name;

    public ie2(String name) {
        this.name = name;
    }
}
