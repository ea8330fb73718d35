package unnamed;

/** Stand-in for the UI toolkit's placement of children inside an arrangement, carried. */
public class Placement {
    public final int kind;

    public Placement(int kind) {
        this.kind = kind;
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
