/*
 * Serves the module's Application under the Context type, so both bindings yield the same object.
 * A null application fails at get(), not at construction.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    return (Context) Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
