/*
 * Returns a new java.util.Random on every get, seeded by the default constructor, so no two
 * injections share one generator.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class RandomFactory implements Factory<Random> {
  private final LegacyAndroidModule module;
  public RandomFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    return Preconditions.checkNotNull(
        new Random(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
