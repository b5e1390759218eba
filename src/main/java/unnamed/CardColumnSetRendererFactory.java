/*
 * Dagger factory that builds a new CardColumnSetRenderer on each get() from a context, a column
 * renderer and a view factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CardColumnSetRendererFactory implements Factory<CardColumnSetRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<CardColumnRenderer> columnRendererProvider;

  private final Provider<CardComponentViewFactory> viewFactoryProvider;

  public CardColumnSetRendererFactory(
      Provider<Context> contextProvider,
      Provider<CardColumnRenderer> columnRendererProvider,
      Provider<CardComponentViewFactory> viewFactoryProvider) {
    this.contextProvider = contextProvider;
    this.columnRendererProvider = columnRendererProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public CardColumnSetRenderer get() {
    // Each call pulls all three providers, so whether instances are shared is decided by the
    // providers, not by this factory.
    return new CardColumnSetRenderer(
        contextProvider.get(), columnRendererProvider.get(), viewFactoryProvider.get());
  }
}
