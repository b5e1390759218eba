package unnamed;

/** A key stored under its name followed by a value, such as an account id. */
public abstract class Dynamic extends SharedPreferenceKey {
    public final String value;

    protected Dynamic(String name, String value) {
        super(name);
        this.value = value;
    }
}
