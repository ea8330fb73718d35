package unnamed;

/** Stand-in for the UI toolkit's snapshot system, kept small: one global snapshot; a write schedules the readers' next pass. */
public final class Snapshots {
    public static final Object lock = new Object();
    private static final GlobalSnapshotScope global = new GlobalSnapshotScope(1L);

    public static SnapshotScope currentSnapshot() {
        return global;
    }

    /** The newest record of the chain that the current snapshot may read. */
    public static SnapshotRecord currentRecord(SnapshotRecord record) {
        long id = currentSnapshot().getId();
        SnapshotRecord readable = record;
        for (SnapshotRecord r = record; r != null; r = r.next) {
            if (r.id <= id && (readable.id > id || r.id > readable.id)) {
                readable = r;
            }
        }
        return readable;
    }

    public static SnapshotRecord readableRecord(SnapshotRecord record, PolicyState state) {
        UiHost.read(state);
        return currentRecord(record);
    }

    /** The record a write in snapshot goes to: current when it belongs to snapshot, else a copy put first in the chain. */
    public static SnapshotRecord writableRecord(SnapshotRecord record, PolicyState state, SnapshotScope snapshot,
            SnapshotRecord current) {
        if (current.id == snapshot.getId()) {
            return current;
        }
        SnapshotRecord copy = current.copy(snapshot.getId());
        copy.next = state.getRecord();
        state.setRecord(copy);
        return copy;
    }

    public static void notifyWrite(SnapshotScope snapshot, PolicyState state) {
        UiHost.wrote(state);
    }
}
