package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor holder. */
public final class UiNodes {
    public static final NodeFactory factory = new NodeFactory();
}
