package unnamed;

/** Stand-in for a UI modifier; it keeps the variant it was made with. */
public class Modifier {
    public final int variant;

    public Modifier(int variant) {
        this.variant = variant;
    }
}
