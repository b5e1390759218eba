/*
 * Holds the phone-book screen's state: a list with a header entry first and the remaining account
 * entries after it, plus flags for loading and for a pending permission request. start() loads the
 * full and the local phone book together, then follows the contacts sync state. Loading, finished
 * syncs and completed saves all lead to reloadAccounts, which rebuilds the list. Saves go through
 * accountSyncer; success triggers a reload and failure shows an error message. Without contacts
 * permission the view model only raises permissionRequested and waits for onPermissionResult.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.contacts.SyncContactsState;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public final class PhonebookViewModel {

	/**
	 * After every rebuild index 0 holds the header, followed by any remaining account entries.
	 */
	public final ObservableList<PhonebookItem> items = new ObservableArrayList<>();
	public final ItemListViewModel view;
	public final ObservableBoolean loading = new ObservableBoolean(false);
	public final ObservableBoolean accountsLoading = new ObservableBoolean(false);
	public final ObservableBoolean permissionRequested = new ObservableBoolean(false);

	private final PhonebookItemFactory itemFactory;
	private final FeedbackPresenter router;
	private final PhonebookHeaderItem headerItem;
	private final PhoneBookSource contactsSource;
	private final SelectPhoneBook accountSyncer;
	private final PhoneBookAsyncSource localAccountSource;
	private final AnalyticsTrackerBoundProductD analytics;
	private final PhoneBookSignatures accountSettings;
	private final DeferredManager deferredManager;
	private final ContactsUpdates syncContactsStore;
	/**
	 * Replaced on each start() and disposed by the host on stop. It starts out empty, so disposing
	 * before start has nothing to end.
	 */
	public Disposable subscription = Disposables.empty();
	private final ContactsPermissions contactsPermissions;

	public PhonebookViewModel(DeferredManager deferredManager,
	                          PhonebookItemFactory itemFactory,
	                          FeedbackPresenter router,
	                          ItemListViewModel view,
	                          PhonebookHeaderItem headerItem,
	                          PhoneBookSource fullAccountSource,
	                          SelectPhoneBook accountSyncer,
	                          PhoneBookAsyncSource localAccountSource,
	                          AnalyticsTrackerBoundProductD analytics,
	                          PhoneBookSignatures accountSettings,
	                          ContactsPermissions contactsPermissions,
	                          ContactsUpdates syncContactsStore) {
		this.deferredManager = deferredManager;
		this.itemFactory = itemFactory;
		this.router = router;
		this.view = view;
		this.headerItem = headerItem;
		this.contactsSource = fullAccountSource;
		this.accountSyncer = accountSyncer;
		this.localAccountSource = localAccountSource;
		this.analytics = analytics;
		this.accountSettings = accountSettings;
		this.contactsPermissions = contactsPermissions;
		this.syncContactsStore = syncContactsStore;
		view.setTitle(R.string.phonebook_title);
		// Cleared by onLoadFinished once the first reload settles, whether it succeeded or failed.
		loading.set(true);
	}

	public void start() {
		reloadAccounts();
		subscription = syncContactsStore.observeSyncState()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::onContactsSyncStateChanged, this::onSyncError);
	}

	private void onSyncError(Throwable e) {
		reloadAccounts();
	}

	public void onPermissionResult(boolean granted) {
		if (granted) {
			contactsPermissions.markPermissionsGranted();
			syncAccount(accountSettings.buildSignature());
		}
	}

	public synchronized void reloadAccounts() {
		// Results arrive in argument order: index 0 is the full phone book and index 1 the local
		// one, as buildItems expects.
		deferredManager.when(contactsSource.getPhoneBookAsync(), localAccountSource.getPhoneBookAsync())
			.onDone(this::buildItems)
			.onFail(this::onSyncStarted)
			.onAlways(this::onLoadFinished);
	}

	@SuppressWarnings("unchecked")
	private void buildItems(MultipleResults results) {
		Optional<PhoneBook> allAccount = (Optional<PhoneBook>) results.get(0).result;
		Optional<PhoneBook> selectedAccount = (Optional<PhoneBook>) results.get(1).result;
		accountsLoading.set(false);
		// Holds at most one account: the full phone book if present, else none.
		List<PhoneBook> accounts = allAccount.isPresent() ? Collections.singletonList(allAccount.get()) : Collections.emptyList();
		List<PhonebookAccountItem> accountItems = Stream.of(accounts)
			.filterNot(this::isEmpty)
			.map(it -> addIfPresent(selectedAccount, it))
			.map(this::createItem)
			.collect(Collectors.toList());
		Optional<PhonebookAccountItem> localOptional = Stream.of(accountItems)
			.filter(PhonebookViewModel::isNotNull)
			.filter(it -> it.isLocal())
			.findFirst();
		// The local entry leaves the list and becomes the header, so it is not shown twice.
		localOptional.ifPresent(headerItemCandidate -> accountItems.remove(headerItemCandidate));
		// With no local entry, a placeholder built from device info becomes the header.
		PhonebookAccountItem localAccountItem = localOptional.orElseGet(this::createEmptyAccount);
		headerItem.select(localAccountItem, this::onHeaderClicked);

		// Example: a non-empty, non-local full phone book and no local one give [header holding
		// the placeholder, remote entry].
		items.clear();
		items.add(headerItem);
		items.addAll(accountItems);
	}

	private void onSyncStarted(MultipleFailure loadingProgress) {
		// On failure only the accounts-loading flag is raised; no message is shown.
		accountsLoading.set(true);
	}

	private void onLoadFinished(Promise.State state, MultipleResults results, MultipleFailure loadingProgress) {
		loading.set(false);
	}

	private PhonebookAccountItem createEmptyAccount() {
		DeviceInfo user = accountSettings.accountProvider.getDeviceInfo();
		// The two placeholders differ only in their third constructor argument, chosen by whether
		// the settings report permissions.
		return itemFactory.createAccountItem(accountSettings.capabilities.hasPermissions()
				? new PhoneBook(0, true, "", user.name, "", 0L, false)
				: new PhoneBook(0, true, "com.elrefen.emptyphonebooksignature/v1", user.name, "", 0L, false),
			this::selectAccount);
	}

	private void onHeaderClicked() {
		// With permission the header is reset and a save starts at once; without it the request
		// goes through permissionRequested and resumes in onPermissionResult.
		if (contactsPermissions.hasPermissions()) {
			resetHeader();
			accountSyncer.savePhoneBookAsync(accountSettings.buildSignature())
				.onDone(this::onSyncComplete)
				.onFail(this::onSyncFailed);
			analytics.track("load_phonebook", null);
		} else {
			permissionRequested.set(true);
		}
	}

	private PhoneBook addIfPresent(Optional<PhoneBook> selectedAccount, PhoneBook it) {
		selectedAccount.ifPresent(preselectedAccount -> markSelected(it, preselectedAccount));
		return it;
	}

	private PhonebookAccountItem createItem(PhoneBook account) {
		return itemFactory.createAccountItem(account, this::selectAccount);
	}

	final void selectAccount(PhonebookAccountItem account) {
		// A remote entry is selectable unless it is shared. A local entry is selectable only when
		// the local source does not already hold a local phone book; an empty source maps to
		// false, so selection is allowed.
		boolean canSelectRemote = !account.phoneBook.isLocal() && !account.isSharedRemote();
		boolean canSelectLocal = account.phoneBook.isLocal() && !localAccountSource.getPhoneBook().map(PhoneBook::isLocal).orElse(false);
		if (canSelectRemote || canSelectLocal) {
			// Selection happens only after the user confirms; cancelling only logs an analytics
			// event.
			router.showConfirmation(() -> confirmSelection(account), this::trackCancel);
			if (account.isLocal()) {
				analytics.track("select_phonebook", "local_phonebook");
			} else {
				analytics.track("select_phonebook", "remote_phonebook");
			}
		}
	}

	private void confirmSelection(PhonebookAccountItem toSync) {
		toSync.phoneBook.selected = true;
		syncAccount(toSync.phoneBook);
	}

	private void syncAccount(PhoneBook account) {
		// While the save runs, the list shrinks to the header alone, so the old entries cannot be
		// tapped.
		resetHeader();
		accountSyncer.savePhoneBookAsync(account)
			.onDone(this::onSyncComplete)
			.onFail(this::onSyncFailed);
		analytics.trackSyncRequested();
	}

	private void onSyncFailed(Exception e) {
		router.feedbackFactory.showResourceMessage(R.string.import_contacts_error_message_direct, R.string.import_contacts_error_edit_message_direct);
	}

	private void trackCancel() {
		analytics.track("change_phonebook", "cancel");
	}

	private void onContactsSyncStateChanged(SyncContactsState syncState) {
		// Loading states show the local entry in the header with no tap action, finished states
		// rebuild the list, and UNKNOWN and NOT_STARTED change nothing.
		switch (syncState) {
			case UNKNOWN:
			case NOT_STARTED:
				break;
			case IS_LOADING:
			case IS_LOADING_BUT_HAS_CONTACTS_ALREADY:
				headerItem.select(createHeader(), ActionCommand.NO_OP);
				break;
			case FINISHED_WITH_CONTACTS:
			case FINISHED_AND_EMPTY:
				reloadAccounts();
				break;
		}
	}

	private boolean isEmpty(PhoneBook account) {
		return PhoneBook.Companion.isEmpty(account);
	}

	private void resetHeader() {
		items.clear();
		headerItem.select(createHeader(), this::onHeaderClicked);
		items.add(headerItem);
	}

	private PhonebookAccountItem createHeader() {
		final PhoneBook account = accountSettings.buildLocalEntry();
		return itemFactory.createLocalItem(account);
	}

	private void onSyncComplete(Void nuevo) {
		reloadAccounts();
	}

	private void markSelected(PhoneBook it, PhoneBook nuevo) {
		// Matches by id, or treats any two local phone books as the same; for example, ids 3 and 7
		// still match when both are local.
		if (it.id == nuevo.id || it.isLocal() && nuevo.isLocal()) {
			it.selected = true;
		}
	}

	private static boolean isNotNull(PhonebookAccountItem s) {
		return s != null;
	}
}
