package unnamed;

/** Stand-in for an element of a layout node's chain: its coordinates, its layout node and the element it hangs on. */
public class NodeElement {
    public LayerCoordinates coordinates;
    public LayoutNode layout;
    public NodeElement anchor;
}
