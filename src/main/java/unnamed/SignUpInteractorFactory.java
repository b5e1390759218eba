package unnamed;

/**
 * Each get() builds a new SignUpInteractor from the four providers; no instance is cached.
 */
public final class SignUpInteractorFactory implements mdq<SignUpInteractor> {
  private mlg<AccessCredentials> loginInteractorProvider;

  private mlg<DeferredFactory> deferredFactoryProvider;

  private mlg<NeoWrapper> apiClientProvider;

  private mlg<TaskRunner> jobSchedulerProvider;

  public SignUpInteractorFactory(
      mlg<AccessCredentials> loginInteractorProvider,
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<NeoWrapper> apiClientProvider,
      mlg<TaskRunner> jobSchedulerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  /** Proxies {@link SignUpInteractor#SignUpInteractor}. */
  public static SignUpInteractor proxyNewSignUpInteractor(
      Object apiClient,
      DeferredFactory deferredFactory,
      TaskRunner jobScheduler,
      AccessCredentials loginInteractor) {
    // The api client is cast to NeoWrapper, so any other type throws ClassCastException.
    return new SignUpInteractor((NeoWrapper) apiClient, deferredFactory, jobScheduler, loginInteractor);
  }

  @Override
  public SignUpInteractor get() {
    return new SignUpInteractor(
        apiClientProvider.get(),
        deferredFactoryProvider.get(),
        jobSchedulerProvider.get(),
        loginInteractorProvider.get());
  }
}
