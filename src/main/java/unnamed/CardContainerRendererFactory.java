package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.content.Context;

public final class CardContainerRendererFactory implements Factory<CardContainerRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<CardComponentRenderer> componentRendererProvider;

  public CardContainerRendererFactory(
      Provider<Context> contextProvider,
      Provider<CardComponentRenderer> componentRendererProvider) {
    this.contextProvider = contextProvider;
    this.componentRendererProvider = componentRendererProvider;
  }

  @Override
  public CardContainerRenderer get() {
    // The component renderer is passed through DoubleCheck.fO and fetched only when rendering, since
    // CardComponentRenderer depends on this renderer.
    return new CardContainerRenderer(contextProvider.get(), DoubleCheck.lazy(componentRendererProvider)::get);
  }
}
