package unnamed;

/** Stand-in for the UI toolkit's padding values type (ContentPadding), short name. */
public interface iu1 {
}
