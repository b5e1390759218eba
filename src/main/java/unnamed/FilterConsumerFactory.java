/*
 * Binds FilterConsumer to the CloseTask from its provider, returning it unchanged after a null
 * check, so each FilterConsumer injection resolves to that task object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterConsumerFactory implements Factory<FilterConsumer> {
  private final LegacyAndroidModule module;
  private final Provider<CloseTask> closeTaskProvider;

  private FilterConsumerFactory(
      LegacyAndroidModule module,
      Provider<CloseTask> closeTaskProvider) {

    this.module = module;
    this.closeTaskProvider = closeTaskProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is
   * stored, not resolved.
   */
  public static FilterConsumerFactory create(
      LegacyAndroidModule module,
      Provider<CloseTask> closeTaskProvider) {
    return new FilterConsumerFactory(module, closeTaskProvider);
  }

  @Override
  public FilterConsumer get() {
    // The provider is asked on each get; null throws NullPointerException.
    return Preconditions.checkNotNull(
        closeTaskProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
