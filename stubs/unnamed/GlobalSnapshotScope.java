package unnamed;

/** Stand-in for the UI toolkit's global snapshot. */
public final class GlobalSnapshotScope extends SnapshotScope {
    public GlobalSnapshotScope(long id) {
        super(id);
    }
}
