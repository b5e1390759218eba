package unnamed;

import android.content.Context;

/**
 * Builds a new CardColumnSetRenderer per get(), resolving all three dependencies immediately.
 */
public final class CardColumnSetRendererFactory implements mdq<CardColumnSetRenderer> {
  private final mlg<Context> contextProvider;

  private final mlg<CardColumnRenderer> columnRendererProvider;

  private final mlg<CardComponentViewFactory> viewFactoryProvider;

  public CardColumnSetRendererFactory(
      mlg<Context> contextProvider,
      mlg<CardColumnRenderer> columnRendererProvider,
      mlg<CardComponentViewFactory> viewFactoryProvider) {
    this.contextProvider = contextProvider;
    this.columnRendererProvider = columnRendererProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public CardColumnSetRenderer get() {
    return new CardColumnSetRenderer(
        contextProvider.get(), columnRendererProvider.get(), viewFactoryProvider.get());
  }
}
