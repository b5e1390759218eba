package unnamed;

import android.content.Context;

public final class GraphRendererFactory implements mdq<GraphRenderer> {
   private final mlg<Context> contextProvider;

   public GraphRendererFactory(mlg<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final GraphRenderer get() {
      mlg<Context> contextProvider = this.contextProvider;
      return new GraphRenderer(contextProvider.get());
   }
}
