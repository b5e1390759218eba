/*
 * Dagger factory for GetUserStatus. get passes the held provider to the static
 * provideGetUserStatus, which asks ExploreProvidersModule and null-checks the answer. On this path
 * the provider's own get is never invoked, because the module returns NoOpGetUserStatus.INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetUserStatusFactory implements Factory<GetUserStatus> {
  private Provider<GetUserStatusImpl> getUserStatusImplProvider;

  @Override
  public GetUserStatus get() {
    return provideGetUserStatus(getUserStatusImplProvider);
  }

  public static GetUserStatus provideGetUserStatus(
      Provider<GetUserStatusImpl> getUserStatusImplProvider) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesGetUserStatus(getUserStatusImplProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
