package unnamed;

/** Stand-in for the UI toolkit's theme composition locals: colours. */
public final class Locals {
    public static final LocalKey COLORS = new LocalKey(0, new Modifier(Modifier.COLORS));
}
