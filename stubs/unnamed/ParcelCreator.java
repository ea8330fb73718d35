package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the UI toolkit's parcel creator of float state: the float read back into a MutableFloatState. */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MutableFloatState(parcel.readFloat());
    }

    @Override
    public Object[] newArray(int size) {
        return new MutableFloatState[size];
    }
}
