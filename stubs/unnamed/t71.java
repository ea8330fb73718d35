package unnamed;

/** Stand-in for the UI toolkit's content scope (UiScope), short name. */
public interface t71 {
}
