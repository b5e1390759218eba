/*
 * Builds ActiveAccountManager instances for dependency injection from twenty providers, which are
 * passed to create() and held in fields. The manager's constructor registers the new instance with
 * the ForegroundMonitor, so each get() adds one more observer to that monitor. A single shared
 * manager has to come from scoping applied around this factory.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.content.SharedPreferences;

/**
 * Creates a new ActiveAccountManager on each get(), resolving every dependency from its provider at
 * that moment.
 */
public final class ActiveAccountManagerFactory
        implements Factory<ActiveAccountManager>
{
  /**
   * Supplies the AccountRepository, which is the first ActiveAccountManager constructor argument.
   */
  private final Provider<AccountRepository> accountManagerProvider;
  /**
   * Makes the already resolved promises and the login deferreds the manager returns.
   */
  private final Provider<DeferredFactory> deferredFactoryProvider;
  /**
   * Its monitor receives every created manager as an observer during construction.
   */
  private final Provider<ForegroundMonitor> foregroundMonitorProvider;
  /**
   * Stores the username, the refresh token and the previous and last values.
   */
  private final Provider<StringStore> accountInfoStoreProvider;
  private final Provider<LoginSessionReceiver> sessionHolderProvider;
  /**
   * Login jobs are posted to it with JobConfig.DEFAULT.
   */
  private final Provider<TaskRunner> jobSchedulerProvider;
  private final Provider<SessionLogoutHandler> logoutHandlerProvider;
  /**
   * Validates a user id on each activation and is emptied on each clear.
   */
  private final Provider<AccountSessionManager> accountValidatorProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<DatabaseHelperProvider> storageRegistryProvider;
  /**
   * Checked for stored credentials on each activation and reset when an account is cleared.
   */
  private final Provider<CredentialsHolder> userStorageProvider;
  /**
   * Receives the active id on each successful activation and an empty value on each clear.
   */
  private final Provider<DeferredSessionNotifier> accountObservableProvider;
  /**
   * Notified with null each time an account is cleared.
   */
  private final Provider<StorageChangeNotifier> storageChangeNotifierProvider;
  /**
   * Receives reports of accounts whose credentials fail validation.
   */
  private final Provider<MultiAccountStatsClient> accountSwitcherProvider;
  /**
   * Fired by the manager only when a clearing logout leaves no fallback account.
   */
  private final Provider<VoidDeferred> clearNotifierProvider;
  /**
   * The manager reads the verdict from this target when it saves contact updates.
   */
  private final Provider<ContactListTarget> contactListTargetProvider;
  /**
   * Supplies the mobile-enabled flag saved with each contact update.
   */
  private final Provider<SessionStateProvider> sessionStateProviderProvider;
  /**
   * Logs account set and unset events and storage events by name.
   */
  private final Provider<BugsnagClient> analyticsProvider;
  /**
   * Its execute() runs after every successful account activation.
   */
  private final Provider<SessionConfigUpdater> sessionTaskProvider;
  /**
   * Passed through to the manager's public accountIdResolver field.
   */
  private final Provider<SharedPreferencesProvider> accountIdResolverProvider;

  /**
   * Providers are positional. get() passes them to ActiveAccountManager in this same order, so any
   * reordering here must be mirrored there.
   */
  private ActiveAccountManagerFactory(Provider<AccountRepository> paramProvider, Provider<DeferredFactory> paramProvider1, Provider<ForegroundMonitor> paramProvider2, Provider<StringStore> paramProvider3, Provider<LoginSessionReceiver> paramProvider4, Provider<TaskRunner> paramProvider5, Provider<SessionLogoutHandler> paramProvider6, Provider<AccountSessionManager> paramProvider7, Provider<SharedPreferences> paramProvider8, Provider<DatabaseHelperProvider> paramProvider9, Provider<CredentialsHolder> paramProvider10, Provider<DeferredSessionNotifier> paramProvider11, Provider<StorageChangeNotifier> paramProvider12, Provider<MultiAccountStatsClient> paramProvider13, Provider<VoidDeferred> paramProvider14, Provider<ContactListTarget> paramProvider15, Provider<SessionStateProvider> paramProvider16, Provider<BugsnagClient> paramProvider17, Provider<SessionConfigUpdater> paramProvider18, Provider<SharedPreferencesProvider> paramProvider19)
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
    // DatabaseHelperHolder, because ActiveAccountManager casts both.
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

  /**
   * The only way to build the factory, since the constructor is private. Arguments go to the
   * constructor in the same order.
   */
  public static ActiveAccountManagerFactory create(Provider<AccountRepository> paramProvider, Provider<DeferredFactory> paramProvider1, Provider<ForegroundMonitor> paramProvider2, Provider<StringStore> paramProvider3, Provider<LoginSessionReceiver> paramProvider4, Provider<TaskRunner> paramProvider5, Provider<SessionLogoutHandler> paramProvider6, Provider<AccountSessionManager> paramProvider7, Provider<SharedPreferences> paramProvider8, Provider<DatabaseHelperProvider> paramProvider9, Provider<CredentialsHolder> paramProvider10, Provider<DeferredSessionNotifier> paramProvider11, Provider<StorageChangeNotifier> paramProvider12, Provider<MultiAccountStatsClient> paramProvider13, Provider<VoidDeferred> paramProvider14, Provider<ContactListTarget> paramProvider15, Provider<SessionStateProvider> paramProvider16, Provider<BugsnagClient> paramProvider17, Provider<SessionConfigUpdater> paramProvider18, Provider<SharedPreferencesProvider> paramProvider19)
  {
    return new ActiveAccountManagerFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14, paramProvider15, paramProvider16, paramProvider17, paramProvider18, paramProvider19);
  }

  @Override
  public final ActiveAccountManager get()
  {
    // Session holder and logout handler go through DoubleCheck.fO instead of get(), matching the Lazy
    // constructor parameters. ActiveAccountManager calls get() on them only when it uses them.
    return new ActiveAccountManager(accountManagerProvider.get(), deferredFactoryProvider.get(), foregroundMonitorProvider.get(), accountInfoStoreProvider.get(), DoubleCheck.lazy(sessionHolderProvider)::get, jobSchedulerProvider.get(), DoubleCheck.lazy(logoutHandlerProvider)::get, accountValidatorProvider.get(), preferencesProvider.get(), storageRegistryProvider.get(), userStorageProvider.get(), accountObservableProvider.get(), storageChangeNotifierProvider.get(), accountSwitcherProvider.get(), clearNotifierProvider.get(), contactListTargetProvider.get(), sessionStateProviderProvider.get(), analyticsProvider.get(), sessionTaskProvider.get(), accountIdResolverProvider.get());
  }
}
