package unnamed;

/** Stand-in for the UI toolkit's content scope (UiScope). */
public interface Scope {
}
