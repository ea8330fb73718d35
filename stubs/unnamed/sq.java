package unnamed;

/** Stand-in for a class reference: d tells whether a value is an instance of the class. */
public final class sq {
    public final Class type;

    public sq(Class type) {
        this.type = type;
    }

    public boolean d(Object value) {
        return type.isInstance(value);
    }
}
