package unnamed;

/** Stand-in for the lookup of a layout node's owner. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static OwnerView requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("Node is not attached to an owner");
        }
        return node.owner;
    }
}
