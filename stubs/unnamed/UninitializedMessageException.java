package unnamed;

/** Stand-in for the error of building a message whose required fields are not all set. */
public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message is missing required fields");
    }
}
