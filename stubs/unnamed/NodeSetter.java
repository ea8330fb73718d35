package unnamed;

/** Stand-in for the UI toolkit's layout-node property setter (measure policy, locals, key hash, modifier). */
public class NodeSetter {
    public static final int POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public final int property;

    public NodeSetter(int property) {
        this.property = property;
    }
}
