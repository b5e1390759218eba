/*
 * Dagger factory that builds an AppUpdateResumeHandler from seven providers. create stores the
 * providers, and each get call asks every provider for an instance and passes them to the handler
 * constructor in a fixed order, so this argument order must match that constructor's parameter
 * order. Because get pulls from the providers on every call, whether the handler's dependencies
 * are shared or fresh depends on how each provider is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppUpdateManagerFactory implements Factory<AppUpdateResumeHandler>
{
  private final Provider<UpdateDataProvider> updateFlowProvider;

  private final Provider<ClassSetHolder> classSetProvider;

  private final Provider<AppUpdateNavigator> navigatorProvider;

  private final Provider<NewVersionCheck> newVersionCheckProvider;

  private final Provider<ClearCacheAction> clearCacheProvider;

  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  /**
   * Private, so instances come only from create.
   */
  private AppUpdateManagerFactory(Provider<UpdateDataProvider> updateFlowProvider,
      Provider<ClassSetHolder> classSetProvider, Provider<AppUpdateNavigator> navigatorProvider,
      Provider<NewVersionCheck> newVersionCheckProvider,
      Provider<ClearCacheAction> clearCacheProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider) {
    this.updateFlowProvider = updateFlowProvider;
    this.classSetProvider = classSetProvider;
    this.navigatorProvider = navigatorProvider;
    this.newVersionCheckProvider = newVersionCheckProvider;
    this.clearCacheProvider = clearCacheProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
  }

  @Override
  public AppUpdateResumeHandler get() {
    // Builds a new handler on every call rather than caching one.
    return new AppUpdateResumeHandler(
        updateFlowProvider.get(),
        classSetProvider.get(),
        navigatorProvider.get(),
        newVersionCheckProvider.get(),
        clearCacheProvider.get(),
        deferredFactoryProvider.get(),
        hasLoggedAccountProvider.get());
  }

  public static AppUpdateManagerFactory create(Provider<UpdateDataProvider> updateFlowProvider,
      Provider<ClassSetHolder> classSetProvider, Provider<AppUpdateNavigator> navigatorProvider,
      Provider<NewVersionCheck> newVersionCheckProvider,
      Provider<ClearCacheAction> clearCacheProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider) {
    return new AppUpdateManagerFactory(
        updateFlowProvider,
        classSetProvider,
        navigatorProvider,
        newVersionCheckProvider,
        clearCacheProvider,
        deferredFactoryProvider,
        hasLoggedAccountProvider);
  }
}
