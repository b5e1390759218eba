package unnamed;

/**
 * Observable that carries no value.
 */
public final class StorageChangeNotifier extends ValueObservable<Void> {}
