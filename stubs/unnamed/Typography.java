package unnamed;

/** Stand-in for the UI toolkit's composition local (LocalKey) built from a kind and a default factory. */
public class Typography extends LocalKey {
    public Typography(int kind, Modifier factory) {
        super(factory);
    }
}
