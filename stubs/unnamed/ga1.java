package unnamed;

/** Stand-in for the UI toolkit's text-field state: b tells whether it has focus. */
public interface ga1 {
    boolean b();
}
