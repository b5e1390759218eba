/*
 * Binds FilterRequestMapper to the ConnectionTask from its provider, returning that object
 * unchanged after a null check, so sharing follows the provider's scope.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterRequestMapperFactory implements Factory<FilterRequestMapper> {
  private final LegacyAndroidModule module;
  private final Provider<ConnectionTask> connectionTaskProvider;

  private FilterRequestMapperFactory(
      LegacyAndroidModule module,
      Provider<ConnectionTask> connectionTaskProvider) {

    this.module = module;
    this.connectionTaskProvider = connectionTaskProvider;
  }

  /**
   * The constructor is private, so this is the only entry point; it only stores the provider,
   * which is resolved later in get.
   */
  public static FilterRequestMapperFactory create(
      LegacyAndroidModule module,
      Provider<ConnectionTask> connectionTaskProvider) {
    return new FilterRequestMapperFactory(module, connectionTaskProvider);
  }

  @Override
  public FilterRequestMapper get() {
    // A null ConnectionTask throws NullPointerException with the message below rather than being
    // injected.
    return Preconditions.checkNotNull(
        connectionTaskProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
