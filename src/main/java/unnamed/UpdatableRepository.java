package unnamed;

/**
 * Repository that can be registered on an {@link ValueObservable} and is notified on updates.
 */
public interface UpdatableRepository extends ChangeObserver {}
