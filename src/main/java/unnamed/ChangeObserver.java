package unnamed;

/**
 * Called synchronously from ValueObservable while it holds its lock.
 */
public interface ChangeObserver<T> {
    void onUpdate(T t);
}
