/*
 * One factory instance is shared, yet each get call constructs a new StatEventSingleton, so the
 * returned objects themselves are never reused.
 */
package unnamed;

import dagger.internal.Factory;

public final class StatEventSingletonFactory implements Factory<StatEventSingleton> {
  private static final StatEventSingletonFactory INSTANCE = new StatEventSingletonFactory();

  @Override
  public StatEventSingleton get() {
    return new StatEventSingleton();
  }

  public static StatEventSingletonFactory create() {
    return INSTANCE;
  }
}
