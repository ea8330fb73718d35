package unnamed;

/** Stand-in for the UI toolkit's button content scope (UiScope). */
public interface ButtonContentScope {
}
