package unnamed;

public final class VerificationGatewayFactory implements mdq<VerificationGateway> {
  private final mlg<PhoneVerificationRepository> phoneVerifierProvider;

  public VerificationGatewayFactory(mlg<PhoneVerificationRepository> phoneVerifierProvider) {
    this.phoneVerifierProvider = phoneVerifierProvider;
  }

  @Override
  public VerificationGateway get() {
    return new VerificationGateway(phoneVerifierProvider.get());
  }
}
