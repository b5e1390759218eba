/*
 * Dagger factory that builds a new CardFactSetRenderer on each get(), taking the context and the
 * fact renderer from their providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CardFactSetRendererFactory implements Factory<CardFactSetRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<CardFactRenderer> factRendererProvider;

  public CardFactSetRendererFactory(
      Provider<Context> contextProvider,
      Provider<CardFactRenderer> factRendererProvider) {
    this.contextProvider = contextProvider;
    this.factRendererProvider = factRendererProvider;
  }

  @Override
  public CardFactSetRenderer get() {
    return new CardFactSetRenderer(contextProvider.get(), factRendererProvider.get());
  }
}
