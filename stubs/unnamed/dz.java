package unnamed;

/** Stand-in for the UI toolkit's row content scope (UiScope), short name. */
public interface dz {
}
