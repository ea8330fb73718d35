package unnamed;

/** Stand-in for the UI toolkit's measure policy: which way a node lays out its children (box, column or row). */
public class MeasurePolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public int axis;
    public Object arrangement;
    public Object alignment;

    static <T extends MeasurePolicy> T of(T policy, int axis, Object arrangement, Object alignment) {
        policy.axis = axis;
        policy.arrangement = arrangement;
        policy.alignment = alignment;
        return policy;
    }
}
