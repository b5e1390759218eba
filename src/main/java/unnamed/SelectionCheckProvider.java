/*
 * Supplies a SelectionCheck from a MultiLoginFeatureFlag resolved on each get(). There is no
 * create(), so it is built through its public constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SelectionCheckProvider
  implements Factory<SelectionCheck>
{
  private Provider<MultiLoginFeatureFlag> featureFlagProvider;

  public SelectionCheckProvider(Provider<MultiLoginFeatureFlag> featureFlagProvider)
  {
    this.featureFlagProvider = featureFlagProvider;
  }
  
  /**
   * The feature flag itself serves as the SelectionCheck, passed through Preconditions.c with the non-null
   * message.
   */
  public static SelectionCheck provide(MultiLoginFeatureFlag paramMultiLoginFeatureFlag)
  {
    return Preconditions.checkNotNull(paramMultiLoginFeatureFlag, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final SelectionCheck get()
  {
    // A null flag fails inside provide() with NullPointerException.
    return provide(featureFlagProvider.get());
  }
}
