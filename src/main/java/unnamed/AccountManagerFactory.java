package unnamed;

import dagger.internal.DoubleCheck;

import android.content.SharedPreferences;

/**
 * Creates a new AccountManager2 on each get(), resolving every dependency from its provider at
 * that moment.
 */
public final class AccountManagerFactory
        implements mdq<AccountManager2>
{
  /**
   * Supplies the AccountRepository, which is the first AccountManager2 constructor argument.
   */
  private final mlg<AccountRepository> accountManagerProvider;
  private final mlg<DeferredFactory> deferredFactoryProvider;
  private final mlg<ForegroundMonitor> foregroundMonitorProvider;
  private final mlg<StringStore> accountInfoStoreProvider;
  private final mlg<LoginSessionReceiver> sessionHolderProvider;
  private final mlg<TaskRunner> jobSchedulerProvider;
  private final mlg<SessionLogoutHandler> logoutHandlerProvider;
  private final mlg<AccountSessionManager> accountValidatorProvider;
  private final mlg<SharedPreferences> preferencesProvider;
  private final mlg<DatabaseHelperProvider> storageRegistryProvider;
  private final mlg<CredentialsHolder> userStorageProvider;
  private final mlg<DeferredSessionNotifier> accountObservableProvider;
  private final mlg<VoidTask2> storageChangeNotifierProvider;
  private final mlg<MultiAccountStatsClient> accountSwitcherProvider;
  private final mlg<VoidDeferred> clearNotifierProvider;
  private final mlg<ContactListTarget> contactListTargetProvider;
  private final mlg<SessionStateProvider> sessionStateProviderProvider;
  private final mlg<FeatureFlags> analyticsProvider;
  private final mlg<SessionConfigUpdater> sessionTaskProvider;
  private final mlg<SharedPreferencesProvider> accountIdResolverProvider;

  /**
   * Providers are positional. get() passes them to AccountManager2 in this same order, so any
   * reordering here must be mirrored there.
   */
  private AccountManagerFactory(mlg<AccountRepository> paramProvider, mlg<DeferredFactory> paramProvider1, mlg<ForegroundMonitor> paramProvider2, mlg<StringStore> paramProvider3, mlg<LoginSessionReceiver> paramProvider4, mlg<TaskRunner> paramProvider5, mlg<SessionLogoutHandler> paramProvider6, mlg<AccountSessionManager> paramProvider7, mlg<SharedPreferences> paramProvider8, mlg<DatabaseHelperProvider> paramProvider9, mlg<CredentialsHolder> paramProvider10, mlg<DeferredSessionNotifier> paramProvider11, mlg<VoidTask2> paramProvider12, mlg<MultiAccountStatsClient> paramProvider13, mlg<VoidDeferred> paramProvider14, mlg<ContactListTarget> paramProvider15, mlg<SessionStateProvider> paramProvider16, mlg<FeatureFlags> paramProvider17, mlg<SessionConfigUpdater> paramProvider18, mlg<SharedPreferencesProvider> paramProvider19)
  {
    accountManagerProvider = paramProvider;
    deferredFactoryProvider = paramProvider1;
    foregroundMonitorProvider = paramProvider2;
    accountInfoStoreProvider = paramProvider3;
    sessionHolderProvider = paramProvider4;
    jobSchedulerProvider = paramProvider5;
    logoutHandlerProvider = paramProvider6;
    accountValidatorProvider = paramProvider7;
    // Must yield an AccountSharedPreferences. Likewise the storage registry must yield a
    // DatabaseHelperHolder, because AccountManager2 casts both.
    preferencesProvider = paramProvider8;
    storageRegistryProvider = paramProvider9;
    userStorageProvider = paramProvider10;
    accountObservableProvider = paramProvider11;
    storageChangeNotifierProvider = paramProvider12;
    accountSwitcherProvider = paramProvider13;
    clearNotifierProvider = paramProvider14;
    contactListTargetProvider = paramProvider15;
    sessionStateProviderProvider = paramProvider16;
    analyticsProvider = paramProvider17;
    sessionTaskProvider = paramProvider18;
    accountIdResolverProvider = paramProvider19;
  }

  public static AccountManagerFactory create(mlg<AccountRepository> paramProvider, mlg<DeferredFactory> paramProvider1, mlg<ForegroundMonitor> paramProvider2, mlg<StringStore> paramProvider3, mlg<LoginSessionReceiver> paramProvider4, mlg<TaskRunner> paramProvider5, mlg<SessionLogoutHandler> paramProvider6, mlg<AccountSessionManager> paramProvider7, mlg<SharedPreferences> paramProvider8, mlg<DatabaseHelperProvider> paramProvider9, mlg<CredentialsHolder> paramProvider10, mlg<DeferredSessionNotifier> paramProvider11, mlg<VoidTask2> paramProvider12, mlg<MultiAccountStatsClient> paramProvider13, mlg<VoidDeferred> paramProvider14, mlg<ContactListTarget> paramProvider15, mlg<SessionStateProvider> paramProvider16, mlg<FeatureFlags> paramProvider17, mlg<SessionConfigUpdater> paramProvider18, mlg<SharedPreferencesProvider> paramProvider19)
  {
    return new AccountManagerFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14, paramProvider15, paramProvider16, paramProvider17, paramProvider18, paramProvider19);
  }

  @Override
  public final AccountManager2 get()
  {
    // Session holder and logout handler go through DoubleCheck.fO instead of get(), matching the mdn
    // constructor parameters. AccountManager2 calls get() on them only when it uses them.
    return new AccountManager2(accountManagerProvider.get(), deferredFactoryProvider.get(), foregroundMonitorProvider.get(), accountInfoStoreProvider.get(), DoubleCheck.lazy(sessionHolderProvider)::get, jobSchedulerProvider.get(), DoubleCheck.lazy(logoutHandlerProvider)::get, accountValidatorProvider.get(), preferencesProvider.get(), storageRegistryProvider.get(), userStorageProvider.get(), accountObservableProvider.get(), storageChangeNotifierProvider.get(), accountSwitcherProvider.get(), clearNotifierProvider.get(), contactListTargetProvider.get(), sessionStateProviderProvider.get(), analyticsProvider.get(), sessionTaskProvider.get(), accountIdResolverProvider.get());
  }
}
