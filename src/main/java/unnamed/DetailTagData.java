package unnamed;

import java.util.Objects;

/** A name and value of an Explore detail's datasheet. */
public final class DetailTagData {
    public final String name;
    public final String value;

    public DetailTagData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DetailTagData && Objects.equals(name, ((DetailTagData) o).name)
                && Objects.equals(value, ((DetailTagData) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
