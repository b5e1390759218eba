package unnamed;

import dagger.internal.Preconditions;

/**
 * Binds the semaphore lock as Lockable. Callers share one lock only if the provider reuses an
 * instance.
 */
public final class GroupCreationLockModule implements mdq<Lockable> {
  private final GroupCreationModule module;

  private final mlg<SynchronizedGroupCreationLock> provider;

  private GroupCreationLockModule(GroupCreationModule module,
      mlg<SynchronizedGroupCreationLock> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Lockable get() {
    return (Lockable) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupCreationLockModule create(GroupCreationModule module,
      mlg<SynchronizedGroupCreationLock> provider) {
    return new GroupCreationLockModule(module, provider);
  }
}
