package unnamed;

/** Stand-in for the UI toolkit's window information type (y91). */
public interface f43 {
}
