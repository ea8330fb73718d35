package unnamed;

/** Stand-in for the UI toolkit's readable state: its current value. */
public interface Picker {
    Object getValue();
}
