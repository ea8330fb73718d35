package unnamed;

/** Stand-in for a holder of a growable array. */
public class ArrayHolder {
    public Object array = new long[0];
}
