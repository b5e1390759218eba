/*
 * Keeps one account active at a time and keeps per-account state in step with it. Activating an
 * account enables its preferences and database, sets the active id and validates its credentials;
 * clearing reverses this and either deletes the record or remembers the id. Login runs on the task
 * runner and settles a deferred, while logout, reload and switch go through the lazily fetched
 * logout handler and then clear or set the account. A failed validation clears the account, and
 * getAccountOrFallback then tries the remembered id or the first stored account, possibly chaining
 * through several.
 */
package unnamed;

import dagger.Lazy;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.util.StringUtils;

/**
 * Coordinates the active account: login, logout, reload, switching, and attaching or detaching
 * per-account storages. It registers itself with the ForegroundMonitor as an ChangeObserver.
 */
public final class ActiveAccountManager
        implements ChangeObserver
{
  /**
   * Lazy, so the receiver is only created on first use, by login or by a session renewal in
   * setCurrentAccount.
   */
  private final Lazy<LoginSessionReceiver> sessionHolder;

  /**
   * Lazy handler that supplies logout and reload, and whose job executor is started on every
   * account clear.
   */
  public final Lazy<SessionLogoutHandler> logoutHandler;
  public final AccountSessionManager accountValidator;
  public final CredentialsHolder userStorage;
  public final AccountRepository storage;
  public final SharedPreferencesProvider accountIdResolver;
  private final TaskRunner jobScheduler;
  private final DeferredFactory deferredFactory;
  private final DeferredSessionNotifier accountObservable;
  private final VoidDeferred clearNotifier;
  private final ContactListTarget userSessionProvider;
  private final SessionConfigUpdater sessionTask;
  private final SessionStateProvider sessionStateProvider;
  private final StringStore accountInfoStore;
  private final BugsnagClient analytics;
  private final SharedPreferences preferences;
  private final MultiAccountStatsClient accountSwitcher;
  private final DatabaseHelperProvider storageRegistry;
  private final StorageChangeNotifier storageChangeNotifier;
  /**
   * False until the first valid activation. Only later non-clearing activations renew the session.
   */
  private boolean accountSet = false;
  /**
   * Cleared by logoutWithCallback for the length of its chain, so fallback activations during that
   * loop do not renew the session.
   */
  private boolean notifyOnLogout = true;
  /**
   * Changed only by restoreAccount, and copied into every account record saved from a contact
   * update.
   */
  private LoginMode loginMode = LoginMode.DEFAULT;
  /**
   * Holds the id when a clear keeps the record and is emptied when a clear removes it.
   * getAccountOrFallback tries it first.
   */
  public Optional<String> currentAccountId = Optional.empty();

  public final Optional<String> getActiveAccountId() {
    return storage.getActiveAccountId();
  }

  /** The active account's id as a promise, resolved at once; null while no account is active. */
  public final Promise<String, Void, Void> getCurrentUserId() {
    return deferredFactory.<String, Void, Void>createDeferred().resolve(getActiveAccountId().orElse(null));
  }

  @Override
  public final void onUpdate(Object o) {
    // The value must be an Optional of ContactModel; an empty one saves nothing.
    Optional<ContactModel> paramOptional = (Optional<ContactModel>) o;
    // The verdict is read once before the contact is unwrapped, so the accepted and rejected flags
    // saved come from the same snapshot.
    Verdict verdict = userSessionProvider.getVerdict();
    paramOptional.ifPresent((Consumer<ContactModel>) (contact) -> {
      applyLoginProgress(verdict, contact);
    });
  }
  private void applyLoginProgress(Verdict paramVerdict, ContactModel paramContactModel) {
    // A contact with no main phone gets an empty msisdn, the display name fills two positions, the
    // mobile flag comes from the current session state, and loginMode is whatever restoreAccount
    // last set (DEFAULT otherwise).
    UserAccount account = new UserAccount(paramContactModel.getUserId(), paramContactModel.phoneType.url, (String)paramContactModel.getMainPhone().map(ContactDetails::getMsisdn).orElse(""), paramContactModel.getDisplayName(), true, paramVerdict.accepted, paramVerdict.rejected, sessionStateProvider.getState().isMobileEnabled(), paramContactModel.getDisplayName(), paramContactModel.searchName, loginMode);
    storage.saveAccount(account);
  }

  /**
   * Remembers the restored login mode so later contact updates save it too, then persists the
   * record as given.
   */
  public final void restoreAccount(UserAccount paramUserAccount) {
    loginMode = paramUserAccount.loginMode;
    storage.saveAccount(paramUserAccount);
  }

  /**
   * The stats context is stored on the receiver before delegating, so the field is already set
   * when the background job runs.
   */
  public final Promise<Void, Exception, LoginProgress> login(LoginCredentials credentials, StatsContext context) {
    sessionHolder.get().statsContext = context;
    return login(credentials);
  }
  /**
   * Credentials are saved synchronously, and the login then runs as a job on the task runner. The
   * returned deferred is settled only from that job.
   */
  public final Promise<Void, Exception, LoginProgress> login(LoginCredentials credentials) {
    saveCredentials(credentials);
    final Deferred2<Void, Exception, LoginProgress> deferred = deferredFactory.createDeferred();
    jobScheduler.postRunnableLegacy(() -> runLogin(deferred), JobConfig.DEFAULT);
    return deferred;
  }
  private void runLogin(Deferred2<Void, Exception, LoginProgress> paramDeferred) {
    try {
      // runPostLogin receives the deferred itself; if it returns without throwing, the promise
      // resolves with null.
      this.sessionHolder.get().runPostLogin(paramDeferred);
      paramDeferred.resolve(null);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable, Errors included, is wrapped in an Exception to fit the promise's failure
      // type, and the job does not rethrow.
      paramDeferred.reject(new Exception(e));
    }
  }

  /**
   * Same as logoutAndClear except that clearNotifier never fires. In both cases the account record
   * is removed, because clearCurrentAccount receives true.
   */
  public final synchronized Promise<Void, SwitchResult, Void> logout(LogoutReason paramLogoutReason)
  {
    return logoutInternal(false, paramLogoutReason);
  }

  public final synchronized Promise<Void, SwitchResult, Void> logoutAndClear(LogoutReason paramLogoutReason) {
    return logoutInternal(true, paramLogoutReason);
  }

  /**
   * With no active account nothing is called and an already resolved promise is returned.
   * Otherwise the handler's logout runs. Success, or a failure whose SwitchResult did not succeed,
   * clears the account; a failure marked succeeded leaves the state as it is and is handed on
   * unchanged.
   */
  private synchronized Promise<Void, SwitchResult, Void> logoutInternal(boolean clear, LogoutReason reason)
  {
    if (getActiveAccountId().isPresent())
    {
      return logoutHandler.get().logout(reason).then(((PromiseHandlers.Chain.Handler2<Void, Void>) paramAnonymousVoid -> {
        return onLogoutDone(clear, paramAnonymousVoid);
      })).pipeFail((DeferredRejectHandler) ((RejectObservable.Chain.Handler2<SwitchResult, SwitchResult>) switchResult -> onLogoutFailed(clear, switchResult)));
    }
    return deferredFactory.<Void, SwitchResult, Void>createDeferred().resolve(null);
  }


  private Void onLogoutDone(boolean paramBoolean, Void paramVoid)
  {
    clearCurrentAccount(true);
    notifyIfNoAccount(paramBoolean);
    return null;
  }

  private SwitchResult onLogoutFailed(boolean paramBoolean, SwitchResult paramSwitchResult) {
    if (!paramSwitchResult.succeeded)
    {
      clearCurrentAccount(true);
      notifyIfNoAccount(paramBoolean);
    }
    return paramSwitchResult;
  }

  private void notifyIfNoAccount(boolean clear) {
    // Called even when clear is false, because it also activates a fallback account. The notifier
    // therefore fires only when clearing was requested and no other account could be made current.
    Optional<String> optional = getAccountOrFallback();
    if ((clear) && (!optional.isPresent())) {
      clearNotifier.notifyChange(null);
    }
  }

  /**
   * Runs the handler's reload, then unsets the current account. The record is removed only while
   * the storage flag is enabled; otherwise its id stays in currentAccountId for fallback. A
   * failure whose SwitchResult succeeded keeps the account.
   */
  public final Promise<Void, SwitchResult, Void> reloadAccount()
  {
    return logoutHandler.get().reload().then(((PromiseHandlers.Chain.Handler2<Void, Void>) paramAnonymousVoid -> {
      return onReloadDone(paramAnonymousVoid);
    })).pipeFail((DeferredRejectHandler) ((RejectObservable.Chain.Handler2<SwitchResult, SwitchResult>) switchResult -> {
      return onReloadFailed(switchResult);
    }));
  }

  private Void onReloadDone(Void paramVoid)
  {
    // clearCurrentAccount returns null, which lets it end the Void chain directly.
    return clearCurrentAccount(storage.isFlagEnabled());
  }

  private SwitchResult onReloadFailed(SwitchResult paramSwitchResult) {
    if (!paramSwitchResult.succeeded)
    {
      clearCurrentAccount(storage.isFlagEnabled());
    }
    return paramSwitchResult;
  }

  /**
   * Reloads first, then makes accountId current whether the reload resolved or failed with an
   * unsuccessful SwitchResult. Because clear is false, the session is renewed if an account had
   * been set before.
   */
  public final Promise<Void, SwitchResult, Void> switchAccount(String accountId)
  {
    return reloadAccount().thenOrFail(((PromiseHandlers.Chain.Handler2<Void, Void>) paramAnonymousVoid -> {
      return onSwitchDone(accountId, paramAnonymousVoid);
    }), (DeferredRejectHandler) ((RejectObservable.Chain.Handler2<SwitchResult, SwitchResult>) switchResult -> {
      return onSwitchFailed(accountId, switchResult);
    }));
  }

  private Void onSwitchDone(String accountId, Void paramVoid) {
    setCurrentAccount(accountId, false);
    return null;
  }

  private SwitchResult onSwitchFailed(String accountId, SwitchResult paramSwitchResult) {
    if (!paramSwitchResult.succeeded)
    {
      setCurrentAccount(accountId, false);
    }
    return paramSwitchResult;
  }

  public final boolean isLoggedInAndReady()
  {
    // All three must hold: an active id in storage, stored credentials, and an account in the
    // session manager. Evaluation stops at the first false.
    return (storage.getActiveAccountId().isPresent()) && (userStorage.getCredentials().hasCredentials()) && (accountValidator.hasAccount());
  }

  public final boolean hasSettings()
  {
    // Checks only the stored credentials, unlike isLoggedInAndReady.
    return userStorage.getCredentials().hasCredentials();
  }

  /**
   * previousValue is always stored, but lastValue only when it is non-empty, so a blank value
   * keeps the old one. The account is activated with clear set to true only when it differs from
   * the active one, so repeating the call for the current account does not reactivate it.
   */
  public final void setAccountCredentials(String accountId, String previousValue, String lastValue)
  {
    accountInfoStore.setPreviousValue(previousValue);
    if (!StringUtils.isNullOrEmpty(lastValue)) {
      accountInfoStore.setLastValue(lastValue);
    }
    Optional<String> accountId2 = getActiveAccountId();
    if ((!accountId2.isPresent()) || (!accountId2.get().equals(accountId)))
    {
      setCurrentAccount(accountId, true);
    }
  }

  public final void resolveCurrentAccount()
  {
    // Reactivates the stored active id if there is one; otherwise it falls back through
    // getAccountOrFallback, whose result is discarded here.
    getActiveAccountId().ifPresentOrElse(this::setCurrentAccountOnResolve, this::getAccountOrFallback);
  }

  private void setCurrentAccountOnResolve(String paramString) {
    setCurrentAccount(paramString, false);
  }

  /**
   * Marks the id active and saves a placeholder record with empty strings and the default login
   * mode. Storages are not enabled here.
   */
  public final void setPendingAccount(String paramString) {
    storage.setActiveAccountId(paramString);
    storage.saveAccount(new UserAccount(paramString, "", "", "", true, false, false, true, "", "", LoginMode.DEFAULT));
  }

  /**
   * The same flag decides in reload whether a cleared record is removed, and every clear disables
   * it.
   */
  public final boolean isStorageReady() {
    return storage.isFlagEnabled();
  }

  private void saveCredentials(LoginCredentials credentials) {
    // The username becomes the last value; setAccountCredentials later overwrites it only with a
    // non-empty value.
    accountInfoStore.setLastValue(credentials.username);
    accountInfoStore.setDefaultValue(credentials.refreshToken);
  }

  /**
   * Storages and the active id are switched before validation, so an invalid account is cleared
   * again at once by clearCurrentAccount(true), which removes its record. getAccountOrFallback
   * then tries the next candidate. For example, with currentAccountId empty, an invalid id is
   * dropped and the first record that storage still lists is activated instead.
   */
  private Optional<String> setCurrentAccount(String accountId, boolean clear) {
    Map<String, String> activeAccount = new HashMap<>();
    activeAccount.put("accountId", accountId);
    analytics.logEvent("Set current account", activeAccount);
    activateAccount(accountId, clear);

    Credentials credentials = userStorage.getCredentials();
    // Valid only when credentials exist and the session manager accepts their user id. A null user
    // counts as invalid.
    if ((credentials.hasCredentials()) && (Optional.ofNullable(credentials.user).map(this::isAccountValid).orElse(false))) {
      Optional<String> verifiedAccount = Optional.of(accountId);
      // Renewal needs an earlier successful activation, a non-clearing call and notifyOnLogout
      // set. The first activation, calls from setAccountCredentials and activations during
      // logoutWithCallback do not renew.
      if ((!clear) && (accountSet) && (notifyOnLogout)) {
        sessionHolder.get().renewSessionInfo(SessionOrigin.CURRENT_ACCOUNT_SET);
      }
      // Set after the renewal check, so the first successful activation never renews. Observers
      // then receive the id.
      accountSet = true;
      sessionTask.execute();
      accountObservable.applyValue(verifiedAccount);
      return verifiedAccount;
    }
    // Invalid accounts are reported together with their credentials before being cleared.
    accountSwitcher.trackInvalidAccount(accountId, credentials);
    clearCurrentAccount(true);
    return getAccountOrFallback();
  }

  private Boolean isAccountValid(String userId)
  {
    // Validity is whatever addAccount on the session manager returns for this user id.
    return accountValidator.addAccount(userId);
  }

  /**
   * Prefers the id kept by a clear that did not remove the record; otherwise it takes the first
   * stored account, or returns empty when there is none. Each candidate goes through
   * setCurrentAccount, which can come back here when validation fails.
   */
  private Optional<String> getAccountOrFallback() {
    Optional optional;
    if (currentAccountId.isPresent()) {
      optional = setCurrentAccount(currentAccountId.get(), false);
    } else {
      optional = Stream.of(storage.getAccounts()).findFirst().flatMap(this::accountFromRecord);
    }
    return optional;
  }

  /**
   * Returns a raw Optional so it fits flatMap, carrying the result of activating the record's id.
   */
  private Optional accountFromRecord(UserAccount userAccount)
  {
    return setCurrentAccount(userAccount.id, false);
  }

  /**
   * Logs "absent" when no id is active and then does nothing more; all teardown lives in
   * onAccountCleared.
   */
  private Void clearCurrentAccount(final boolean clear) {
    Optional<String> activeAccount = storage.getActiveAccountId();
    Map<String, String> accountIdMap = new HashMap<>();
    accountIdMap.put("accountId", activeAccount.isPresent() ? activeAccount.get() : "absent");
    analytics.logEvent("Unset current account", accountIdMap);
    activeAccount.ifPresent((Consumer<String>) (accountId) -> {
      onAccountCleared(clear, accountId);
    });
    return null;
  }

  /**
   * Clears the active id, wipes in-memory credentials and stops persisting them, then deletes the
   * record or remembers the id. Afterwards it empties the session manager, starts the handler's
   * job executor, detaches the per-account preferences and database name, notifies storage and
   * account observers with empty values, and disables the storage flag last.
   */
  private void onAccountCleared(final boolean clear, final String accountid) {
    storage.setActiveAccountId("");
    CredentialsHolder credentialsHolder = userStorage;
    credentialsHolder.memoryHolder.reset();
    credentialsHolder.persistenceEnabled = false;
    if (clear) {
      storage.removeAccount(accountid);
      currentAccountId = Optional.empty();
    } else {
      currentAccountId = Optional.of(accountid);
    }
    accountValidator.removeAccounts();
    logoutHandler.get().jobExecutor.start();
    analytics.log("Disable storages");
    ((AccountSharedPreferences)preferences).preferences = Optional.empty();
    ((DatabaseHelperHolder)storageRegistry).clearDatabaseName();
    storageChangeNotifier.notifyChange(null);
    accountObservable.applyValue(Optional.empty());
    storage.disableFlag();
  }

  private void activateAccount(String accountId, boolean clear) {
    // Storages are switched to the account before its id becomes active, so code reacting to the
    // id sees that account's preferences and database.
    enableStorages(accountId);
    storage.setActiveAccountId(accountId);
    userStorage.enablePersistence(clear);
  }

  /**
   * The casts require preferences to be an AccountSharedPreferences and the registry a
   * DatabaseHelperHolder, or a ClassCastException is thrown. Preferences are fetched per account
   * id.
   */
  public final void enableStorages(String accountId) {
    Map<String, String> accountIdMap = new HashMap<>();
    accountIdMap.put("accountId", accountId);
    analytics.logEvent("Enable storages", accountIdMap);
    AccountSharedPreferences sharedPreferences = (AccountSharedPreferences)preferences;
    sharedPreferences.preferences = Optional.of(sharedPreferences.preferencesProvider.getPreferences(accountId));
    ((DatabaseHelperHolder)storageRegistry).setDatabaseName(accountId);
  }

  /**
   * Logs out repeatedly until no logged-in account remains. During that time session renewal is
   * suppressed, since setCurrentAccount checks notifyOnLogout on each fallback activation.
   */
  public final Promise<Void, Exception, Void> logoutWithCallback(LogoutReason reason) {
    // Set back to true once the whole chain settles, whether it resolves or rejects.
    notifyOnLogout = false;
    // The chain fails with a SwitchResult (logoutInternal), so the fail callback takes any value.
    return logoutIfLoggedIn(reason).onDone((DoneCallback) ((PromiseHandlers.DoneHandler<Void>) this::onLogoutComplete))
        .onFail((CatchCallback) failure -> onLogoutComplete(null));
  }

  // Keeps logging out while a logged-in account remains.
  private Promise<Void, Exception, Void> logoutIfLoggedIn(LogoutReason paramLogoutReason)
  {
    Promise promise;
    // Each logout can activate a fallback account through notifyIfNoAccount, so readiness is
    // checked again once it resolves.
    if (isLoggedInAndReady()) {
      promise = logout(paramLogoutReason).pipe((PipeFilter) ((PromiseHandlers.Pipe.Handler<Void, Object, Object, Object>) nada -> logoutAfterSwitch(paramLogoutReason, nada)));
    } else {
      // Nothing to log out, so the promise resolves at once and onDone still restores
      // notifyOnLogout.
      promise = deferredFactory.createDeferred().resolve(null);
    }
    return promise;
  }

  /**
   * The recursion stops once isLoggedInAndReady is false. For example, if logging out one account
   * activates another stored account, that one is logged out next.
   */
  private Promise logoutAfterSwitch(LogoutReason paramLogoutReason, Void paramVoid) {
    if (isLoggedInAndReady()) {
      return logoutIfLoggedIn(paramLogoutReason);
    }
    return deferredFactory.createDeferred().resolve(null);
  }

  private void onLogoutComplete(Void paramVoid) {
    notifyOnLogout = true;
  }

  /**
   * Registration with the monitor comes after every field is assigned, so an update delivered
   * during addObserver finds them set.
   */
  public ActiveAccountManager(AccountRepository storage, DeferredFactory deferredFactory, ForegroundMonitor foregroundMonitor, StringStore accountInfoStore, Lazy<LoginSessionReceiver> sessionHolder, TaskRunner jobScheduler, Lazy<SessionLogoutHandler> logoutHandler, AccountSessionManager accountValidator, SharedPreferences preferences, DatabaseHelperProvider storageRegistry, CredentialsHolder userStorage, DeferredSessionNotifier accountObservable, StorageChangeNotifier storageChangeNotifier, MultiAccountStatsClient accountSwitcher, VoidDeferred clearNotifier, ContactListTarget userSessionProvider, SessionStateProvider sessionStateProvider, BugsnagClient analytics, SessionConfigUpdater sessionTask, SharedPreferencesProvider accountIdResolver) {
    this.storage = storage;
    this.deferredFactory = deferredFactory;
    this.accountInfoStore = accountInfoStore;
    this.sessionHolder = sessionHolder;
    this.jobScheduler = jobScheduler;
    this.logoutHandler = logoutHandler;
    this.accountValidator = accountValidator;
    this.preferences = preferences;
    this.storageRegistry = storageRegistry;
    this.userStorage = userStorage;
    this.accountObservable = accountObservable;
    this.storageChangeNotifier = storageChangeNotifier;
    this.accountSwitcher = accountSwitcher;
    this.clearNotifier = clearNotifier;
    this.userSessionProvider = userSessionProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.analytics = analytics;
    this.sessionTask = sessionTask;
    this.accountIdResolver = accountIdResolver;
    foregroundMonitor.addObserver(this);
  }
}
