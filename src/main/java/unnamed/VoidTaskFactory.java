package unnamed;

import dagger.internal.Factory;

/**
 * Shared singleton factory; each get returns a new StorageChangeNotifier, so observers are never shared.
 */
public final class VoidTaskFactory implements Factory<StorageChangeNotifier> {
  private static final VoidTaskFactory INSTANCE = new VoidTaskFactory();

  public static VoidTaskFactory getInstance() { return INSTANCE; }

  @Override public final StorageChangeNotifier get() { return new StorageChangeNotifier(); }
}
