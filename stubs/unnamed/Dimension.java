package unnamed;

/** Stand-in for the UI toolkit's colour scheme (ThemeColors) under the name Dimension. */
public class Dimension extends Palette {
}
