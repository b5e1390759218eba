/*
 * Dagger factory that, despite its name, builds a VoipCallDurationChecker from a provided
 * VoipFeatures, creating a new checker on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallRateStoreFactory implements Factory<VoipCallDurationChecker> {

  private final Provider<VoipFeatures> dataSourceProvider;

  private CallRateStoreFactory(Provider<VoipFeatures> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static CallRateStoreFactory create(Provider<VoipFeatures> dataSourceProvider) {
    return new CallRateStoreFactory(dataSourceProvider);
  }

  @Override public VoipCallDurationChecker get() {
    return new VoipCallDurationChecker(dataSourceProvider.get());
  }
}
