package unnamed;

/** Stand-in for the UI toolkit's layout-node setters and alignments, short name. */
public final class bs0 {
    public static final ev B = (ev) LayoutConstants.setMeasurePolicy;
    public static final ev A = (ev) LayoutConstants.setLocals;
    public static final ev C = (ev) LayoutConstants.setKeyHash;
    public static final ev z = (ev) LayoutConstants.setModifier;
    public static final VerticalAlignment q = LayoutConstants.topAlignment;
    public static final HorizontalAlignment t = LayoutConstants.startAlignment;
}
