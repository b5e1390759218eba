package unnamed;

/**
 * The name the factories use for javax.inject.Provider: it adds nothing, so a provider of either name
 * can be handed where javax.inject.Provider is asked for.
 */
public interface mlg<T> extends javax.inject.Provider<T> {
}
