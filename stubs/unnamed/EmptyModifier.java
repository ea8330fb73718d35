package unnamed;

/** Stand-in for the UI toolkit's empty modifier. */
public class EmptyModifier extends UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();
}
