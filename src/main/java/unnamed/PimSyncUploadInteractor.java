/*
 * executePimSync stores its arguments in fields that the private helpers read, so the instance
 * carries per-call state. Cached contacts with a localId and at most batchSize phones become hash
 * keys, are cut into groups of windowSize, and each group is sent as a diff request whose returned
 * new ids are collected. The contacts for those ids are packed into upload batches by phone count
 * and uploaded, then the sync is committed and a commit response that maps to a phonebook is
 * cached. Any failed request throws and stops all later steps.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.PIMSyncException;
import com.elrefen.contacts.usecase.ioc.SyncCommitException;
import com.elrefen.contacts.usecase.ioc.SyncDiffException;
import com.elrefen.contacts.usecase.ioc.SyncUploadException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Performs the PIM sync against the remote API (through ContactsApiClient):
 * fetches the diff for the local contacts, uploads the changed ones in
 * batches and commits the sync.
 */
public final class PimSyncUploadInteractor implements PimSyncExecutor {
  private final ContactKeyMapper diffDelegate;
  private final ContactSummaryMapper batchFilter;
  private final ContactsApiClient apiClient;
  private final ContactsCache contactRepository;
  private final AccountProvider accountInfo;
  private final SyncStateHolder syncStateHolder;
  private final PhoneBookRepository syncResultHandler;
  private final ContactPhoneBookMapper phoneBookMapper;
  /**
   * Set at the start of each executePimSync call and read by the helpers during that call.
   */
  private int windowSize;
  private int batchSize;
  private ContactsSyncResult syncParams;

  PimSyncUploadInteractor(
      ContactsApiClient apiClient,
      ContactKeyMapper diffDelegate,
      ContactSummaryMapper batchFilter,
      ContactsCache contactRepository,
      AccountProvider accountInfo,
      SyncStateHolder syncStateHolder,
      PhoneBookRepository syncResultHandler,
      ContactPhoneBookMapper phoneBookMapper
  ) {
    this.apiClient = apiClient;
    this.diffDelegate = diffDelegate;
    this.batchFilter = batchFilter;
    this.contactRepository = contactRepository;
    this.accountInfo = accountInfo;
    this.syncStateHolder = syncStateHolder;
    this.syncResultHandler = syncResultHandler;
    this.phoneBookMapper = phoneBookMapper;
  }

  @Override public void executePimSync(
      final ContactsSyncResult syncParams,
      final int windowSize,
      final int batchSize) throws PIMSyncException {

    this.windowSize = windowSize;
    this.batchSize = batchSize;
    this.syncParams = syncParams;

    // count serves as the phonebook id in diff and upload requests and nextToken in the commit, so
    // both must be present before any request is made.
    if (!syncParams.count.isPresent() || !syncParams.nextToken.isPresent()) {
      throw new PIMSyncException("Missing params to executePIMSync", FailReason.MISSING_PARAMS);
    }

    final List<List<ContactHash>> diffBatches = getDifferingContactHashes();
    final List<String> localRemoved = new ArrayList<>();
    // With no hashes, one diff request with an empty list is still sent, so new ids are still
    // fetched.
    if (diffBatches.isEmpty()) {
      localRemoved.addAll(fetchDiff(Collections.<ContactHash>emptyList()));
    } else {
      for (final List<ContactHash> hashes : diffBatches) {
        localRemoved.addAll(fetchDiff(hashes));
      }
    }
    // Uploads start only after every diff request succeeded, using all ids returned.
    uploadBatches(localRemoved);

    final Either<ApiError, SyncCommitResponse> commitResponse =
        apiClient.neo.submit(new SyncCommitRequest(syncParams.count.get(), accountInfo.getDeviceInfo(), syncParams.nextToken.get()));
    if (!commitResponse.isRight()) {
      throw new SyncCommitException("Error while doing PIMSync", FailReason.API_ERROR);
    }
    // cacheEntry runs only when the commit succeeded and its response maps to a phonebook.
    ContactPhoneBookMapper.toPhoneBook(commitResponse.getRight()).ifPresent(this.syncResultHandler::cacheEntry);
  }

  private List<String> fetchDiff(List<ContactHash> contactHashes) throws SyncDiffException {
    final Either<ApiError, SyncDiffResponse> diffResponse =
        apiClient.neo.submit(new SyncDiffRequest(syncParams.count.get(), contactHashes));
    if (!diffResponse.isRight()) {
      throw new SyncDiffException("Error while doing PIMSync", FailReason.API_ERROR);
    }
    final SyncDiffResponse diff = diffResponse.getRight();
    return diff.sync.newIds;
  }

  /**
   * The windowSize check runs after the hash list is built but before grouping. Equal size and
   * step give non-overlapping groups: 6 hashes with windowSize 3 become two groups of 3.
   */
  private List<List<ContactHash>> getDifferingContactHashes() {
    final int localWindowSize = this.windowSize;
    final int localBatchSize = this.batchSize;

    final Stream<ContactHash> output =
        Stream.of(Stream.of(contactRepository.getAllContacts())
            .filter(PimSyncUploadInteractor::isPresentInRemote)
            .filter(contact -> fitsWindow(localBatchSize, contact))
            .map(diffDelegate::toKey)
            .collect(Collectors.toList()));

    // Window size and step width are the same value
    if (localWindowSize <= 0) {
      throw new IllegalArgumentException("windowSize cannot be zero or negative");
    }
    if (localWindowSize <= 0) {
      throw new IllegalArgumentException("stepWidth cannot be zero or negative");
    }

    return output.slidingWindow(localWindowSize, localWindowSize).collect(Collectors.toList());
  }

  private static boolean isPresentInRemote(final Contact contact) {
    return contact.localId.isPresent();
  }

  /**
   * Contacts with more phones than batchSize are left out of the diff; with batchSize 3, a contact
   * with 4 phones is skipped.
   */
  private static boolean fitsWindow(final int batchSize, final Contact contact) {
    return contact.phones.size() <= batchSize;
  }

  /**
   * Packs contacts greedily in order so each batch holds at most batchSize phones, except that a
   * single contact above the limit gets a batch of its own. With batchSize 5 and phone counts 2,
   * 2, 3, 5, the batches are [2, 2], [3] and [5].
   */
  private void uploadBatches(final List<String> updatedTokens) throws SyncUploadException {
    final int localBatchSize = this.batchSize;
    final List<Contact> contacts = contactRepository.getContacts(updatedTokens);
    List<List<Contact>> batches = new LinkedList<>();
    int currentBatchSize = 0;
    List<Contact> currentBatch = new LinkedList<>();

    for (final Contact contact : contacts) {
      currentBatchSize += contact.phones.size();
      if (currentBatchSize > localBatchSize) {
        // Keeps an empty batch out when the first contact alone overflows.
        if (!currentBatch.isEmpty()) {
          batches.add(currentBatch);
        }
        currentBatchSize = contact.phones.size();
        currentBatch = new LinkedList<>();
        currentBatch.add(contact);
        continue;
      }
      currentBatch.add(contact);
      // A batch that exactly reaches the limit is closed at once; after an overflow, continue
      // skips this and leaves the new batch open.
      if (currentBatchSize == localBatchSize) {
        batches.add(currentBatch);
        currentBatch = new LinkedList<>();
        currentBatchSize = 0;
      }
    }
    // Adds the last, partly filled batch.
    if (!currentBatch.isEmpty()) {
      batches.add(currentBatch);
    }

    final Stream<List<ContactUpload>> filteredBatches =
        Stream.of(batches).map(this::filterContacts);

    for (final List<ContactUpload> batch : filteredBatches.collect(Collectors.toList())) {
      final int phonebookId = syncParams.count.get();
      Logger.d("ContactsApiClient", "syncUpload");
      final Either response =
          apiClient.neo.submit(new SyncUploadRequest(phonebookId, batch));
      // Stops at the first failed batch; earlier batches stay uploaded and the commit is not sent.
      if (response.isLeft()) {
        throw new SyncUploadException("Error while doing PIMSync", FailReason.API_ERROR);
      }
    }
  }

  private ArrayList filterContacts(final List items) {
    return new ArrayList<>(batchFilter.mapAll(items));
  }
}
