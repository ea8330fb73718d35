package unnamed;

/** Stand-in for the UI toolkit's readable state (Picker) under the name StateValue. */
public interface StateValue extends Picker {
}
