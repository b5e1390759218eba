/*
 * Dagger factory that binds GroupCreator to GroupCreationFlowSynchronizer. get takes the
 * synchronizer from its provider, checks that it is not null and returns it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GroupCreatorProvider implements Factory<GroupCreator> {
  private Provider<GroupCreationFlowSynchronizer> provider;

  @Override
  public GroupCreator get() {
    return provideGroupCreator(provider.get());
  }

  public static GroupCreator provideGroupCreator(GroupCreationFlowSynchronizer instance) {
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
