// Stand-in for androidx.fragment:fragment's FragmentState (AAR only), which the tree calls SavedEntry
// (ParcelableState, fragment's FragmentManagerState): the parcel form of one fragment's saved state,
// as the fragment stand-in holds it: its class name, who key and saved Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedEntry implements Parcelable {
    public static final Parcelable.Creator<SavedEntry> CREATOR = new Parcelable.Creator<SavedEntry>() {
        @Override
        public SavedEntry createFromParcel(Parcel source) {
            return new SavedEntry(source);
        }

        @Override
        public SavedEntry[] newArray(int size) {
            return new SavedEntry[size];
        }
    };

    final String className;
    final String who;
    final Bundle savedState;

    SavedEntry(Parcel source) {
        className = source.readString();
        who = source.readString();
        savedState = source.readBundle(SavedEntry.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeBundle(savedState);
    }
}
