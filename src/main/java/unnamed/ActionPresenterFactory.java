/*
 * Dagger factory whose get() goes through the static create(), so each call yields a new
 * ActionPresenter.
 */
package unnamed;

import dagger.internal.Factory;

public final class ActionPresenterFactory implements Factory<ActionPresenter> {
  private static final ActionPresenterFactory INSTANCE = new ActionPresenterFactory();

  public static ActionPresenter create() {
    return new ActionPresenter();
  }

  @Override
  public final ActionPresenter get() {
    return create();
  }
}
