package unnamed;

/**
 * Called synchronously from Observable2 while it holds its lock.
 */
public interface Observer2<T> {
    void onUpdate(T t);
}
