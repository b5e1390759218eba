package unnamed;

/** A key stored under its fixed name. */
public abstract class StorageKey extends SharedPreferenceKey {
    /** The marker byte stands for Kotlin's default-constructor marker and is not used. */
    protected StorageKey(String name, byte marker) {
        super(name);
    }
}
