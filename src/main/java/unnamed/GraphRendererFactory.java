package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class GraphRendererFactory implements mdq<GraphRenderer> {
   private final Provider<Context> contextProvider;

   public GraphRendererFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final GraphRenderer get() {
      Provider<Context> contextProvider = this.contextProvider;
      return new GraphRenderer(contextProvider.get());
   }
}
