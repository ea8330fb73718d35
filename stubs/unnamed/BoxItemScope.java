package unnamed;

/** Stand-in for the UI toolkit's box content scope (UiScope). */
public interface BoxItemScope {
}
