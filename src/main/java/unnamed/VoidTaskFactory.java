package unnamed;

import dagger.internal.Factory;

/**
 * Shared singleton factory; each get returns a new VoidTask2, so observers are never shared.
 */
public final class VoidTaskFactory implements Factory<VoidTask2> {
  private static final VoidTaskFactory INSTANCE = new VoidTaskFactory();

  public static VoidTaskFactory getInstance() { return INSTANCE; }

  @Override public final VoidTask2 get() { return new VoidTask2(); }
}
