/*
 * Supplies a PhoneNumberVerifier for injection by taking the VerificationGateway from its provider
 * and returning it as the interface type.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhoneNumberVerifierFactory implements Factory<PhoneNumberVerifier> {
  private final VerificationModule module;

  private final Provider<VerificationGateway> provider;

  public PhoneNumberVerifierFactory(VerificationModule module, Provider<VerificationGateway> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PhoneNumberVerifier get() {
    // A null gateway fails checkNotNull with NullPointerException and this message; the cast holds
    // because VerificationGateway implements PhoneNumberVerifier.
    return (PhoneNumberVerifier) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
