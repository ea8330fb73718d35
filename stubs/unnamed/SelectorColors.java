package unnamed;

/** Stand-in for the UI toolkit's colours of a selectable control, carried and not drawn. */
public class SelectorColors {
}
