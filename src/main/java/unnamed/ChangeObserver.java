package unnamed;

/**
 * Called synchronously from Observable2 while it holds its lock.
 */
public interface ChangeObserver<T> {
    void onUpdate(T t);
}
