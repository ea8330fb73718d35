package unnamed;

/** Stand-in for the UI toolkit's theme composition locals: colours. */
public final class Locals {
    public static final Typography COLORS = new bd0(0, new Modifier(Modifier.COLORS));
}
