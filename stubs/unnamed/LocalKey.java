package unnamed;

/** Stand-in for the UI toolkit's composition local: a key whose value, unless provided, comes from its default factory. */
public class LocalKey {
    private final Object factory;
    private Object value;

    public LocalKey(Object factory) {
        this.factory = factory;
    }

    /** A local of the toolkit's given kind; the kind is not needed here. */
    public LocalKey(int kind, Object factory) {
        this(factory);
    }

    synchronized Object defaultValue() {
        if (value == null) {
            value = UiComposer.call(factory);
        }
        return value;
    }
}
