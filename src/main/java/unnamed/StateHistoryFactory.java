package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateHistoryFactory implements Factory<StateHistory> {
  private final LegacyAndroidModule module;

  private StateHistoryFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  public static StateHistoryFactory create(LegacyAndroidModule module) {
    return new StateHistoryFactory(module);
  }

  /**
   * Each call returns a new StateHistory, so no history is shared through this factory.
   */
  @Override
  public StateHistory get() {
    return Preconditions.checkNotNull(
        new StateHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
