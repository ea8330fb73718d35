package unnamed;

/** Stand-in for a layout node: whether it is attached, its coordinate chain, its index and its owner. */
public class LayoutNode {
    public boolean attached;
    public CoordinateChain chain = new CoordinateChain();
    public int index;
    public OwnerView owner;

    public boolean isAttached() {
        return attached;
    }

    /** True when the owner's rect manager holds a record for this node. */
    public boolean hasRect() {
        return owner != null && owner.getRectManager().indexOf(this) >= 0;
    }
}
