package unnamed;

/** Stand-in for the UI toolkit's colour scheme (ThemeColors), short name: a is the primary colour, s the secondary text. */
public class rs extends Dimension {
    public final long a = accent;
    public final long s = secondaryText;
}
