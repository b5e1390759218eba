/*
 * Stateless factory kept as one shared instance; each get still returns a new
 * CallDisplayPresenter, so presenters are not shared through it.
 */
package unnamed;

import dagger.internal.Factory;

public final class CallDisplayPresenterFactory implements Factory<CallDisplayPresenter> {
  private static final CallDisplayPresenterFactory INSTANCE = new CallDisplayPresenterFactory();

  public static CallDisplayPresenterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CallDisplayPresenter get() {
    return new CallDisplayPresenter();
  }
}
