/*
 * Dagger factory returning a fresh LoopingThreadFactory on every get(), so separate calls hand out
 * distinct instances.
 */
package unnamed;

import com.elrefen.trec.util.LoopingThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoopingThreadFactoryProvider implements Factory<LoopingThreadFactory> {
  private final AudioModule module;

  private LoopingThreadFactoryProvider(AudioModule module) {
    this.module = module;
  }

  @Override
  public LoopingThreadFactory get() {
    return Preconditions.checkNotNull(
        new LoopingThreadFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Construction happens only through create, as the constructor is private.
   */
  public static LoopingThreadFactoryProvider create(AudioModule module) {
    return new LoopingThreadFactoryProvider(module);
  }
}
