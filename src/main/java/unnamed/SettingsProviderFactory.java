/*
 * Dagger factory binding AlternativeLoginAction: get pulls an AlternativeLoginActionImpl from the
 * delegate provider and returns it after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsProviderFactory implements Factory<AlternativeLoginAction> {
  private Provider<AlternativeLoginActionImpl> delegate;

  @Override
  public AlternativeLoginAction get() {
    return provideSettingsProvider(delegate.get());
  }

  /**
   * Casts its argument, so any other type throws ClassCastException before the null check.
   */
  public static AlternativeLoginAction provideSettingsProvider(Object alternativeLoginActionImpl) {
    return Preconditions.checkNotNull((AlternativeLoginActionImpl) alternativeLoginActionImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
