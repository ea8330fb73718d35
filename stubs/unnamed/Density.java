package unnamed;

/** Stand-in for the UI toolkit's placement (Placement) under the name Density. */
public class Density extends Placement {
    public Density(int kind) {
        super(kind);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
