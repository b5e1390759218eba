package unnamed;

import android.content.Context;

/**
 * Creates a new CardFactSetRenderer per get(), resolving the context and fact renderer at that
 * moment.
 */
public final class CardFactSetRendererFactory implements mdq<CardFactSetRenderer> {
  private final mlg<Context> contextProvider;

  private final mlg<CardFactRenderer> factRendererProvider;

  public CardFactSetRendererFactory(
      mlg<Context> contextProvider,
      mlg<CardFactRenderer> factRendererProvider) {
    this.contextProvider = contextProvider;
    this.factRendererProvider = factRendererProvider;
  }

  @Override
  public CardFactSetRenderer get() {
    return new CardFactSetRenderer(contextProvider.get(), factRendererProvider.get());
  }
}
