package unnamed;

/** The user's identity document: its type and number. */
public final class PersonalId {
    public final String type;
    public String id;

    public PersonalId(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
