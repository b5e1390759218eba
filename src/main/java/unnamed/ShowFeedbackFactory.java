/*
 * Dagger factory that wraps one IsApnIssueDiagnosticSupported provider. On each get() it builds a
 * new IsDeviceCompatibleWithDiagnostic around the value that provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowFeedbackFactory implements Factory<IsDeviceCompatibleWithDiagnostic> {
  private final Provider<IsApnIssueDiagnosticSupported> provider;

  private ShowFeedbackFactory(Provider<IsApnIssueDiagnosticSupported> provider) {
    this.provider = provider;
  }

  public static ShowFeedbackFactory create(Provider<IsApnIssueDiagnosticSupported> provider) {
    return new ShowFeedbackFactory(provider);
  }

  @Override
  public IsDeviceCompatibleWithDiagnostic get() {
    // The provider is called on each get(), not at create().
    return new IsDeviceCompatibleWithDiagnostic(provider.get());
  }
}
