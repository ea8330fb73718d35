package unnamed;

/** Stand-in for the UI toolkit's arrangement: the space between children and their placement, carried. */
public class SpacedArrangement {
    public final float space;
    public final Placement placement;

    public SpacedArrangement(float space, Placement placement) {
        this.space = space;
        this.placement = placement;
    }
}
