package unnamed;

/**
 * Builds a new CodeVerifyState on every get() call. The six arguments follow its constructor
 * order: factory, dependencies, verifier, verification store, credentials check and crash
 * reporter. The step has no state store until setStateStore is called.
 */
public final class CodeVerifyStateProvider implements mdq<CodeVerifyState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  private final mlg<PhoneNumberVerifier> phoneVerifierProvider;

  private final mlg<Syncable> verificationStoreProvider;

  private final mlg<EnabledCheck> credentialsCheckProvider;

  private final mlg<FeatureFlags> crashReporterProvider;

  public CodeVerifyStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider,
      mlg<PhoneNumberVerifier> phoneVerifierProvider,
      mlg<Syncable> verificationStoreProvider,
      mlg<EnabledCheck> credentialsCheckProvider,
      mlg<FeatureFlags> crashReporterProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.phoneVerifierProvider = phoneVerifierProvider;
    this.verificationStoreProvider = verificationStoreProvider;
    this.credentialsCheckProvider = credentialsCheckProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public final CodeVerifyState get() {
    return new CodeVerifyState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        phoneVerifierProvider.get(),
        verificationStoreProvider.get(),
        credentialsCheckProvider.get(),
        crashReporterProvider.get());
  }
}
