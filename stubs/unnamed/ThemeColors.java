package unnamed;

/** Stand-in for the UI toolkit's colour scheme; colours are packed longs, carried and not drawn. */
public class ThemeColors {
    public final long accent = color(0xFF3F51B5);
    public final long onAccent = color(0xFFFFFFFF);
    public final long muted = color(0xFFE0E0E0);
    public final long onMuted = color(0xFF212121);
    public final long secondaryText = color(0xFF757575);
    public final long cardSurface = color(0xFFF5F5F5);

    static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
