package unnamed;

/** What an explore detail action opens: the kind of detail and its id. */
public final class DetailActionPayloadDo {
    public final String type;
    public final String id;
    public final String title;

    public DetailActionPayloadDo(String type, String id, String title) {
        this.type = type;
        this.id = id;
        this.title = title;
    }
}
