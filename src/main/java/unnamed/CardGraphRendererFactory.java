/*
 * Dagger factory that produces CardGraphsRenderer, not CardGraphRenderer. Each get() builds a new
 * one from the context and from the single-graph CardGraphRenderer that the providers supply.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CardGraphRendererFactory implements Factory<CardGraphsRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<CardGraphRenderer> graphRendererProvider;

  public CardGraphRendererFactory(
      Provider<Context> contextProvider,
      Provider<CardGraphRenderer> graphRendererProvider) {
    this.contextProvider = contextProvider;
    this.graphRendererProvider = graphRendererProvider;
  }

  @Override
  public CardGraphsRenderer get() {
    return new CardGraphsRenderer(contextProvider.get(), graphRendererProvider.get());
  }
}
