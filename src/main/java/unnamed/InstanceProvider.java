package unnamed;

/** The name some factories give javax.inject.Provider. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
