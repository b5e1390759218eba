package unnamed;

/**
 * Value handle with a single get(). SingletonProvider.lazyOf returns one that computes the value
 * on first use.
 */
public interface mdn<T> {
    T get();
}
