package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor (Modifier variant NODE). */
public class NodeFactory extends Modifier {
    public NodeFactory() {
        super(NODE);
    }
}
