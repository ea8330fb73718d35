package unnamed;

/** Stand-in for the base of a background work result. */
public abstract class WorkResult {
}
