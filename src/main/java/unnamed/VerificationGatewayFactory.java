package unnamed;

import javax.inject.Provider;

public final class VerificationGatewayFactory implements mdq<VerificationGateway> {
  private final Provider<PhoneVerificationRepository> phoneVerifierProvider;

  public VerificationGatewayFactory(Provider<PhoneVerificationRepository> phoneVerifierProvider) {
    this.phoneVerifierProvider = phoneVerifierProvider;
  }

  @Override
  public VerificationGateway get() {
    return new VerificationGateway(phoneVerifierProvider.get());
  }
}
