package unnamed;

/** Makes a value on each call; the login repository hands requests around as producers to retry them. */
public interface Producer<T> {
  T execute();
}
