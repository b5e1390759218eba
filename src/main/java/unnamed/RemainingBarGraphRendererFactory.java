package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/**
 * Dagger factory that builds a RemainingBarGraphRenderer from a Context provider and a
 * RemainingGraphDataProvider provider.
 */
public final class RemainingBarGraphRendererFactory implements Factory<RemainingBarGraphRenderer> {
   private final Provider<Context> contextProvider;
   private final Provider<RemainingGraphDataProvider> dataProviderProvider;

   public RemainingBarGraphRendererFactory(Provider<Context> contextProvider, Provider<RemainingGraphDataProvider> dataProviderProvider) {
      this.contextProvider = contextProvider;
      this.dataProviderProvider = dataProviderProvider;
   }

   /**
    * Each call gets a fresh context and data provider from the providers, the context first, and
    * returns a new renderer. No instance is kept between calls.
    */
   @Override
   public final RemainingBarGraphRenderer get() {
      Provider<Context> contextProvider = this.contextProvider;
      Provider<RemainingGraphDataProvider> dataProviderProvider = this.dataProviderProvider;
      return new RemainingBarGraphRenderer(contextProvider.get(), dataProviderProvider.get());
   }
}
