package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Phone book returned by syncCommit, and the one the app keeps and offers for selection. Absent
 * keys keep the values of the no-argument form: the local phone book, id 0, empty texts.
 */
public final class PhoneBook {
    /** The hash of a phone book that shares no contacts (sent without contacts permission). */
    public static final String EMPTY_SIGNATURE = "com.elrefen.emptyphonebooksignature/v1";
    public static final Companion Companion = new Companion();

    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    @SerializedName("isLocal")
    public boolean isLocal;

    @SerializedName("description")
    public String description;

    @SerializedName("hash")
    public String hash;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /** The phone book the user has chosen (stored ones are). */
    public boolean selected;

    public PhoneBook() {
        this("");
    }

    public PhoneBook(String hash) {
        this(0, true, hash, "", "", 0L, false);
    }

    public PhoneBook(int id, boolean isLocal, String hash, String name, String description, long updateTimestamp) {
        this(id, isLocal, hash, name, description, updateTimestamp, false);
    }

    public PhoneBook(int id, boolean isLocal, String hash, String name, String description, long updateTimestamp, boolean selected) {
        this.id = id;
        this.isLocal = isLocal;
        this.hash = hash;
        this.name = name;
        this.description = description;
        this.updateTimestamp = updateTimestamp;
        this.selected = selected;
    }

    public boolean isLocal() {
        return isLocal;
    }

    /** Shares contacts: its hash is not the empty signature. */
    public boolean isEnabled() {
        return !isEmpty(this);
    }

    public boolean isActive() {
        return selected;
    }

    public static boolean isEmpty(PhoneBook phoneBook) {
        return EMPTY_SIGNATURE.equals(phoneBook.hash);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneBook)) return false;
        PhoneBook that = (PhoneBook) o;
        return id == that.id && isLocal == that.isLocal && updateTimestamp == that.updateTimestamp && selected == that.selected
                && Objects.equals(hash, that.hash) && Objects.equals(name, that.name) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, isLocal, hash, name, description, updateTimestamp, selected);
    }

    public static final class Companion {
        public boolean isEmpty(PhoneBook phoneBook) {
            return PhoneBook.isEmpty(phoneBook);
        }

        public boolean isLocalSource(PhoneBook phoneBook) {
            return phoneBook.isLocal;
        }

        public boolean isUndefined(PhoneBook phoneBook) {
            return phoneBook.id == 0;
        }

        /** A remote phone book that shares nothing is not offered. */
        public boolean shouldHide(PhoneBook phoneBook) {
            return !isLocalSource(phoneBook) && isEmpty(phoneBook);
        }
    }

    public static final class Checks {
        /** The signature is the one sent without contacts permission. */
        public static boolean matchesAccount(String signature) {
            return EMPTY_SIGNATURE.equals(signature);
        }
    }
}
