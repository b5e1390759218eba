package unnamed;

import dagger.internal.DoubleCheck;

import android.content.Context;

public final class CardComponentRendererFactory implements mdq<CardComponentRenderer> {
  private final mlg<CardColumnSetRenderer> columnSetRendererProvider;

  private final mlg<CardContainerRenderer> containerRendererProvider;

  private final mlg<CardImageRenderer> imageRendererProvider;

  private final mlg<CardTextRenderer> textRendererProvider;

  private final mlg<CardFactSetRenderer> factSetRendererProvider;

  private final mlg<CardGraphsRenderer> graphRendererProvider;

  private final mlg<Context> contextProvider;

  public CardComponentRendererFactory(
      mlg<CardColumnSetRenderer> columnSetRendererProvider,
      mlg<CardContainerRenderer> containerRendererProvider,
      mlg<CardImageRenderer> imageRendererProvider,
      mlg<CardTextRenderer> textRendererProvider,
      mlg<CardFactSetRenderer> factSetRendererProvider,
      mlg<CardGraphsRenderer> graphRendererProvider,
      mlg<Context> contextProvider) {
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
