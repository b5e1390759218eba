/*
 * Dagger factory that is itself a single shared instance. Each get() call builds a new, empty
 * CallSessionIdManager, so managers from different calls share no entries.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Creates an instance of the {@code CallSessionIdManager} class.
 */
public final class CallSessionIdManagerProvider implements Factory<CallSessionIdManager> {
  private static final CallSessionIdManagerProvider INSTANCE =
      new CallSessionIdManagerProvider();

  public static CallSessionIdManagerProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final CallSessionIdManager get() {
    return new CallSessionIdManager();
  }
}
