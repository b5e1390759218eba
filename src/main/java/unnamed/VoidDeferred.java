package unnamed;

/**
 * An Observable2 of Void, so any value it emits can only be null.
 */
public final class VoidDeferred
  extends Observable2<Void>
{}
