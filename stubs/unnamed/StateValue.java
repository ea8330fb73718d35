package unnamed;

/** Stand-in for the UI toolkit's read-only state: a holder whose current value is read. */
public interface StateValue {
    Object getValue();
}
