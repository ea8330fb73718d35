package unnamed;

/** Stand-in for the UI toolkit's state record: the snapshot id it belongs to and the next older record. */
public abstract class SnapshotRecord {
    public final long id;
    public SnapshotRecord next;

    protected SnapshotRecord(long id) {
        this.id = id;
    }

    /** A record of the same value for another snapshot. */
    public abstract SnapshotRecord copy(long id);
}
