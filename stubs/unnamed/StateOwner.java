package unnamed;

/** Stand-in for an owner that reports its current state. */
public interface StateOwner {
    StateValue currentState();
}
