/*
 * Supplies DeferredExecutor by returning the ExecutorSet from its provider unchanged, so
 * ExecutorSet must implement that type; each get() asks the provider again and throws
 * NullPointerException on null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeferredExecutorProvider implements Factory<DeferredExecutor> {
  private final LegacyAndroidModule module;

  private final Provider<ExecutorSet> provider;

  public DeferredExecutorProvider(LegacyAndroidModule module, Provider<ExecutorSet> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final DeferredExecutor get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
