package unnamed;

/** Stand-in for the UI toolkit's column content scope (UiScope). */
public interface ColumnItemScope {
}
