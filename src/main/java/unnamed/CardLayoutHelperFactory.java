/*
 * Dagger factory that builds a new CardLayoutHelper from the provided context on each get();
 * nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CardLayoutHelperFactory implements Factory<CardLayoutHelper> {
  private final Provider<Context> contextProvider;

  public CardLayoutHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardLayoutHelper get() {
    return new CardLayoutHelper(contextProvider.get());
  }
}
