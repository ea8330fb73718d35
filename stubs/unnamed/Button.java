package unnamed;

/** Stand-in for the lookups of a node element's coordinates and layout node. */
public final class Button {
    private Button() {
    }

    /** The element's coordinates; kind names which ones and the stand-in keeps one kind. */
    public static LayerCoordinates requireCoordinates(NodeElement element, int kind) {
        if (element.coordinates == null) {
            throw new IllegalStateException("Element has no coordinates");
        }
        return element.coordinates;
    }

    public static Colors requireLayout(NodeElement element) {
        if (element.layout == null) {
            throw new IllegalStateException("Element has no layout node");
        }
        return element.layout;
    }
}
