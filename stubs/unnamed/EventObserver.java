package unnamed;

/** Stand-in for an observer of an owner's lifecycle events. */
public interface EventObserver {
    void onStateChanged(EventSource source, LifecycleEvent event);
}
