// Stand-in for androidx.fragment:fragment's BackStackState (AAR only), which the tree calls SavedRecord
// (ParcelableState, fragment's FragmentManagerState): the parcel form of one back stack entry, as the
// fragment stand-in's back stack holds it: its index and name.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedRecord implements Parcelable {
    public static final Parcelable.Creator<SavedRecord> CREATOR = new Parcelable.Creator<SavedRecord>() {
        @Override
        public SavedRecord createFromParcel(Parcel source) {
            return new SavedRecord(source);
        }

        @Override
        public SavedRecord[] newArray(int size) {
            return new SavedRecord[size];
        }
    };

    final int index;
    final String name;

    SavedRecord(Parcel source) {
        index = source.readInt();
        name = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(name);
    }
}
