package unnamed;

/**
 * Adds no members beyond those inherited from ChangeObserver.
 */
public abstract interface AccountSession
  extends ChangeObserver
{}
