package unnamed;

/** Stand-in for the UI toolkit's keyboard options of a text field (keyboard type, action), carried. */
public class KeyboardSettings {
    public final int keyboardType;
    public final int defaults;

    public KeyboardSettings(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }
}
