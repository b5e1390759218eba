/*
 * Stateless factory kept as one shared instance; each get returns a new CursorController whose
 * editText is still null.
 */
package unnamed;

import dagger.internal.Factory;

public final class CursorControllerFactory implements Factory<CursorController> {
  private static final CursorControllerFactory INSTANCE = new CursorControllerFactory();
  
  public static CursorControllerFactory getInstance() {
    return INSTANCE;
  }
  
  @Override
  public final CursorController get() {
    return new CursorController();
  }
}
