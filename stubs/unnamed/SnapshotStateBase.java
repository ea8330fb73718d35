package unnamed;

/** Stand-in for the UI toolkit's base of snapshot state objects. */
public abstract class SnapshotStateBase {
}
