package unnamed;

/** Stand-in for the UI toolkit's arrangement (SpacedArrangement), short name. */
public class lf extends SpacedArrangement {
    public lf(float space, he placement) {
        super(space, placement);
    }
}
