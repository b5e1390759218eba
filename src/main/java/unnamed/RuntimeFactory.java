/*
 * Exposes the JVM's Runtime from Runtime.getRuntime on each get, so every injection receives the
 * same process-wide object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeFactory implements Factory<Runtime> {
  private final LegacyAndroidModule module;

  private RuntimeFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  public static RuntimeFactory create(LegacyAndroidModule module) {
    return new RuntimeFactory(module);
  }

  @Override
  public Runtime get() {
    return Preconditions.checkNotNull(
        Runtime.getRuntime(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
