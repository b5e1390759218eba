/*
 * Saves a RealtimeConfig as separate key-value entries and rebuilds one from them. saveConfig and
 * loadConfig are the two directions and must use the same keys. loadAsync runs loadConfig on the
 * task runner and turns any failure into ConfigNotAvailableException. Saves, loads and clears are
 * synchronized on the instance, so they never interleave. Ports, timings, delivery settings and
 * the tweak-driven fields are not stored, so a loaded config keeps RealtimeConfig's defaults for
 * them.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class ConfigStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  private final KeyValueStorage prefs;
  
  public ConfigStorage(DeferredFactory deferredFactory,
      TaskRunner jobExecutor, KeyValueStorage prefs) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.prefs = prefs;
  }
  
  /**
   * Each field is written under the key listed beside it, and loadConfig reads the same keys back.
   * Adding or renaming an entry therefore means changing both methods.
   */
  public synchronized void saveConfig(RealtimeConfig config) {
    SharedPreferencesKeyValueStorage.Editor editor = prefs.edit()
        .putInt(
            PreferenceKeys.maxChatMsgLength, config.requestTimeout)
        .putInt(
            PreferenceKeys.groupCreatedMaxCount, config.maxAttempts)
        .putInt(
            PreferenceKeys.groupMemberMaxCount, config.maxPendingRequests)
        .putInt(
            PreferenceKeys.groupTitleMaxLength, config.maxConcurrentRequests)
        .putLong(
            PreferenceKeys.lastGroupsFetched, config.lastSyncTimestamp)
        .putBoolean(
            PreferenceKeys.messageDeletionAvailable, config.messageDeletionEnabled);

    // If the host is absent, nothing is written, so a host saved earlier stays in storage and
    // returns on the next load.
    config.host.ifPresent(host -> putHost(editor, host));
    
    
    // All puts here and above share one editor and one apply call, so the entries are committed
    // together. The amounts are narrowed to float, so a minimum of 0.1 comes back from loadConfig
    // as the float nearest 0.1, not the exact double.
    BalanceTransferConfig balanceTransfer = config.balanceTransfer;
    editor.putBoolean(PreferenceKeys.balanceTransferAvailable,
        balanceTransfer.isEnabled())
        .putString(PreferenceKeys.balanceTransferTocUrl,
            balanceTransfer.legalConditionsUrl)
        .putInt(
            PreferenceKeys.balanceTransferValidityInHours,
            balanceTransfer.validityInHours)
        .putFloat(PreferenceKeys.balanceTransferMinimumAmount,
            (float) balanceTransfer.minimumAmount)
        .putFloat(
            PreferenceKeys.balanceTransferMaximumAmount,
            (float) balanceTransfer.maximumAmount)
        .putFloat(
            PreferenceKeys.balanceTransferCostAmount,
            (float) balanceTransfer.costAmount)
        .putString(PreferenceKeys.balanceTransferCurrency,
            balanceTransfer.currency)
        .apply();
  }
  
  private static void putHost(SharedPreferencesKeyValueStorage.Editor editor, String host) {
    editor.putString(PreferenceKeys.xmppDomain, host);
  }
  
  /**
   * Moves the blocking load onto the task runner. The original Throwable is dropped and replaced
   * with a plain ConfigNotAvailableException.
   */
  public Promise<RealtimeConfig, ConfigNotAvailableException, Void>
      loadAsync() {
    return jobExecutor.postCallableLegacy(this::loadConfig, JobConfig.DEFAULT)
        .pipeFail(ConfigStorage::toNotAvailable);
  }
  
  
  private static ConfigNotAvailableException toNotAvailable(Throwable error) {
    return new ConfigNotAvailableException();
  }
  
  /**
   * Every read has a default. For example, an empty store gives requestTimeout 10, maxAttempts 10,
   * lastSyncTimestamp -1, and messageDeletionEnabled and balance transfer availability both false.
   * A null host string becomes Optional.empty through setHost, and missing balance transfer
   * strings become "".
   */
  public synchronized RealtimeConfig loadConfig() {
    RealtimeConfig config = new RealtimeConfig();
    config.messageDeletionEnabled = prefs
        .getBoolean(PreferenceKeys.messageDeletionAvailable, false);
    
    config.requestTimeout =
        prefs.getInt(PreferenceKeys.maxChatMsgLength, 10);
    config.maxAttempts =
        prefs.getInt(PreferenceKeys.groupCreatedMaxCount, 10);
    config.maxPendingRequests =
        prefs.getInt(PreferenceKeys.groupMemberMaxCount, 10);
    config.maxConcurrentRequests =
        prefs.getInt(PreferenceKeys.groupTitleMaxLength, 10);
    config.lastSyncTimestamp =
        prefs.getLong(PreferenceKeys.lastGroupsFetched, -1L);
    
    config.setHost(prefs.getString2(PreferenceKeys.xmppDomain));

    String legalConditionsUrl = prefs
        .getString2(PreferenceKeys.balanceTransferTocUrl);
    String currency = prefs
        .getString2(PreferenceKeys.balanceTransferCurrency);
    BalanceTransferConfig balanceTransfer = new BalanceTransferConfig(
        prefs.getBoolean(PreferenceKeys.balanceTransferAvailable, false),
        legalConditionsUrl != null ? legalConditionsUrl : "",
        prefs.getInt(PreferenceKeys.balanceTransferValidityInHours, 0),
        prefs.getFloat(PreferenceKeys.balanceTransferMinimumAmount),
        prefs.getFloat(PreferenceKeys.balanceTransferMaximumAmount),
        prefs.getFloat(PreferenceKeys.balanceTransferCostAmount),
        currency != null ? currency : ""
    );
    config.balanceTransfer = balanceTransfer;
    
    return config;
  }
  
  /**
   * Writes synchronously before returning, so the promise it returns is already resolved and has
   * no failure path.
   */
  public Promise<Void, Void, Void> saveSyncTimestamp(long timestamp) {
    writeSyncTimestamp(timestamp);
    return (Promise) deferredFactory.newDeferred().resolve(null);
  }
  
  /**
   * Removes the keys listed here, so the next loadConfig falls back to its defaults for them, for
   * example lastSyncTimestamp -1.
   */
  public synchronized void clearConfig() {
    prefs.edit()
    .remove(PreferenceKeys.messageDeletionAvailable)
    .remove(PreferenceKeys.balanceTransferAvailable)
    .remove(PreferenceKeys.maxChatMsgLength)
    .remove(PreferenceKeys.groupCreatedMaxCount)
    .remove(PreferenceKeys.groupMemberMaxCount)
    .remove(PreferenceKeys.groupTitleMaxLength)
    .remove(PreferenceKeys.xmppDomain)
    .remove(PreferenceKeys.lastGroupsFetched)
    .apply();
  }

  /**
   * Uses the same key that saveConfig uses for lastSyncTimestamp, so the next loadConfig returns
   * this timestamp.
   */
  private synchronized void writeSyncTimestamp(long timestamp) {
    prefs.putLong2(PreferenceKeys.lastGroupsFetched, timestamp);
  }
}
