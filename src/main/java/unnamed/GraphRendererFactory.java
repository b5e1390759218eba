/*
 * Dagger factory that builds a GraphRenderer from a single injected Context provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class GraphRendererFactory implements Factory<GraphRenderer> {
   private final Provider<Context> contextProvider;

   public GraphRendererFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * Builds a new GraphRenderer on every call.
    */
   @Override
   public final GraphRenderer get() {
      Provider<Context> contextProvider = this.contextProvider;
      return new GraphRenderer(contextProvider.get());
   }
}
