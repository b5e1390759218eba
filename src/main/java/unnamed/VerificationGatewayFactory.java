/*
 * Builds a new VerificationGateway on each get call, wrapping whatever repository the provider
 * returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationGatewayFactory implements Factory<VerificationGateway> {
  private final Provider<PhoneVerificationRepository> phoneVerifierProvider;

  public VerificationGatewayFactory(Provider<PhoneVerificationRepository> phoneVerifierProvider) {
    this.phoneVerifierProvider = phoneVerifierProvider;
  }

  @Override
  public VerificationGateway get() {
    // No null check is made here, unlike the binding factories.
    return new VerificationGateway(phoneVerifierProvider.get());
  }
}
