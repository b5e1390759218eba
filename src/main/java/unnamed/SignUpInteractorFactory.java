/*
 * Dagger factory that holds providers for the four SignUpInteractor dependencies and builds a new
 * interactor from them on each get(). A static proxy builds one directly from objects passed in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpInteractorFactory implements Factory<SignUpInteractor> {
  private Provider<AccessCredentials> loginInteractorProvider;

  private Provider<DeferredFactory> deferredFactoryProvider;

  private Provider<NeoWrapper> apiClientProvider;

  private Provider<TaskRunner> jobSchedulerProvider;

  /**
   * Provider order here starts with the login dependency, unlike SignUpInteractor's constructor.
   */
  public SignUpInteractorFactory(
      Provider<AccessCredentials> loginInteractorProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<NeoWrapper> apiClientProvider,
      Provider<TaskRunner> jobSchedulerProvider) {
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
    // apiClient arrives as Object and is cast to NeoWrapper, so any other type throws
    // ClassCastException here.
    return new SignUpInteractor((NeoWrapper) apiClient, deferredFactory, jobScheduler, loginInteractor);
  }

  @Override
  public SignUpInteractor get() {
    // Reorders the providers into the constructor's order: api client, deferred factory,
    // scheduler, login.
    return new SignUpInteractor(
        apiClientProvider.get(),
        deferredFactoryProvider.get(),
        jobSchedulerProvider.get(),
        loginInteractorProvider.get());
  }
}
