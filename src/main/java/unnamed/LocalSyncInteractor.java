/*
 * Reconciles the device's contacts with the locally stored phone book. execute reads every device
 * contact and marks stored ids that are no longer on the device as unknown. It then adds contacts
 * whose id-plus-signature key is not yet stored, which covers both new and edited contacts. When
 * either step changed anything, it rebuilds the full-text index, publishes the changed ids and
 * posts a background job. That job counts, per account type, how many contacts share a dialable
 * number with an earlier contact and reports those counts.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactsSyncState;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LocalSyncInteractor implements SyncStateUseCase {

	private static final String TAG = "LocalSyncInteractor";

	private final ContactsSearchDao syncListener;
	private final AndroidNativeContactsRepository contactRepository;
	private final ContactsCache phoneBookStore;
	private final ContactSignatures signatureEncoder;
	private final ContactMapper contactMerger;
	private final SyncContactsMonitor syncStatePublisher;
	private final ContactsStatsClient duplicateReporter;
	private final JobDispatcher jobScheduler;

	LocalSyncInteractor(
			ContactsSearchDao syncListener,
			AndroidNativeContactsRepository contactRepository,
			ContactsCache phoneBookStore,
			ContactSignatures signatureEncoder,
			ContactMapper contactMerger,
			SyncContactsMonitor syncStatePublisher,
			ContactsStatsClient duplicateReporter,
			JobDispatcher jobScheduler) {
		this.syncListener = syncListener;
		this.contactRepository = contactRepository;
		this.phoneBookStore = phoneBookStore;
		this.signatureEncoder = signatureEncoder;
		this.contactMerger = contactMerger;
		this.syncStatePublisher = syncStatePublisher;
		this.duplicateReporter = duplicateReporter;
		this.jobScheduler = jobScheduler;
	}

	@Override
	public synchronized final void execute() {
		boolean changed = false;
		// The contacts are collected into a list because they are streamed three times below and
		// later handed to the duplicates job; computeSignature is called on each contact here and
		// its result is dropped.
		Collection<PimContact> contacts = Stream.of(contactRepository.getAll().values())
				.peek(signatureEncoder::computeSignature)
				.collect(Collectors.toList());
		Set<String> contactIds = (Set<String>) Stream.of(contacts)
				.map(LocalSyncInteractor::contactIdKey)
				.collect(Collectors.toSet());
		// Starts from the stored local contact ids and removes every id still present on the
		// device, leaving the ids gone from the device; stored {1,2,3} with device {1,3} leaves
		// {2}.
		Set<String> unknownIds = (Set<String>) phoneBookStore.getLocalContacts();
		unknownIds.removeAll(contactIds);
		if (!unknownIds.isEmpty()) {
			Logger.i(
					TAG,
					"Mark " + unknownIds.size() + " Contacts as local Unknown Contacts"
			);
			phoneBookStore.markAsUnknown(unknownIds);
			changed = true;
		}
		// contactKey joins the id and the signature, so id 7 with signature "ab" gives "7ab".
		Map<String, PimContact> contactsByKey = (Map<String, PimContact>) Stream.of(contacts)
				.collect(Collectors.toMap(this::contactKey));
		// Stored entries are joined key-then-value in the same way, so a contact whose id and
		// signature equal a stored entry produces an identical string and drops out of newKeys
		// below.
		Set<String> storedKeys = Stream.of(phoneBookStore.getLocalEntries())
				.map(LocalSyncInteractor::entryKey)
				.collect(Collectors.toSet());
		// A copy, so that removing the stored keys leaves contactsByKey's own key set untouched
		// until the next step.
		Set<String> newKeys = new HashSet<>(contactsByKey.keySet());
		newKeys.removeAll(storedKeys);
		// retainAll on the key set removes from contactsByKey every entry whose key is already
		// stored, so both branches pass values() holding only new or changed contacts; if contact
		// 7's signature goes from "ab" to "ac", key "7ac" is not stored and contact 7 is mapped
		// again.
		Collection<Contact> newContacts = newKeys.isEmpty()
        ? Collections.emptyList()
        : contactMerger.mapAll((contactsByKey.keySet().retainAll(newKeys)) ? contactsByKey.values() : contactsByKey.values());
		if (!newContacts.isEmpty()) {
			Logger.i(TAG, "Add " + newContacts.size() + " new Contacts");
			phoneBookStore.addContacts(newContacts);
			changed = true;
		}

		// Nothing below runs when the store was left untouched, so an unchanged phone book causes
		// no index rebuild, no state event and no duplicate scan.
		if (changed) {
			ContactIdCollector collector = new ContactIdCollector();
			collector.normalizedNumbers = unknownIds;
			// The change set carries the unknown ids found above plus the newly added contacts.
			ContactIdCollector syncChanges = collector.addContacts(newContacts);
			syncListener.rebuildFtsIndex();
			syncStatePublisher.publishState(false, Optional.of(new ContactsSyncState.SyncChanges(syncChanges)));
			Logger.d("SyncContactsMonitor", "Notify Contacts Local Sync finished!");
			// The job captures the full contact list, not only the new contacts, so the duplicate
			// counts cover the whole device phone book.
			final Runnable duplicatesCheck = () -> checkDuplicates(contacts);
			jobScheduler.postRunnableLegacy(duplicatesCheck, JobConfig.DEFAULT);
		}
    }

	private static String contactIdKey(PimContact contact) {
		return String.valueOf(contact.id);
	}

	/**
	 * Calls computeSignature again for each contact; the key matches a stored entry only when the
	 * id and the signature equal that entry's key and value concatenated.
	 */
	private String contactKey(PimContact contact) {
		return contact.id + signatureEncoder.computeSignature(contact);
	}

	private static String entryKey(Map.Entry <String, String > tuple) {
		return tuple.getKey() + tuple.getValue();
	}

	/**
	 * Looks up both counts for one account type, treating an absent count as zero, then logs them
	 * and forwards them to the stats client.
	 */
	private void reportDuplicates(
			Map<String, Integer> contactCount,
			Map<String, Integer> duplicateCount,
			String accountName) {
		int contactsFound = Optional.ofNullable(contactCount.get(accountName)).orElse(0);
		int duplicates = Optional.ofNullable(duplicateCount.get(accountName)).orElse(0);
		Logger.i(
				TAG,
				"Found " + contactsFound + " Contacts from " + accountName + " => " + duplicates + " duplicates"
		);
		duplicateReporter.logContactsOrigin(accountName, contactsFound, duplicates);
	}

	/**
	 * seenNumbers spans all contacts, so a contact is a duplicate when any of its numbers, after
	 * non-dialable characters are stripped, matches a number from an earlier contact or from an
	 * earlier phone of its own; if A and B both strip to "5551234", A is counted only in
	 * contactCount and B in both maps.
	 */
	private static void countContacts(
			Collection<PimContact> contact,
			Map<String, Integer> contactCount,
			Map<String, Integer> duplicateCount) {
		Set<String> seenNumbers = new HashSet<>();
		for (PimContact pimContact : contact) {
			boolean duplicate = false;
			for (PimPhone phone : pimContact.phones) {
				String number = PhoneNumberSanitizer.stripNonDialable(phone.getNumber());
				if (seenNumbers.contains(number)) {
					duplicate = true;
				}
				seenNumbers.add(number);
			}
			if (duplicate) {
				countContactNames(duplicateCount, pimContact);
			}
			// Every contact counts toward contactCount, so each account type present in
			// duplicateCount also appears there.
			countContactNames(contactCount, pimContact);
		}
	}

	/**
	 * Each contact is attached to some accounts.
	 * We can then know the number of contacts from each origin
	 */
	private static void countContactNames(
			Map<String, Integer> countMap,
			PimContact contact) {
		// A contact attached to several account types increments each of them once.
		Stream.of(contact.accountTypes).forEach(name -> incrementCount(countMap, name));
	}

	private static void incrementCount(
			Map<String, Integer> countMap,
			String name) {
		// An absent name starts at zero, so the first call stores 1.
		int count = Optional.ofNullable(countMap.get(name)).orElse(0);
		countMap.put(name, count + 1);
	}

	private void checkDuplicates(Collection<PimContact> contacts) {
		Map<String, Integer> contactCount = new HashMap<>();
		Map<String, Integer> duplicateCount = new HashMap<>();
		countContacts(contacts, contactCount, duplicateCount);
		// A null account type can become a HashMap key during counting; it is filtered out here
		// before reporting.
		Stream.of(contactCount.keySet())
				.filter(name -> { return isNotNull(name); })
				.forEach(name -> reportDuplicates(contactCount, duplicateCount, name));
	}
	private static boolean isNotNull(String name) {return name != null;}

}
