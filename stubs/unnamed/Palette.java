package unnamed;

/** Stand-in for the UI toolkit's colour scheme (ThemeColors) under the name Palette. */
public class Palette extends ThemeColors {
}
