package unnamed;

/** Stand-in for the UI toolkit's padding values type (ContentPadding). */
public interface Panel {
}
