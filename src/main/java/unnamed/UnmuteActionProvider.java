/*
 * Dependency-injection factory that supplies the UnmuteAction binding by taking an UnmuteTask from
 * its provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnmuteActionProvider implements Factory<UnmuteAction> {
  /**
   * Returns the task unchanged, typed as the interface; checkNotNull throws NullPointerException
   * with the given message if the provider yielded null.
   */
  public static UnmuteAction provideUnmute(UnmuteTask unmute) {
    return Preconditions.checkNotNull(unmute, "Cannot return null from a non-@Nullable @Provides method");
  }

  private Provider<UnmuteTask> unmuteProvider;

  public UnmuteActionProvider(Provider<UnmuteTask> unmuteProvider) {
    this.unmuteProvider = unmuteProvider;
  }

  @Override
  public final UnmuteAction get() {
    return provideUnmute(unmuteProvider.get());
  }
}
