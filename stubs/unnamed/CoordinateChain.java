package unnamed;

/** Stand-in for a layout node's chain of coordinates, read by its innermost ones. */
public class CoordinateChain {
    public LayerCoordinates inner;
}
