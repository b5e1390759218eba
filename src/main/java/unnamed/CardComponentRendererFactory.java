/*
 * Dagger factory for CardComponentRenderer that holds seven providers, one for each constructor
 * argument, and builds a new renderer from them on each get(). The constructor only stores the
 * providers, so creating the factory builds nothing; all object creation happens in get(). The
 * arguments are matched to CardComponentRenderer's constructor by position, so their order in
 * get() must follow it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.content.Context;

public final class CardComponentRendererFactory implements Factory<CardComponentRenderer> {
  private final Provider<CardColumnSetRenderer> columnSetRendererProvider;

  private final Provider<CardContainerRenderer> containerRendererProvider;

  private final Provider<CardImageRenderer> imageRendererProvider;

  private final Provider<CardTextRenderer> textRendererProvider;

  private final Provider<CardFactSetRenderer> factSetRendererProvider;

  /**
   * This one provider serves both Graph and GraphContainer components.
   */
  private final Provider<CardGraphsRenderer> graphRendererProvider;

  /**
   * CardComponentRenderer uses this context only for its blank fallback View.
   */
  private final Provider<Context> contextProvider;

  public CardComponentRendererFactory(
      Provider<CardColumnSetRenderer> columnSetRendererProvider,
      Provider<CardContainerRenderer> containerRendererProvider,
      Provider<CardImageRenderer> imageRendererProvider,
      Provider<CardTextRenderer> textRendererProvider,
      Provider<CardFactSetRenderer> factSetRendererProvider,
      Provider<CardGraphsRenderer> graphRendererProvider,
      Provider<Context> contextProvider) {
    this.columnSetRendererProvider = columnSetRendererProvider;
    this.containerRendererProvider = containerRendererProvider;
    this.imageRendererProvider = imageRendererProvider;
    this.textRendererProvider = textRendererProvider;
    this.factSetRendererProvider = factSetRendererProvider;
    this.graphRendererProvider = graphRendererProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardComponentRenderer get() {
    // All seven dependencies are resolved eagerly on each get(), with the context last to match
    // the constructor. This does not loop back to CardComponentRenderer, because the column and
    // container renderers only receive it wrapped through DoubleCheck.fO.
    return new CardComponentRenderer(columnSetRendererProvider.get(),
            containerRendererProvider.get(),
            imageRendererProvider.get(),
            textRendererProvider.get(),
            factSetRendererProvider.get(),
            graphRendererProvider.get(), contextProvider.get());
  }
}
