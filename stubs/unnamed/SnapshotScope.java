package unnamed;

/** Stand-in for the UI toolkit's snapshot: its id. */
public class SnapshotScope {
    private final long id;

    public SnapshotScope(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
