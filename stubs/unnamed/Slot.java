package unnamed;

/** Stand-in for the UI toolkit's layout-node property setter (NodeSetter) under the name Slot. */
public class Slot extends NodeSetter {
    public Slot(int property) {
        super(property);
    }
}
