package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrefen.messenger.voip.domain.CallCounterpartType;

/**
 * The other end of a call: its number as dialled (raw destination) and in full international form,
 * its kind, whether it is a verified user of the app (the session tag, kept when the destination
 * is resolved again), and whether it is looked up as this user's own line (an anonymous caller).
 * Travels in intents and bundles.
 */
public final class CallCounterpart implements Parcelable {

    public final String phoneNumber;
    public final String rawDestination;
    public final CallCounterpartType type;
    public final boolean isLocal;
    public final boolean sessionTag;

    public CallCounterpart(String phoneNumber, String rawDestination, CallCounterpartType type,
                           boolean sessionTag, boolean isLocal) {
        this.phoneNumber = phoneNumber;
        this.rawDestination = rawDestination;
        this.type = type;
        this.isLocal = isLocal;
        this.sessionTag = sessionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(phoneNumber);
        parcel.writeString(rawDestination);
        parcel.writeString(type.name());
        parcel.writeInt(sessionTag ? 1 : 0);
        parcel.writeInt(isLocal ? 1 : 0);
    }

    public static final Creator<CallCounterpart> CREATOR = new Creator<CallCounterpart>() {
        @Override
        public CallCounterpart createFromParcel(Parcel parcel) {
            return new CallCounterpart(parcel.readString(), parcel.readString(),
                    CallCounterpartType.valueOf(parcel.readString()), parcel.readInt() == 1, parcel.readInt() == 1);
        }

        @Override
        public CallCounterpart[] newArray(int size) {
            return new CallCounterpart[size];
        }
    };

    @Override
    public String toString() {
        return "CallCounterpart{phoneNumber=" + phoneNumber + ", rawDestination=" + rawDestination
                + ", type=" + type + ", isLocal=" + isLocal + "}";
    }
}
