/*
 * Dagger factory for ExploreContentDoTypeAdapter with no dependencies: getInstance hands out one
 * shared factory, yet each get call returns a newly constructed adapter.
 */
package unnamed;

import com.elrefen.explore.explore.storage.ExploreContentDoTypeAdapter;
import dagger.internal.Factory;

public final class ExploreContentDoTypeAdapterFactory implements Factory<ExploreContentDoTypeAdapter> {
   private static final ExploreContentDoTypeAdapterFactory INSTANCE = new ExploreContentDoTypeAdapterFactory();

   public static ExploreContentDoTypeAdapterFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final ExploreContentDoTypeAdapter get() {
      return new ExploreContentDoTypeAdapter();
   }
}
