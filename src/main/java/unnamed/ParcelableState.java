/*
 * A Parcelable snapshot of three arrays and two ints, written and read back in one fixed order:
 * typedStates, intIds, typedJobs, selectedIndex, count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableState implements Parcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator<ParcelableState>() {

        @Override
        public ParcelableState createFromParcel(Parcel source) {
            return new ParcelableState(source);
        }

        @Override
        public ParcelableState[] newArray(int size) {
            return new ParcelableState[size];
        }
    };

    SavedEntry[] typedStates;
    int[] intIds;
    SavedRecord[] typedJobs;
    /**
     * The value -1 remains only for an instance made with the no-arg constructor; the parcel
     * constructor overwrites it with the stored value.
     */
    int selectedIndex = -1;
    int count;

    public ParcelableState() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other misreads every later field.
     */
    public ParcelableState(Parcel source) {
        typedStates = source.createTypedArray(SavedEntry.CREATOR);
        intIds = source.createIntArray();
        typedJobs = source.createTypedArray(SavedRecord.CREATOR);
        selectedIndex = source.readInt();
        count = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to each SavedEntry and SavedRecord write.
        dest.writeTypedArray(typedStates, flags);
        dest.writeIntArray(intIds);
        dest.writeTypedArray(typedJobs, flags);
        dest.writeInt(selectedIndex);
        dest.writeInt(count);
    }
}
