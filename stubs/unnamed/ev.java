package unnamed;

/** Stand-in for the UI toolkit's layout-node property setter (NodeSetter), short name. */
public class ev extends Slot {
    public ev(int property) {
        super(property);
    }
}
