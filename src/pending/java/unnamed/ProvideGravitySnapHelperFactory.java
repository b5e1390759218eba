/*
 * Dagger factory that builds a new GravitySnapHelper snapping to Gravity.START on every get, so
 * each consumer gets its own helper. The null check always sees a freshly constructed object.
 */
package unnamed;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGravitySnapHelperFactory implements Factory<GravitySnapHelper> {
  private final ExploreProvidersModule module;

  public ProvideGravitySnapHelperFactory(ExploreProvidersModule module) {
    this.module = module;
  }

  @Override
  public GravitySnapHelper get() {
    return Preconditions.checkNotNull(
        new GravitySnapHelper(android.view.Gravity.START), "Cannot return null from a non-@Nullable @Provides method");
  }
}
