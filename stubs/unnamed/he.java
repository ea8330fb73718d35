package unnamed;

/** Stand-in for the UI toolkit's placement (Placement), short name. */
public class he extends Placement {
    public he(int kind) {
        super(kind);
    }
}
