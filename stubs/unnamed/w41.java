package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor holder, short name. */
public final class w41 {
    public static final gu0 U = (gu0) UiNodes.factory;
}
