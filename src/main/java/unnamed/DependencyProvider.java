package unnamed;

/** The name some factories give javax.inject.Provider. */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
