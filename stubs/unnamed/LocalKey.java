package unnamed;

/** Stand-in for the UI toolkit's composition local: a key whose value, unless provided, comes from its default factory. */
public class LocalKey {
    private final Object factory;
    private Object value;

    public LocalKey(Object factory) {
        this.factory = factory;
    }

    synchronized Object defaultValue() {
        if (value == null) {
            value = UiComposer.call(factory);
        }
        return value;
    }
}
