package unnamed;

/**
 * A key of the app's key-value storage: a fixed name (StorageKey), or a name joined with a value
 * such as an account id (Dynamic). SharedPreferenceKeysKt.buildStringKey gives the stored name.
 */
public abstract class SharedPreferenceKey {
    public final String name;

    SharedPreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return SharedPreferenceKeysKt.buildStringKey(this);
    }
}
