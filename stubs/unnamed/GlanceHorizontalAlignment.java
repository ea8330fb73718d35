package unnamed;

/** Stand-in for the widget framework's horizontal alignment: nameOf names a value (0 start, 1 center, 2 end). */
public final class GlanceHorizontalAlignment {
    public static String nameOf(int alignment) {
        return "Horizontal(" + (alignment == 0 ? "Start" : alignment == 1 ? "CenterHorizontally" : alignment == 2 ? "End" : alignment) + ")";
    }
}
