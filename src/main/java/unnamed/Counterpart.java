package unnamed;

/**
 * The person on the other side of a conversation as the server names it: id, name and surname,
 * or only a full name (a conversation's title), and the hash of its avatar.
 */
public final class Counterpart {
    public final String id;
    public final String name;
    public final String surname;
    public final String fullName;
    public String avatarHash;

    /** The marker byte stands for Kotlin's default-constructor marker and is not used. */
    public Counterpart(String id, String name, String surname, byte marker) {
        this.id = id;
        this.name = name;
        this.surname = surname;
        StringBuilder full = new StringBuilder(name == null ? "" : name.trim());
        if (surname != null && !surname.trim().isEmpty()) {
            full.append(full.length() > 0 ? " " : "").append(surname.trim());
        }
        this.fullName = full.toString();
    }

    public Counterpart(String fullName) {
        this.id = null;
        this.name = fullName;
        this.surname = null;
        this.fullName = fullName;
    }
}
