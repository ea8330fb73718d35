package unnamed;

/**
 * Stand-in for the standard library's int range.
 */
public final class IntInterval extends IntSteps {
    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}
