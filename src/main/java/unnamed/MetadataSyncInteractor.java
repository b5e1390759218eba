/*
 * Pulls contact metadata changes from the server page by page and applies them to the local phone
 * book cache. execute starts from the saved primary token, while resumePendingSync restarts from a
 * stored pending page id and only logs failures. Each page's updates, additions and removals are
 * written to the cache, local unknown contacts are deleted, and progress is published before the
 * loop moves to the next page id. The loop ends normally on the first page with no changes, which
 * saves that page's next id as the primary token.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.SyncError;
import com.elrefen.contacts.metadata.domain.ContactMetadataChangesException;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.MetadataSyncException;

import java.util.Collection;

public final class MetadataSyncInteractor implements MetadataSyncUseCase {

	private final ContactsApiGateway metadataStore;
	private final ContactsCache phoneBookStore;
	private final SyncContactsMonitor syncStatePublisher;
	private final TimedSyncRunner asyncRunner;
	private final ContactsStatsClient errorReporter;
	private final PhoneBookCacheClearer phoneBookReplacer;

	MetadataSyncInteractor(
			ContactsApiGateway metadataStore,
			ContactsCache phoneBookStore,
			SyncContactsMonitor syncStatePublisher,
			TimedSyncRunner asyncRunner,
			ContactsStatsClient errorReporter,
			PhoneBookCacheClearer phoneBookReplacer) {
		this.metadataStore = metadataStore;
		this.phoneBookStore = phoneBookStore;
		this.syncStatePublisher = syncStatePublisher;
		this.asyncRunner = asyncRunner;
		this.errorReporter = errorReporter;
		this.phoneBookReplacer = phoneBookReplacer;
	}

	@Override
    public final void execute() throws MetadataSyncException {
		// A missing token is passed on as null, so the first request carries a null page id.
		String pageId = (String) metadataStore
				.getPrimaryToken()
				.orElse(null);
		Logger.d(
				"MetadataSyncInteractor",
				"Current pageId: " + String.valueOf(pageId)
		);
		syncMetadataPages(pageId);
	}

	@Override
    public final void resumePendingSync() {
		// Read by the pending-page preference key; an absent value means there is nothing to
		// resume.
		Optional pendingPage = Optional.ofNullable(
				metadataStore.apiHolder.apiClient.getString2(PreferenceKeys.CONTACT_METADATA_PENDING_PAGE)
		);
		if (pendingPage.isPresent()) {
			String pendingPageId = (String) pendingPage.get();
			Logger.d(
					"MetadataSyncInteractor",
					"Pending pageId: " + String.valueOf(pendingPageId)
			);
			try {
				// Runs the same paging loop under a timer, with the timing reported through
				// logMetadataSync; any exception, MetadataSyncException included, is logged
				// through logSyncError and swallowed, so callers never see a failure from this
				// method.
				TimedSyncRunner.runTimed(() -> runPendingPage(pendingPageId), errorReporter::logMetadataSync);
			} catch (Exception e) {
				errorReporter.logSyncError(e);
			}
		} else {
			Logger.d("MetadataSyncInteractor", "No pending pageId");
		}
	}

	private void runPendingPage(String pageId) throws MetadataSyncException {
		syncMetadataPages(pageId);
	}

	private void syncMetadataPages(String pageId) throws MetadataSyncException {
		// Declared outside the loop so the next id read from one page becomes currentPageId for
		// the following request.
		String nextPageId = null;
		String currentPageId = pageId;
		ContactSyncPayload payload = null;
		while (true) {
			Logger.d("MetadataSyncInteractor", "Execute with pageId: " + String.valueOf(currentPageId));
			try {
				ContactsApiClient apiClient = metadataStore.apiClient;
				Logger.d("ContactsApiClient", "getContactMetadataChanges");
				// The Either carries an error on the left and the server response on the right.
				Either response = apiClient.neo.submit(new GetContactMetadataChangesRequest(currentPageId));
				if (response.isLeft()) {
					// Errors other than ServerApiError map to UNKNOWN and never reach the error
					// handler.
					SyncError syncError = SyncError.UNKNOWN;
					if (response.getLeft() instanceof ServerApiError) {
						int errorCode = ((ServerApiError) response.getLeft()).code;
						metadataStore.errorHandler.get().onError(errorCode);
						syncError = SyncError.fromErrorCode(errorCode);
					}
					// Thrown inside the try so the catch below handles it together with any
					// exception of the same type from the mapping step.
					throw new ContactMetadataChangesException(
							"Contacts_getContactMetadataChanges API request failed!", syncError);
				}
				payload = metadataStore.snapshotMapper.map((ContactChangesResponse) response.getRight());
				nextPageId = payload.syncToken;
				Logger.d(
						"MetadataSyncInteractor",
						"Next pageId: " + String.valueOf(nextPageId)
				);
			} catch (ContactMetadataChangesException ex) {
				Logger.e(
						"MetadataSyncInteractor",
						"Failed retrieve contact metadata: " + ex.getMessage()
				);
				// A missing phone book triggers the replacer and saves no page id; any other error
				// saves the failing page as the secondary token. Both paths then throw, which ends
				// the loop.
				if (ex.syncError == SyncError.PHONEBOOK_NOT_FOUND) {
					phoneBookReplacer.execute();
				} else {
					Logger.d(
							"MetadataSyncInteractor",
							"Saved pending pageId: " + String.valueOf(currentPageId)
					);
					metadataStore.saveSecondaryToken(currentPageId);
				}
				throw new MetadataSyncException(
						"Failed to retrieve contact metadata: " + ex.getMessage(), FailReason.API_ERROR
				);
			}

			// Only a page with no updates, additions or removals ends the loop normally, so the
			// primary token advances only once the server has no more changes; a failure midway
			// leaves it at the starting page.
			boolean noChanges = payload.contacts.isEmpty()
          && payload.addedContacts.isEmpty()
          && payload.removedIds.isEmpty();
			if (noChanges){
				clearPendingPageId();
				Logger.d(
						"MetadataSyncInteractor",
						"Saved last pageId: " + String.valueOf(nextPageId)
				);
				// The next id from the empty page is stored, so the following execute requests
				// from this id.
				metadataStore.savePrimaryToken(nextPageId);
				break;
			}
      // Guards against requesting the same page forever: if page "p5" returns changes together
      // with next id "p5", the pending id is cleared and the sync fails. A null next id skips this
      // check.
      if ((nextPageId != null) && nextPageId.equals(currentPageId)) {
        clearPendingPageId();
        throw new MetadataSyncException("ContactsMetadataSync failed! Current pageId is equals to nextPageId: " + currentPageId, FailReason.NEXT_PAGE_ID_LOOP_ERROR);
      }
      Collection<ContactSnapshot> updatedContacts = payload.contacts;
      if (!updatedContacts.isEmpty()) {
        Logger.i("MetadataSyncInteractor", "Update metadata of " + updatedContacts.size() + " Contacts");
        phoneBookStore.updateContacts(updatedContacts);
      }
      Collection<Contact> addedContacts = payload.addedContacts;
      if (!addedContacts.isEmpty()) {
        Logger.i( "MetadataSyncInteractor", "Add " + addedContacts.size() + " new Unknown Contacts");
        phoneBookStore.addContacts(addedContacts);
      }
      Collection<String> removedContacts = payload.removedIds;
      if (!removedContacts.isEmpty()) {
        Logger.i( "MetadataSyncInteractor", "Delete " + removedContacts.size() + " Unknown Contacts");
        phoneBookStore.deleteUnknownContacts(removedContacts);
      }
      Logger.i("MetadataSyncInteractor", "Deleted all local Unknown Contacts (if any)");
      // Runs after every page that had changes, whether or not that page removed anything.
      phoneBookStore.deleteLocalUnknownContacts();
      // Progress lists the updated and added contacts and excludes the removed ids.
      ContactIdCollector changes = new ContactIdCollector().addSyncedContacts(updatedContacts)
          .addContacts(addedContacts).setExcludedMsisdns(removedContacts);
      syncStatePublisher.notifyProgress(changes);
      // If nextPageId is null, the next request goes out with a null page id.
      currentPageId = nextPageId;
    }
  }

  private void clearPendingPageId() {
    Logger.d("MetadataSyncInteractor", "Clear pending pageId");
    metadataStore.clearSecondaryToken();
  }
}
