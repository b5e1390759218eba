package unnamed;

/** The name some factories give javax.inject.Provider. */
public interface DependencySource<T> extends javax.inject.Provider<T> {
}
