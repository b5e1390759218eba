/*
 * Runs one contacts sync pass and reports its start and end to SyncContactsMonitor. execute()
 * first makes sure a phonebook is chosen, possibly handing a fetched one to PhoneBookSaver and
 * stopping. It then runs runSyncProcess, which either pulls remote changes for a non-local
 * phonebook or, for a local one, may run a local sync and pass runPimSync and resumeFinish to
 * remoteSyncStarter.startSync as callbacks. Each step runs through TimedSyncRunner.runTimed paired
 * with a ContactsStatsClient hook, and any SyncException ends the pass in execute(), where it is
 * logged.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.SyncConfig;
import com.elrefen.contacts.usecase.ioc.PIMSyncException;
import com.elrefen.contacts.usecase.ioc.RemoteSyncException;
import com.elrefen.contacts.usecase.ioc.SyncException;
import com.elrefen.phonebooks.domain.PhoneBookException;

public final class ContactsSyncInteractor implements ContactsSyncRunner, SyncMetadataState {
  private final ContactsPermissions permissions;
  private final PhoneBookSignatures phonebookRepo;
  private final SyncStartUseCase remoteSyncStarter;
  private final SyncStateUseCase localSyncStarter;
  private final ContactsRepository pimSyncHolder;
  private final MetadataSyncUseCase metadataHolder;
  private final SyncConfigUseCase remoteSync;
  private final SyncCallbackUseCase metadataState;
  private final IsFirstSyncUseCase localPhonebookSync;
  private final PhoneBookSource phonebookProvider;
  private final SyncRequestUseCase pimSyncNotifier;
  private final SyncContactsMonitor syncMonitor;
  private final ContactsStatsClient syncMonitorHook;
  private final TimedSyncRunner syncScheduler;
  private final ShouldSyncContacts permissionChecker;
  private final PhonebookCache metadataSyncTrigger;
  private final PhoneBookAsyncSource phonebookSource;
  private final PhoneBookSaver phonebookDialog;
  private final PhoneBookRepository syncResultHandler;
  private final PhoneBookObserver syncTracker;
  /**
   * syncGate is asked only when the current account equals the session signature; its answer then
   * decides whether a pending local sync still runs.
   */
  private final SyncSession syncGate;

  public ContactsSyncInteractor(
      final ContactsPermissions permissions,
      final PhoneBookSignatures phonebookRepo,
      final SyncStartUseCase remoteSyncStarter,
      final SyncStateUseCase localSyncStarter,
      final ContactsRepository pimSyncHolder,

      final MetadataSyncUseCase metadataHolder,
      final SyncConfigUseCase remoteSync,
      final SyncCallbackUseCase metadataState,
      final IsFirstSyncUseCase localPhonebookSync,
      final PhoneBookSource phonebookProvider,
      final SyncRequestUseCase pimSyncNotifier,

      final SyncContactsMonitor syncMonitor,
      final ContactsStatsClient syncMonitorHook,
      final TimedSyncRunner syncScheduler,
      final ShouldSyncContacts permissionChecker,
      final PhonebookCache metadataSyncTrigger,

      final PhoneBookAsyncSource phonebookSource,
      final PhoneBookSaver phonebookDialog,
      final PhoneBookRepository syncResultHandler,
      final PhoneBookObserver syncTracker,
      final SyncSession syncGate) {
    this.permissions = permissions;
    this.phonebookRepo = phonebookRepo;
    this.remoteSyncStarter = remoteSyncStarter;
    this.localSyncStarter = localSyncStarter;
    this.pimSyncHolder = pimSyncHolder;
    this.metadataHolder = metadataHolder;
    this.remoteSync = remoteSync;
    this.metadataState = metadataState;
    this.localPhonebookSync = localPhonebookSync;
    this.phonebookProvider = phonebookProvider;
    this.pimSyncNotifier = pimSyncNotifier;
    this.syncMonitor = syncMonitor;
    this.syncMonitorHook = syncMonitorHook;
    this.syncScheduler = syncScheduler;
    this.permissionChecker = permissionChecker;
    this.metadataSyncTrigger = metadataSyncTrigger;
    this.phonebookSource = phonebookSource;
    this.phonebookDialog = phonebookDialog;
    this.syncResultHandler = syncResultHandler;
    this.syncTracker = syncTracker;
    this.syncGate = syncGate;
  }

  /**
   * Synchronized, so overlapping calls on one instance run in turn. notifyFinished sits in
   * finally, so it runs after the early return for the dialog, after a caught SyncException and
   * when an unchecked exception propagates.
   */
  @Override public synchronized void execute() {
    syncMonitor.publishState(true, Optional.empty());

    Logger.d("SyncContactsMonitor", "Notify Contacts Sync started...");
    try {
      // When sync is not allowed, only the disabled event is logged and a local sync runs if
      // contact permissions are granted; no phonebook selection or remote work happens.
      if (permissionChecker.invoke()) {
        if (!getPhonebook().isPresent()) {
          Logger.d("SyncContactsInteractor", "execute() with contact permissions, without phonebook");
          PhoneBook phoneBook = fetchPhonebook();
          // The dialog path needs a non-null, non-local phonebook that PhoneBook.isEmpty does not
          // report as empty; such a phonebook is saved and execute() returns without syncing.
          boolean phonebookReady = phoneBook != null && !phoneBook.isLocal();
          boolean hasRemotePhonebook = phonebookReady && !isRemotePhonebook(phoneBook);
          if (hasRemotePhonebook) {
            Logger.d("SyncContactsInteractor", "execute() has a remote phonebook. Launching select dialog");
            phonebookDialog.save(phoneBook);
            return;
          } else {
            Logger.d("SyncContactsInteractor", "execute() no remote phonebook on getPhonebook, selecting local phonebook");
            // Reached with a null, local or empty phonebook. An empty one is replaced by a built
            // signature unless it is local and permissions are missing, so an empty local
            // phonebook is kept without permissions but replaced with them.
            if (phoneBook != null
                && (permissions.hasPermissions() || !phoneBook.isLocal())
                && isRemotePhonebook(phoneBook)) {
              phoneBook = null;
            }

            if (phoneBook == null) {
              phoneBook = phonebookRepo.buildSignature();
            }

            syncResultHandler.updateEntry(phoneBook);
          }
        }

        TimedSyncRunner.runTimed(this::runSyncProcess, syncMonitorHook::logSync);
      } else {
        syncMonitorHook.logContactSyncDisabled();
        if (permissions.hasPermissions()) {
          runLocalSync();
        }
      }
    } catch (SyncException e) {
      logSyncError(e);
    } finally {
      syncMonitor.notifyFinished();
    }
  }

  private void runSyncProcess() throws SyncException {
    Logger.d("SyncContactsInteractor", "Starting sync process");
    // The remote path is taken only for a present, non-local phonebook; an absent one counts as
    // not ready.
    boolean isReady = getPhonebook()
        .map(ContactsSyncInteractor::isPhonebookReady)
        .orElse(false);
    if (isReady) {
      Logger.d("SyncContactsInteractor", "Starting remote contacts sync...");

      // Read again instead of reusing the earlier value; the isPresent check keeps
      // syncRemotePhonebook from calling get() on an empty Optional.
      final Optional<PhoneBook> phonebook = getPhonebook();
      if (phonebook.isPresent()) {
        TimedSyncRunner.runTimed(() -> syncRemotePhonebook(phonebook), syncMonitorHook::logRemoteSync);
      }
    } else {
      Logger.d("SyncContactsInteractor", "doing sync process with local phonebook");
      // When IsFirstSyncUseCase returns false, any pending metadata sync is resumed before the
      // local sync decision.
      if (localPhonebookSync.execute()) {
        syncTracker.needsMetadataSync();
      } else {
        Logger.d("SyncContactsInteractor", "Starting pending metadata sync if needed...");
        metadataHolder.resumePendingSync();
      }

      final String currentAccount = metadataState.getPhoneBookSignature();
      // True only for a non-remote account with permissions whose tracker wants a local sync, and
      // only if the account differs from the session signature or syncGate agrees. Same account as
      // the session with syncGate false gives false, so finishSync runs.
      boolean isLocalSyncPending =
          !isRemoteAccount(currentAccount) &&
              syncTracker.needsLocalSync() &&
              permissions.hasPermissions() &&
              (!currentAccount.equals(metadataState.getSessionSignature())
                  || syncGate.invoke());
      // A remote account without contact permissions also takes the starter path below, but skips
      // the local sync.
      boolean isRemoteAccountInvalid =
          isRemoteAccount(currentAccount) && !permissions.hasPermissions();
      if (isLocalSyncPending || isRemoteAccountInvalid) {
        if (!isRemoteAccount(currentAccount)) {
          runLocalSync();
        }
        syncMonitorHook.logPhonebookUpdated();
        remoteSyncStarter.startSync(
            currentAccount,
            this::runPimSync,
            this::resumeFinish);
      } else {
        finishSync();
      }
    }

    // Runs on both paths, provided no SyncException left earlier.
    metadataSyncTrigger.execute();
  }

  /**
   * Local changes are marked synced first; the metadata sync then runs only while
   * needsMetadataSync reports true.
   */
  private void finishSync() throws SyncException {
    syncTracker.localChangesSynced();
    if (hasPendingLocal()) {
      runMetadataSync();
    }
  }

  private void resumeFinish() throws SyncException {
    finishSync();
  }

  /**
   * Returns null both when no phonebook exists and when fetching fails, so a fetch error is logged
   * but does not end execute().
   */
  private PhoneBook fetchPhonebook() {
    PhoneBook phonebook = null;
    try {
      phonebook = phonebookProvider.getPhoneBook().orElse(null);
    } catch (PhoneBookException e) {
      // PhoneBookException can be passed here only because it is a SyncException subtype.
      logSyncError(e);
    }
    return phonebook;
  }

  /**
   * The result is saved and metadata changes flagged only after applyPimSync returns; a
   * PIMSyncException skips these and finishSync.
   */
  private void runPimSync(
      final SyncConfig config,
      final ContactsSyncResult result) throws SyncException {
    Logger.d("SyncContactsInteractor", "Starting PIM sync...");
    TimedSyncRunner.runTimed(() -> applyPimSync(result, config), syncMonitorHook::logPimSync);
    pimSyncNotifier.saveResult(result);
    syncTracker.markMetadataChangesNeeded();
    finishSync();
  }

  private void runLocalSync() throws SyncException {
    Logger.d("SyncContactsInteractor", "Starting local sync...");
    TimedSyncRunner.runTimed(localSyncStarter::execute, syncMonitorHook::logLocalSync);
  }

  /**
   * The executor is chosen by the permissions held on ContactsRepository itself; pageSize and
   * retryLimit become the second and third arguments, which PimSyncUploadInteractor names
   * windowSize and batchSize.
   */
  private void applyPimSync(
      final ContactsSyncResult result,
      final SyncConfig config) throws PIMSyncException {
    final ContactsRepository pimSyncHolder = this.pimSyncHolder;
    // The executor depends on whether the contacts permissions are granted
    (pimSyncHolder.permissions.hasPermissions()
        ? pimSyncHolder.pimSyncWithPermissions
        : pimSyncHolder.pimSyncWithoutPermissions).executePimSync(result, config.pageSize, config.retryLimit);
  }

  /**
   * metadataSynced is reported only when the timed metadata sync returns without throwing.
   */
  private void runMetadataSync() throws SyncException {
    Logger.d("SyncContactsInteractor", "Starting metadata sync...");
    TimedSyncRunner.runTimed(metadataHolder::execute, syncMonitorHook::logMetadataSync);
    syncTracker.metadataSynced();
  }

  private void syncRemotePhonebook(
      final Optional<PhoneBook> remotePhonebook) throws RemoteSyncException {
    remoteSync.syncRemoteContacts(remotePhonebook.get().id);
  }

  private boolean hasPendingLocal() {
    return syncTracker.needsMetadataSync();
  }

  private Optional<PhoneBook> getPhonebook() {
    return phonebookSource.getPhoneBook();
  }

  /**
   * Boxed Boolean so it fits Optional.map; a local phonebook is not ready.
   */
  private static Boolean isPhonebookReady(final PhoneBook phoneBook) {
    return !phoneBook.isLocal();
  }

  private static boolean isRemotePhonebook(PhoneBook phoneBook) {
    return PhoneBook.isEmpty(phoneBook);
  }

  private static boolean isRemoteAccount(String account) {
    return PhoneBook.Checks.matchesAccount(account);
  }

  private void logSyncError(SyncException e) {
    Logger.e("SyncContactsInteractor", "Error while syncing", e);
    syncMonitorHook.logSyncError(e);
    syncMonitorHook.logSyncException(e);
  }
}
