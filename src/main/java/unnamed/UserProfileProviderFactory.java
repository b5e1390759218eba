/*
 * Dagger factory for UserProfileProvider: get takes a UserProfileProviderImpl from the delegate
 * provider and returns it after the static method null-checks it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileProviderFactory implements Factory<UserProfileProvider> {
  private Provider<UserProfileProviderImpl> delegate;

  @Override
  public UserProfileProvider get() {
    return provideUserProfileProvider(delegate.get());
  }

  /**
   * Casts to UserProfileProviderImpl, so any other type throws ClassCastException.
   */
  public static UserProfileProvider provideUserProfileProvider(Object userProfileProviderImpl) {
    return Preconditions.checkNotNull((UserProfileProviderImpl) userProfileProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
