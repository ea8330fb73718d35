package unnamed;

/** Stand-in for the UI toolkit's record of a float state. */
public final class FloatRecord extends SnapshotRecord {
    public float value;

    public FloatRecord(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public SnapshotRecord copy(long id) {
        return new FloatRecord(value, id);
    }
}
