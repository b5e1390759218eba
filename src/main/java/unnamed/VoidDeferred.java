package unnamed;

/**
 * An ValueObservable of Void, so any value it emits can only be null.
 */
public final class VoidDeferred
  extends ValueObservable<Void>
{}
