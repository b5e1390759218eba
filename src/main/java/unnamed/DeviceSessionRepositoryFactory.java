/*
 * Builds the device session storage for dependency injection by wrapping a provided API client
 * storage in a mapped, combined layer inside a fallback storage.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSessionRepositoryFactory implements Factory<FallbackStorage<DeviceSessionData, SessionError, Unit>> {
  private Provider<ApiClientOtherDeviceSessionStorage> sessionStorageProvider;

  public DeviceSessionRepositoryFactory(Provider<ApiClientOtherDeviceSessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  /**
   * Applies the two mapping objects in order. Intrinsics rejects a null argument up front, and
   * checkNotNull would throw with the given message if the result were null.
   */
  public static FallbackStorage<DeviceSessionData, SessionError, Unit> createRepository(
      ApiClientOtherDeviceSessionStorage apiClientOtherDeviceSessionStorage) {
    Intrinsics.checkParameterIsNotNull(apiClientOtherDeviceSessionStorage, "apiClientOtherDeviceSessionStorage");

    return Preconditions.checkNotNull(
        new FallbackStorage<
                DeviceSessionData, SessionError, Unit>(
                    NavigationOps.map((FilterableStorage) apiClientOtherDeviceSessionStorage, DeviceSessionRepositoryModule$1.INSTANCE)
                        .and(DeviceSessionRepositoryModule$2.INSTANCE)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final FallbackStorage<DeviceSessionData, SessionError, Unit> get() {
    // Asks the provider for the client storage on each call and builds a new fallback storage
    // around it.
    return createRepository(sessionStorageProvider.get());
  }
}
