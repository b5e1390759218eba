/*
 * Applies the application config at login or in the background, reusing a cached copy while it is
 * fresh and otherwise fetching a new one for this device's name. The config's stats settings,
 * three feature flags and sync URL are pushed into their holders, with the URL going to both the
 * memory state and the preferences state. The funnel is told once processing is done. A failed
 * fetch returns early, leaving the holders and the cache untouched.
 */
package unnamed;

public final class SessionConfigUpdater implements LoginTask, BackgroundTask {
  private final AppContext featureFlags;
  private final AppConfigCache cachedConfigHolder;
  private final SessionFunnel refreshTask;
  private final StatisticsApiImpl configState;
  private final AndroidDeviceInfo sessionInfoService;
  private final AppConfigApi sessionInfoFetcher;
  private final ContactsSyncManager urlUpdater;
  private final Clock timeProvider;

  public SessionConfigUpdater(AppContext featureFlags, AppConfigCache cachedConfigHolder, SessionFunnel refreshTask,
      AndroidDeviceInfo sessionInfoService, AppConfigApi sessionInfoFetcher,
      StatisticsApiImpl configState, ContactsSyncManager urlUpdater, Clock timeProvider) {
    this.featureFlags = featureFlags;
    this.cachedConfigHolder = cachedConfigHolder;
    this.refreshTask = refreshTask;
    this.configState = configState;
    this.sessionInfoService = sessionInfoService;
    this.sessionInfoFetcher = sessionInfoFetcher;
    this.urlUpdater = urlUpdater;
    this.timeProvider = timeProvider;
  }

  @Override public final void execute() {
    long configFetchTime = this.cachedConfigHolder.lastFetchTimeMillis;
    // The cached config is reused for 30 minutes after it was fetched
    boolean
        loadCachedConfig =
        configFetchTime != -1L && System.nanoTime() / 1000000L - configFetchTime < 1800000L;
    ApplicationConfig config;
    if (loadCachedConfig) {
      config = this.cachedConfigHolder.cachedConfig;
    } else {
      Either<ApiError, ApplicationConfig> maybeConfig = sessionInfoFetcher.fetchAppConfig(this.sessionInfoService.getDeviceName());
      if (maybeConfig.isLeft()) {
        return;
      }
      config = maybeConfig.getRight();
      this.cachedConfigHolder.cachedConfig = config;
      // Stamped only after a successful fetch, so a failed fetch leaves the cache age as it was.
      this.cachedConfigHolder.lastFetchTimeMillis = System.nanoTime() / 1000000L;
    }
    this.configState.sampling.statsConfig = config.statsConfig;
    this.featureFlags.setMultiPhotoMomentsConfigInfo(config.multiPhotoMomentsConfig);
    this.featureFlags.setVoipDisableConfig(config.voipDisableConfig);
    this.featureFlags.setConversationsPrefetchingConfig(config.conversationsPrefetchingConfig);
    String url = config.pimSyncConfig.url;
    this.urlUpdater.memoryState.setAccountName(url);
    this.urlUpdater.preferencesStore.setAccountName(url);
    this.refreshTask.onDataProcessed();
  }

  @Override public final boolean canRunInBackground() {
    return true;
  }
}
