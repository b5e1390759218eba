/*
 * Dagger factory that exposes the GroupCreationTracker from its provider as a
 * GroupCreationCallback after a null check. The static method does the same check for a caller
 * that already holds a tracker.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GroupCreationStateProvider implements Factory<GroupCreationCallback> {
  private Provider<GroupCreationTracker> provider;

  public GroupCreationStateProvider(Provider<GroupCreationTracker> provider) {
    this.provider = provider;
  }

  @Override
  public GroupCreationCallback get() {
    return provideGroupCreationState(provider.get());
  }

  public static GroupCreationCallback provideGroupCreationState(GroupCreationTracker instance) {
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
