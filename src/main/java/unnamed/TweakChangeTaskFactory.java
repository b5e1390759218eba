/*
 * Dagger factory shared as a single instance; each get call builds a new, separate
 * TweakChangeTask.
 */
package unnamed;

import dagger.internal.Factory;

public final class TweakChangeTaskFactory implements Factory<TweakChangeTask> {
  private static final TweakChangeTaskFactory INSTANCE = new TweakChangeTaskFactory();

  public static TweakChangeTaskFactory getInstance() { return INSTANCE; }

  @Override public final TweakChangeTask get() { return new TweakChangeTask(); }
}
