package unnamed;

/**
 * Stores a feature's settings: load reads them into the feature, save writes them back.
 * register is the start of a feature's life (LifecycleManager.init): its stored settings are read.
 */
public interface FeatureBinder<T extends Feature> {
    void save(T feature);

    void load(T feature);

    default void register(T feature) {
        load(feature);
    }
}
