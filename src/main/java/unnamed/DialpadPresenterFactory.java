/*
 * Stateless factory kept as one shared instance; each get returns a new DialpadPresenter, so
 * presenters are not shared through it.
 */
package unnamed;

import dagger.internal.Factory;

public final class DialpadPresenterFactory implements Factory<DialpadPresenter> {
  private static final DialpadPresenterFactory INSTANCE = new DialpadPresenterFactory();

  public static DialpadPresenterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final DialpadPresenter get() {
    return new DialpadPresenter();
  }
}
