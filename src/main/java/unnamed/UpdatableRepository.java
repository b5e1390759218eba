package unnamed;

/**
 * Repository that can be registered on an {@link Observable2} and is notified on updates.
 */
public interface UpdatableRepository extends ChangeObserver {}
