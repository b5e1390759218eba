package unnamed;

import java.util.Objects;

/** An action of an Explore detail: its name and the id it opens. */
public final class DetailActionData {
    public final String name;
    public final String id;

    public DetailActionData(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DetailActionData && Objects.equals(name, ((DetailActionData) o).name)
                && Objects.equals(id, ((DetailActionData) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id);
    }
}
