package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor holder. */
public final class NodeFactories {
    public static final Modifier CONSTRUCTOR = UiNodes.factory;
}
