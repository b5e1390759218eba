/*
 * Stateless Dagger factory kept as one shared instance; each get call returns a newly built
 * ExploreDetailTypeAdapter instead of reusing one.
 */
package unnamed;

import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter;

import dagger.internal.Factory;

public final class ExploreDetailTypeAdapterFactory implements Factory<ExploreDetailTypeAdapter> {
  private static final ExploreDetailTypeAdapterFactory instance = new ExploreDetailTypeAdapterFactory();

  public static ExploreDetailTypeAdapterFactory getInstance() {
    return instance;
  }

  @Override public final ExploreDetailTypeAdapter get() {
    return new ExploreDetailTypeAdapter();
  }
}
