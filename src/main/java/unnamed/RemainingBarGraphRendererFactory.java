package unnamed;

import android.content.Context;

public final class RemainingBarGraphRendererFactory implements mdq<RemainingBarGraphRenderer> {
   private final mlg<Context> contextProvider;
   private final mlg<RemainingGraphDataProvider> dataProviderProvider;

   public RemainingBarGraphRendererFactory(mlg<Context> contextProvider, mlg<RemainingGraphDataProvider> dataProviderProvider) {
      this.contextProvider = contextProvider;
      this.dataProviderProvider = dataProviderProvider;
   }

   @Override
   public final RemainingBarGraphRenderer get() {
      mlg<Context> contextProvider = this.contextProvider;
      mlg<RemainingGraphDataProvider> dataProviderProvider = this.dataProviderProvider;
      return new RemainingBarGraphRenderer(contextProvider.get(), dataProviderProvider.get());
   }
}
