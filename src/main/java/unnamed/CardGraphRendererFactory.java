package unnamed;

import android.content.Context;

/**
 * Builds a CardGraphsRenderer from the context and a single-graph CardGraphRenderer, creating a
 * new instance on each get().
 */
public final class CardGraphRendererFactory implements mdq<CardGraphsRenderer> {
  private final mlg<Context> contextProvider;

  private final mlg<CardGraphRenderer> graphRendererProvider;

  public CardGraphRendererFactory(
      mlg<Context> contextProvider,
      mlg<CardGraphRenderer> graphRendererProvider) {
    this.contextProvider = contextProvider;
    this.graphRendererProvider = graphRendererProvider;
  }

  @Override
  public CardGraphsRenderer get() {
    return new CardGraphsRenderer(contextProvider.get(), graphRendererProvider.get());
  }
}
