package unnamed;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DetailActionPayloadDo)) return false;
        DetailActionPayloadDo that = (DetailActionPayloadDo) other;
        return Objects.equals(type, that.type) && Objects.equals(id, that.id) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id, title);
    }
}
