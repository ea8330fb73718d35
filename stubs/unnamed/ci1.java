package unnamed;

/** Stand-in for the UI toolkit's modifier chain (UiModifier), short name; c chains another. */
public class ci1 extends UiModifier {
    public final ci1 c(ci1 other) {
        return join(new ci1(), this, other);
    }
}
