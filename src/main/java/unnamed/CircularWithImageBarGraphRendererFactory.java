package unnamed;

import android.content.Context;

public final class CircularWithImageBarGraphRendererFactory implements mdq<CircularWithImageBarGraphRenderer> {
   private final mlg<Context> contextProvider;
   private final mlg<CircularWithImageBarGraphDataProvider> circularWithImageBarGraphDataProviderProvider;

   public CircularWithImageBarGraphRendererFactory(mlg<Context> contextProvider, mlg<CircularWithImageBarGraphDataProvider> circularWithImageBarGraphDataProviderProvider) {
      this.contextProvider = contextProvider;
      this.circularWithImageBarGraphDataProviderProvider = circularWithImageBarGraphDataProviderProvider;
   }

   @Override
   public final CircularWithImageBarGraphRenderer get() {
      mlg<Context> contextProvider = this.contextProvider;
      mlg<CircularWithImageBarGraphDataProvider> circularWithImageBarGraphDataProviderProvider = this.circularWithImageBarGraphDataProviderProvider;
      return new CircularWithImageBarGraphRenderer(contextProvider.get(), circularWithImageBarGraphDataProviderProvider.get());
   }
}
