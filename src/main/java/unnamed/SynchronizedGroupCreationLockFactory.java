/*
 * create returns one shared factory, yet each get builds a new lock, so callers share one lock
 * only if scoping outside this factory provides it.
 */
package unnamed;

import dagger.internal.Factory;

public final class SynchronizedGroupCreationLockFactory implements Factory<SynchronizedGroupCreationLock> {
  @Override
  public SynchronizedGroupCreationLock get() {
    return new SynchronizedGroupCreationLock();
  }

  public static SynchronizedGroupCreationLockFactory create() {
    return INSTANCE;
  }

  private static final SynchronizedGroupCreationLockFactory INSTANCE = new SynchronizedGroupCreationLockFactory();
}
