/*
 * Dagger factory that supplies a SocialLoginAction by taking a SocialLoginActionImpl from its
 * delegate provider and null-checking it in the static provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileProviderFactory implements Factory<SocialLoginAction> {
  private Provider<SocialLoginActionImpl> delegate;

  @Override
  public SocialLoginAction get() {
    return provideProfileProvider(delegate.get());
  }

  /**
   * Casts its argument, so anything other than a SocialLoginActionImpl throws ClassCastException.
   */
  public static SocialLoginAction provideProfileProvider(Object socialLoginActionImpl) {
    return Preconditions.checkNotNull((SocialLoginActionImpl) socialLoginActionImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
