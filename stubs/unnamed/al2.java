package unnamed;

/** Stand-in for the UI toolkit's readable state (Picker), short name. */
public interface al2 extends Picker {
}
