/*
 * Supplies a new, default-constructed QueueConfigs on every get(), so no two callers receive the
 * same instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueueConfigsProviderFactory implements Factory<QueueConfigs>  {

  private final AppModule module;

  public QueueConfigsProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QueueConfigs get() {
    return Preconditions.checkNotNull(new QueueConfigs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
