/*
 * Dagger factory that exposes the GroupCreationTracker from its provider as a
 * GroupCreationValidator, the same type GroupCreationStateProvider exposes as a callback.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GroupCreatorModule implements Factory<GroupCreationValidator> {
  private final GroupCreationModule module;

  private final Provider<GroupCreationTracker> provider;

  private GroupCreatorModule(GroupCreationModule module, Provider<GroupCreationTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GroupCreationValidator get() {
    return provideGroupCreationState(provider.get());
  }

  public static GroupCreatorModule create(GroupCreationModule module,
      Provider<GroupCreationTracker> provider) {
    return new GroupCreatorModule(module, provider);
  }

  /**
   * Throws a NullPointerException with the given message if the tracker is null; otherwise returns
   * it unchanged.
   */
  public static GroupCreationValidator provideGroupCreationState(GroupCreationTracker groupCreationTracker) {
    return Preconditions.checkNotNull(groupCreationTracker, "Cannot return null from a non-@Nullable @Provides method");
  }
}
