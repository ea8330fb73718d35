package unnamed;

/** Stand-in for the error a task raises when it ends without the failure it was meant to give. */
public final class FailureException extends RuntimeException {
}
