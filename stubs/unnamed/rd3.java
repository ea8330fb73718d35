package unnamed;

/** Stand-in for the error of building a message whose required fields are not all set. */
public final class rd3 extends RuntimeException {
    public rd3() {
        super("Message is missing required fields");
    }
}
