package unnamed;

/**
 * Adds no members beyond those inherited from Observer2.
 */
public abstract interface AccountSession
  extends Observer2
{}
