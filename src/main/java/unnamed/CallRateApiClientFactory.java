/*
 * Dagger factory for CallRateApiClient. It keeps providers for the neo object and the
 * AndroidDeviceInfo and resolves both only inside get. Each call builds a new client. The client's
 * constructor is package-private, so this factory, in the same package, is the way outside code
 * obtains one.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallRateApiClientFactory implements Factory<CallRateApiClient> {

  private final Provider<Neo> neoProvider;
  private final Provider<AndroidDeviceInfo> installationSourceProvider;

  private CallRateApiClientFactory(Provider<Neo> neoProvider,
                                   Provider<AndroidDeviceInfo> installationSourceProvider) {
    this.neoProvider = neoProvider;
    this.installationSourceProvider = installationSourceProvider;
  }

  public static CallRateApiClientFactory create(Provider<Neo> neoProvider,
                                                Provider<AndroidDeviceInfo> installationSourceProvider) {
    return new CallRateApiClientFactory(neoProvider, installationSourceProvider);
  }

  @Override public CallRateApiClient get() {
    return new CallRateApiClient(neoProvider.get(), installationSourceProvider.get());
  }
}
