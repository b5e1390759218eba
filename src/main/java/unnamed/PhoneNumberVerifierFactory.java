package unnamed;

import dagger.internal.Preconditions;

public final class PhoneNumberVerifierFactory implements mdq<PhoneNumberVerifier> {
  private final VerificationModule module;

  private final mlg<VerificationGateway> provider;

  public PhoneNumberVerifierFactory(VerificationModule module, mlg<VerificationGateway> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Returns the VerificationGateway from provider as the PhoneNumberVerifier implementation.
   */
  @Override
  public PhoneNumberVerifier get() {
    return (PhoneNumberVerifier) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
