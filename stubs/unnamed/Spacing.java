package unnamed;

/** Stand-in for the UI toolkit's empty modifier under the name Spacing. */
public class Spacing extends UiModifier {
    public static final Spacing INSTANCE = new Spacing();
    public static final Spacing base = INSTANCE;
}
