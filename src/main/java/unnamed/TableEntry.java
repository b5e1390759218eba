/*
 * Pairs a numeric type with a table name, can be passed through an Android Parcel, and compares by
 * both fields so sets of entries collapse duplicates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TableEntry implements Parcelable {
    public static final Creator<TableEntry> CREATOR = new Creator() {
        @Override
        public final TableEntry[] newArray(int size) {
            return new TableEntry[size];
        }

        @Override
        public final TableEntry createFromParcel(Parcel parcel) {
            return new TableEntry(parcel);
        }
    };
    private int describeFlags = 0;
    public int type;
    public String tableName;


    public TableEntry(int type, String value) {
        this.type = type;
        this.tableName = value;

    }

    /**
     * Reads the int first and then the string, matching the order in which writeToParcel writes
     * them.
     */
    public TableEntry(Parcel parcel) {
        this.type = parcel.readInt();
        this.tableName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return this.describeFlags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeString(this.tableName);
    }

    @Override
    public final boolean equals(Object obj) {
        TableEntry other;
        return obj instanceof TableEntry && this.tableName.equals((other = (TableEntry) obj).tableName) && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Equal entries give equal hashes. For example, "x".hashCode() is 120, so (0, "x") hashes
        // to 120 and (3, "x") to 123. Both equals and hashCode call methods on tableName, so it
        // must not be null.
        return this.type + this.tableName.hashCode();
    }
}
