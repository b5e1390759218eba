/*
 * Dagger factory that supplies the Lockable used by group creation. get takes a
 * SynchronizedGroupCreationLock from its provider, checks that it is not null and returns it as a
 * Lockable.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GroupCreationLockModule implements Factory<Lockable> {
  private final GroupCreationModule module;

  private final Provider<SynchronizedGroupCreationLock> provider;

  private GroupCreationLockModule(GroupCreationModule module,
      Provider<SynchronizedGroupCreationLock> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Lockable get() {
    return (Lockable) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupCreationLockModule create(GroupCreationModule module,
      Provider<SynchronizedGroupCreationLock> provider) {
    return new GroupCreationLockModule(module, provider);
  }
}
