package unnamed;

/** Stand-in for the lifecycle events an owner reports to its observers. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
