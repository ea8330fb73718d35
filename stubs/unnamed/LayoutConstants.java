package unnamed;

/** Stand-in for the UI toolkit's layout-node setters and alignments. */
public final class LayoutConstants {
    public static final NodeSetter setMeasurePolicy = new ev(NodeSetter.POLICY);
    public static final NodeSetter setLocals = new ev(NodeSetter.LOCALS);
    public static final NodeSetter setKeyHash = new ev(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new ev(NodeSetter.MODIFIER);
    public static final VerticalAlignment centerVertically = new VerticalAlignment("centerVertically");
    public static final VerticalAlignment topAlignment = new VerticalAlignment("top");
    public static final HorizontalAlignment startAlignment = new HorizontalAlignment("start");
}
