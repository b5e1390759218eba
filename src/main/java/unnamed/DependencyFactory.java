package unnamed;

/** The name some factories give dagger.internal.Factory (as DependencySource is their javax.inject.Provider). */
public interface DependencyFactory<T> extends dagger.internal.Factory<T> {
}
