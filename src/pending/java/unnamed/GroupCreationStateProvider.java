package unnamed;

import dagger.internal.Preconditions;

/**
 * Exposes GroupCreationTracker as the recorder of creation keys and joined members.
 */
public final class GroupCreationStateProvider implements mdq<GroupCreationRecorder> {
  private mlg<GroupCreationTracker> provider;

  @Override
  public GroupCreationRecorder get() {
    return provideGroupCreationState(provider.get());
  }

  public static GroupCreationRecorder provideGroupCreationState(GroupCreationTracker instance) {
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
