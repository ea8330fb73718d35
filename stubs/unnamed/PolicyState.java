package unnamed;

/** Stand-in for the UI toolkit's snapshot state object with its mutation policy. */
public interface PolicyState {
    MutationPolicy getPolicy();

    SnapshotRecord getRecord();

    void setRecord(SnapshotRecord record);

    SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);
}
