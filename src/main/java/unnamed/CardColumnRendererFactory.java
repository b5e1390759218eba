package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.content.Context;

public final class CardColumnRendererFactory implements Factory<CardColumnRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<CardComponentRenderer> componentRendererProvider;

  private final Provider<CardComponentViewFactory> viewFactoryProvider;

  public CardColumnRendererFactory(
      Provider<Context> contextProvider,
      Provider<CardComponentRenderer> componentRendererProvider,
      Provider<CardComponentViewFactory> viewFactoryProvider) {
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
