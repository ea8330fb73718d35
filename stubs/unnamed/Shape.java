package unnamed;

/** Stand-in for the UI toolkit's keyboard options (KeyboardSettings) under the name Shape. */
public class Shape extends KeyboardSettings {
    public Shape(int keyboardType, int defaults) {
        super(keyboardType, defaults);
    }
}
