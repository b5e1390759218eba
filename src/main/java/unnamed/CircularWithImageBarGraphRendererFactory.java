/*
 * Dagger factory that builds a CircularWithImageBarGraphRenderer from a Context provider and a
 * CircularWithImageBarGraphDataProvider provider. The second provider can be backed by
 * CircularWithImageBarGraphDataProviderFactory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CircularWithImageBarGraphRendererFactory implements Factory<CircularWithImageBarGraphRenderer> {
   private final Provider<Context> contextProvider;
   private final Provider<CircularWithImageBarGraphDataProvider> circularWithImageBarGraphDataProviderProvider;

   public CircularWithImageBarGraphRendererFactory(Provider<Context> contextProvider, Provider<CircularWithImageBarGraphDataProvider> circularWithImageBarGraphDataProviderProvider) {
      this.contextProvider = contextProvider;
      this.circularWithImageBarGraphDataProviderProvider = circularWithImageBarGraphDataProviderProvider;
   }

   /**
    * Builds a new renderer on every call, querying the context provider before the data-provider
    * provider. Nothing is cached here, so whether two renderers share a data provider depends on
    * the injected providers.
    */
   @Override
   public final CircularWithImageBarGraphRenderer get() {
      Provider<Context> contextProvider = this.contextProvider;
      Provider<CircularWithImageBarGraphDataProvider> circularWithImageBarGraphDataProviderProvider = this.circularWithImageBarGraphDataProviderProvider;
      return new CircularWithImageBarGraphRenderer(contextProvider.get(), circularWithImageBarGraphDataProviderProvider.get());
   }
}
