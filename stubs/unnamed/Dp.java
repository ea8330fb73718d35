package unnamed;

/** Stand-in for the UI toolkit's arrangement (SpacedArrangement) under the name Dp. */
public class Dp extends SpacedArrangement {
    public Dp(float space, Density placement) {
        super(space, placement);
    }
}
