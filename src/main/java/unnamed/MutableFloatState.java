/*
 * Keeps a float in the snapshot system as a chain of FloatRecord entries. Reads resolve the record
 * readable from the current snapshot, while writes fill a writable record taken under
 * Snapshots.lock and then report the write. It also acts as a generic value holder by boxing on
 * getValue and unboxing any Number on setValue, and it parcels only the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends SnapshotStateBase implements Parcelable, PolicyState, Picker, SettableValue {

    public static final Parcelable.Creator<MutableFloatState> CREATOR = new ParcelCreator(4);
    public FloatRecord stateRecord;

    public MutableFloatState(float f) {
        SnapshotScope snapshot = Snapshots.currentSnapshot();
        FloatRecord record = new FloatRecord(f, snapshot.getId());
        if (!(snapshot instanceof GlobalSnapshotScope)) {
            // Outside the global snapshot a second record stamped with id 1 is linked behind the
            // first, so the value is not recorded only under the creating snapshot's id.
            record.next = new FloatRecord(f, 1L);
        }
        this.stateRecord = record;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return Policies.structural;
    }

    @Override
    public final SnapshotRecord getRecord() {
        return this.stateRecord;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        // Example: if both records hold 0.5f the current record is returned; 0.5f against 0.75f
        // returns null, since no other merge is attempted.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setRecord(SnapshotRecord record) {
        this.stateRecord = (FloatRecord) record;
    }

    public final float readValue() {
        return ((FloatRecord) Snapshots.readableRecord(this.stateRecord, this)).value;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(readValue());
    }

    public final void setFloatValue(float f) {
        FloatRecord current = (FloatRecord) Snapshots.currentRecord(this.stateRecord);
        // Writing an equal value returns here, so no record is written and notifyWrite is not
        // called.
        if (current.value == f) {
            return;
        }
        FloatRecord record = this.stateRecord;
        SnapshotScope snapshot;
        Object obj = Snapshots.lock;
        synchronized (obj) {
            snapshot = Snapshots.currentSnapshot();
            ((FloatRecord) Snapshots.writableRecord(record, this, snapshot, current)).value = f;
        }
        // The notification runs outside the lock and uses the snapshot captured inside it.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) Snapshots.currentRecord(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(readValue());
    }

}
