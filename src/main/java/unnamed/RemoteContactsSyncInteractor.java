/*
 * Pages through remote contact changes for one phonebook, starting from the stored primary token
 * and applying each page to the local contacts cache until a page with no changes arrives. The
 * primary token is written only at that final empty page, so a failure partway through leaves it
 * at the starting page. On a failed request, the current page id is saved as the secondary token,
 * except when the phonebook is not found, where the cache clearer runs instead. After each
 * non-empty page, the search index is rebuilt and the changed ids go to SyncContactsMonitor.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.SyncError;
import com.elrefen.contacts.metadata.domain.RemoteContactChangesException;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.RemoteSyncException;

import java.util.Collection;
import java.util.HashSet;

public final class RemoteContactsSyncInteractor implements SyncConfigUseCase {
  private final ContactsApiGateway tokenStore;
  private final ContactsCache contactRepository;
  private final SyncContactsMonitor syncMonitor;
  private final ContactsSearchDao contactsSearch;
  private final PhoneBookCacheClearer cacheClearer;

  RemoteContactsSyncInteractor(
      ContactsApiGateway tokenStore,
      ContactsCache contactRepository,
      SyncContactsMonitor syncMonitor,
      ContactsSearchDao contactsSearch,
      PhoneBookCacheClearer cacheClearer) {
    this.tokenStore = tokenStore;
    this.contactRepository = contactRepository;
    this.syncMonitor = syncMonitor;
    this.contactsSearch = contactsSearch;
    this.cacheClearer = cacheClearer;
  }

  /**
   * This will execute the process of fetching updated Contacts from the server and updating the
   * local storage.
   */
  @Override
  public void syncRemoteContacts(
      final int phonebookId) throws RemoteSyncException {
    // null when no primary token is stored, and then sent as the page id as is.
    String currentPageId = tokenStore.getPrimaryToken().orElse(null);
    Logger.d("RemoteSyncInteractor", "Current pageId: " + currentPageId);

    while (true) {
      Logger.d("RemoteSyncInteractor", "Execute with pageId: " + currentPageId);

      ContactDeltaPayload result;
      try {
        final ContactsApiClient apiClient = tokenStore.apiClient;
        Logger.d("ContactsApiClient", "getRemoteContactChanges");
        final Either response =
            apiClient.neo.submit(new GetRemoteContactChangesRequest(phonebookId, currentPageId));
        if (response.isLeft()) {
          SyncError syncError = SyncError.UNKNOWN;
          // Only a ServerApiError carries an error code. Any other failure becomes SyncError.UNKNOWN
          // and is not passed to the error reporter.
          if (response.getLeft() instanceof ServerApiError) {
            // The code goes to the error handler and is also mapped to a SyncError, which picks
            // the branch in the catch below.
            final int errorCode = ((ServerApiError) response.getLeft()).code;
            tokenStore.errorHandler.get().onError(errorCode);
            syncError = SyncError.fromErrorCode(errorCode);
          }
          throw new RemoteContactChangesException(
              "Contacts_getRemoteContactChanges API request failed!", syncError);
        }
        result = tokenStore.deltaMapper.map((RemoteContactChangesResponse) response.getRight());
      } catch (RemoteContactChangesException e) {
        Logger.e("RemoteSyncInteractor", "Failed retrieve contact changes: " + e.getMessage());
        // Either way, the failure is rethrown as RemoteSyncException with API_ERROR after the
        // token or cache side effect.
        if (e.syncError == SyncError.PHONEBOOK_NOT_FOUND) {
          cacheClearer.execute();
        } else {
          Logger.d("RemoteSyncInteractor", "Saved pending pageId: " + currentPageId);
          tokenStore.saveSecondaryToken(currentPageId);
        }
        throw new RemoteSyncException(
            "Failed to retrieve contact changes: " + e.getMessage(), FailReason.API_ERROR);
      }

      final String nextPageId = result.syncToken;
      Logger.d("RemoteSyncInteractor", "Next pageId: " + nextPageId);

      // Only a page with no removed, added or updated contacts ends the loop normally; it clears
      // the secondary token and stores nextPageId as the new primary.
      if (result.removedIds.isEmpty()
          && result.addedContacts.isEmpty()
          && result.updatedContacts.isEmpty()) {
        clearPendingPageId();
        Logger.d("RemoteSyncInteractor", "Saved last pageId: " + nextPageId);
        tokenStore.savePrimaryToken(nextPageId);
        break;
      } else if (nextPageId != null && nextPageId.equals(currentPageId)) {
        clearPendingPageId();
        throw new RemoteSyncException(
            "RemoteContactsSync failed! Current pageId is equals to nextPageId: " + currentPageId,
            FailReason.NEXT_PAGE_ID_LOOP_ERROR);
      }

      // 1. Contacts to be marked as local Unknown Contacts
      Collection updatedMsisdns = result.updatedContacts;
      if (!updatedMsisdns.isEmpty()) {
        Logger.i("RemoteSyncInteractor",
            "Mark " + updatedMsisdns.size() + " Contacts as local Unknown Contacts");
        contactRepository.markAsUnknown(updatedMsisdns);
      }

      // 2. New Contacts from the server
      Collection addedContacts = result.addedContacts;
      if (!addedContacts.isEmpty()) {
        Logger.i("RemoteSyncInteractor", "Add " + addedContacts.size() + " new Unknown Contacts");
        contactRepository.addContacts(addedContacts);
      }

      // 3. Contacts removed from the server
      Collection removedIds = result.removedIds;
      if (!removedIds.isEmpty()) {
        Logger.i("RemoteSyncInteractor", "Delete " + removedIds.size() + " Unknown Contacts");
        contactRepository.deleteUnknownContacts(removedIds);
      }

      // 4. ...and delete local unknown contacts
      Logger.i("RemoteSyncInteractor", "Deleted all local Unknown Contacts (if any)");
      // Runs on every non-empty page, after the three change lists are applied.
      contactRepository.deleteLocalUnknownContacts();

      // Updated numbers, added contacts and removed ids as exclusions are gathered and reported
      // only after the full-text index is rebuilt.
      final ContactIdCollector changes = new ContactIdCollector();
      changes.normalizedNumbers = new HashSet<>(updatedMsisdns);
      final ContactIdCollector idCollector = changes.addContacts(addedContacts)
              .setExcludedMsisdns(removedIds);

      contactsSearch.rebuildFtsIndex();
      syncMonitor.notifyProgress(idCollector);

      // The next request uses the token returned with this page.
      currentPageId = nextPageId;
    }
  }

  private void clearPendingPageId() {
    Logger.d("RemoteSyncInteractor", "Clear pending pageId");
    tokenStore.clearSecondaryToken();
  }
}
