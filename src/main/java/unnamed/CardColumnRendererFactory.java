package unnamed;

import dagger.internal.DoubleCheck;

import android.content.Context;

public final class CardColumnRendererFactory implements mdq<CardColumnRenderer> {
  private final mlg<Context> contextProvider;

  private final mlg<CardComponentRenderer> componentRendererProvider;

  private final mlg<CardComponentViewFactory> viewFactoryProvider;

  public CardColumnRendererFactory(
      mlg<Context> contextProvider,
      mlg<CardComponentRenderer> componentRendererProvider,
      mlg<CardComponentViewFactory> viewFactoryProvider) {
    this.contextProvider = contextProvider;
    this.componentRendererProvider = componentRendererProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public CardColumnRenderer get() {
    // The component renderer is passed wrapped by DoubleCheck.fO and fetched only while rendering. This is
    // because CardComponentRenderer itself depends back on this renderer through the column set
    // renderer.
    return new CardColumnRenderer(
        contextProvider.get(),
        DoubleCheck.lazy(componentRendererProvider)::get,
        viewFactoryProvider.get());
  }
}
