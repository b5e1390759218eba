/*
 * Dagger factory for CodeVerifyState that, on each get, pulls one instance from each of its six
 * providers and passes them in constructor order: deferred factory, step dependencies, verifier,
 * sync store, credentials check and crash reporter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CodeVerifyStateProvider implements Factory<CodeVerifyState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  private final Provider<PhoneNumberVerifier> phoneVerifierProvider;

  private final Provider<Syncable> verificationStoreProvider;

  private final Provider<EnabledCheck> credentialsCheckProvider;

  private final Provider<BugsnagClient> crashReporterProvider;

  /**
   * Only keeps the providers; none of the dependencies is requested until get runs.
   */
  public CodeVerifyStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider,
      Provider<PhoneNumberVerifier> phoneVerifierProvider,
      Provider<Syncable> verificationStoreProvider,
      Provider<EnabledCheck> credentialsCheckProvider,
      Provider<BugsnagClient> crashReporterProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.phoneVerifierProvider = phoneVerifierProvider;
    this.verificationStoreProvider = verificationStoreProvider;
    this.credentialsCheckProvider = credentialsCheckProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public final CodeVerifyState get() {
    // The order must match the CodeVerifyState constructor; the six argument types all differ, so
    // a swap would not compile.
    return new CodeVerifyState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        phoneVerifierProvider.get(),
        verificationStoreProvider.get(),
        credentialsCheckProvider.get(),
        crashReporterProvider.get());
  }
}
