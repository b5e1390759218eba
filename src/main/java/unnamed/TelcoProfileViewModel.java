/*
 * Drives a data-bound profile screen for a contact, user or phone number. loadProfile picks one
 * loader call, and applyProfile fills the toolbar actions and one CallViewModel per profile
 * option, then selects index 0, which runs onSelectedIndexChanged to bind a conversation name or
 * show a placeholder. Load failures, requests with no identifier and requests rejected by
 * contactFilter.isNotSelf all end in profileNavigator.closeWithResult. request, profile and
 * phoneBook are written by loadProfile and applyProfile and read by later callbacks, so
 * loadProfile must run before any of them, and sync events reaching onStateChanged finish the
 * activity when they touch the requested identifier.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.voip.core.CallStateMonitor;

import java.util.Collections;

public final class TelcoProfileViewModel implements ContactsSyncCallbacks {

    /**
     * The public Observable fields are read through data binding, and each set call notifies the
     * bound views.
     */
    public ObservableBoolean isLoading;
    public ObservableBoolean isRefreshing;
    public ObservableBoolean isEmpty;
    public ObservableList<CallViewModel> items;
    public ObservableField<DialogState> dialogState;
    /**
     * Starts at -1, so the first set(0) in applyProfile is a real change and fires the callback
     * registered in the constructor, because ObservableInt notifies only when the value differs.
     */
    public ObservableInt selectedIndex;
    public ObservableBoolean isProfileVisible;
    public ObservableField<TelcoProfileActivity.State> state;
    public final MomentListViewModel nameBinder;
    public final TelcoProfileViewModelHolder placeholderViewModel;
    public ItemListViewModel toolbarController;
    public final ResultListener dataManager;
    public final TelcoProfileStatisticsClient messageStore;
    public final AnalyticsTrackerBoundProductD phoneNumberFormatter;

    private final ContactProfileLoader profileRepository;
    private final OwnUserFilter contactFilter;
    private final ConversationManager conversationManager;
    private final CallStateMonitor callStateMonitor;
    private final ResourceProvider resourceProvider;
    private final AvatarInfoFactory chatDataProvider;
    private final EditContactArgs profileEditData;
    private final AddContactCommandFactory addContactUseCase;
    private final ProfileFeedbackPresenter feedbackRouter;
    private final MomentPhotoOpener profileNavigator;
    private final ParticipantRepository settingsStore;
    private final PhoneBookAsyncSource featureChecker;
    private final ResultHandler eventRegistry;
    private final CallTracker presenceProvider;
    private final ContactsPermissions featureToggles;
    private final GetAlbumId conversationProfileLoader;

    /**
     * request is stored by loadProfile and read again by onStateChanged and its helpers, which is
     * why those need loadProfile to have run first.
     */
    private ProfileRequest request;
    /**
     * Set by applyProfile and read later when the selection changes and when the conversation name
     * is bound.
     */
    private CallInfo profile;
    /**
     * Captured in loadProfile before the profile is requested, so applyProfile can read it when
     * the promise completes.
     */
    private Optional<PhoneBook> phoneBook;

    TelcoProfileViewModel(ContactProfileLoader repository, OwnUserFilter ownUserFilter,
                          ConversationManager conversationManager, CallStateMonitor callStateMonitor,
                          ResourceProvider resourceProvider, AvatarInfoFactory avatarInfoProvider,
                          EditContactArgs profileEditData, AddContactCommandFactory addContactUseCase,
                          ProfileFeedbackPresenter feedbackManager, MomentPhotoOpener profileNavigator,
                          MomentListViewModel conversationNameProvider, TelcoProfileViewModelHolder placeholderStateFactory,
                          ItemListViewModel toolbarController, TelcoProfileStatisticsClient messageDispatcher,
                          ParticipantRepository recentConversationsUseCase, PhoneBookAsyncSource featureIsAvailableUseCase,
                          ResultListener contactDataProvider, ResultHandler autoDisposePromiseRegistry,
                          AnalyticsTrackerBoundProductD phoneNumberFormatter, CallTracker presenceProvider,
                          ContactsPermissions featureToggles, GetAlbumId conversationProfileLoader) {
        this.items = new ObservableArrayList<>();
        this.dialogState = new ObservableField<>();
        this.selectedIndex = new ObservableInt(-1);
        this.isProfileVisible = new ObservableBoolean();
        this.state = new ObservableField<>();
        this.isLoading = new ObservableBoolean();
        this.isRefreshing = new ObservableBoolean();
        this.isEmpty = new ObservableBoolean(false);
        this.profileRepository = repository;
        this.contactFilter = ownUserFilter;
        this.conversationManager = conversationManager;
        this.callStateMonitor = callStateMonitor;
        this.resourceProvider = resourceProvider;
        this.chatDataProvider = avatarInfoProvider;
        this.profileEditData = profileEditData;
        this.addContactUseCase = addContactUseCase;
        this.feedbackRouter = feedbackManager;
        this.profileNavigator = profileNavigator;
        this.nameBinder = conversationNameProvider;
        this.placeholderViewModel = placeholderStateFactory;
        this.toolbarController = toolbarController;
        this.messageStore = messageDispatcher;
        this.settingsStore = recentConversationsUseCase;
        this.featureChecker = featureIsAvailableUseCase;
        this.dataManager = contactDataProvider;
        this.eventRegistry = autoDisposePromiseRegistry;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.presenceProvider = presenceProvider;
        this.featureToggles = featureToggles;
        this.conversationProfileLoader = conversationProfileLoader;
        // Each change of selectedIndex reruns onSelectedIndexChanged, which reads items at the new
        // index.
        this.selectedIndex.addOnPropertyChangedCallback(new PropertyChangedCallback(() -> {
            this.onSelectedIndexChanged();
        }));
    }

    /**
     * Validates the request, starts exactly one asynchronous profile load, and routes its outcome
     * to applyProfile or onLoadError; an invalid request instead shows feedback and closes on
     * dismissal.
     */
    public final void loadProfile(ProfileRequest request) {
        this.request = request;
        // A request is usable when it carries at least one of a contact id, a user id or an
        // MSISDN.
        boolean isUserInputValid = this.request.hasContactId() || this.request.hasUserId() || this.request.hasMsisdn();

        // Both checks must pass; otherwise the feedback branch runs even though an identifier is
        // present.
        if (isUserInputValid && this.contactFilter.isNotSelf(request.userId)) {
            this.phoneBook = this.featureChecker.getPhoneBook();
            Promise<CallInfo, Exception, Void> telcoProfilePromise = null;
            // The identifiers are tried in a fixed precedence, contactId, then userId, then
            // msisdn, so a request holding both a contact id and an MSISDN loads by cloud id only.
            if (this.request.hasContactId()) {
                telcoProfilePromise = this.profileRepository.loadByCloudId(this.request.contactId);
            } else if (this.request.hasUserId()) {
                telcoProfilePromise = this.profileRepository.loadByUserId(this.request.userId);
            } else if (this.request.hasMsisdn()) {
                telcoProfilePromise = this.profileRepository.loadByUnknownMsisdn(this.request.msisdn);
            }

            // Without a promise there is nothing to wait on, so the error is logged and the screen
            // closes at once.
            if (telcoProfilePromise == null) {
                Logger.e("TelcoProfileViewModel", "TelcoProfilePromise is null!");
                this.profileNavigator.closeWithResult();
                return;
            }

            telcoProfilePromise.onDone(profile -> {
                this.applyProfile(profile);
            }).onFail(e -> {
                this.onLoadError(e);
            });
        } else {
            // The message is built from two resource ids, and the screen closes only after the
            // feedback completes, through onFeedbackDismissed.
            this.feedbackRouter.feedbackFactory.showResourceMessage(2131821749, 2131821748)
                    .onDone(result -> {
                        this.onFeedbackDismissed(result);
                    });
        }

    }

    private void onFeedbackDismissed(FeedbackFactory.Result result) {
        this.profileNavigator.closeWithResult();
    }

    /**
     * Logs only the exception's message, then closes the screen the same way as the other failure
     * paths.
     */
    private void onLoadError(Exception baseError) {
        Logger.e("TelcoProfileViewModel", baseError.getMessage());
        this.profileNavigator.closeWithResult();
    }

    /**
     * Stores the loaded profile, rebuilds the toolbar actions and the item list, then selects the
     * first item.
     */
    private void applyProfile(CallInfo profile) {
        this.profile = profile;
        this.isProfileVisible.set(this.profile.isVisible);
        // Cleared first so actions added for an earlier profile do not remain next to the new
        // ones.
        this.toolbarController.items.clear();

        // Either toolbar action needs a phone book that is present and enabled plus granted
        // contact permissions; if any of the three is missing, no action is added.
        boolean isPhoneBookAvailable = this.phoneBook.isPresent() && this.phoneBook.get().isEnabled();
        if (isPhoneBookAvailable && this.featureToggles.hasPermissions()) {
            // A visible profile gets an edit action only when it has a cloud id, while a profile
            // that is not visible gets an add-contact action built from its display name and its
            // phones converted to phone numbers.
            if (profile.isVisible) {
                profile.cloudId.ifPresent(this::openEditScreen);
            } else {
                ChatCommandAction action = this.addContactUseCase.create(
                        profile.displayName,
                        Stream.of(profile.getPhones())
                                .map(ContactInfo.Companion::toPhoneNumber)
                                .collect(Collectors.toList()),
                        null);
                this.toolbarController.addItem(new ActionItem(R.id.action_add_as_contact, action));
            }
        }

        // Inflate the list with its items
        this.items.clear();
        // Each entry of profile.options becomes one CallViewModel, in the same order, so index 0
        // is the first option.
        this.items.addAll(Stream.of(Collections.unmodifiableList(this.profile.options))
                .map(option ->
                        this.createItemViewModel(this.profile, option)
                )
                .collect(Collectors.toList()));
        // With an empty options list this still fires the callback, but onSelectedIndexChanged
        // returns early because items is empty.
        this.selectedIndex.set(0);

        // Set the empty state
        this.isEmpty.set(this.items.isEmpty());
    }

    /**
     * Builds the edit command from the stored context and the given cloud id and adds it to the
     * toolbar under R.id.action_edit.
     */
    private void openEditScreen(String userId) {
        ItemListViewModel toolbarController = this.toolbarController;
        EditContactArgs profileEditData = this.profileEditData;
        EditContactCommand createData = new EditContactCommand(profileEditData.context, userId);
        EditContactPresenter editPresenter = new EditContactPresenter(profileEditData.contactStore, createData, profileEditData.analyticsTracker);
        toolbarController.addItem(new ActionItem(R.id.action_edit, editPresenter));
    }

    /**
     * Every item receives the same shared dependencies from this view model, differing only in its
     * option.
     */
    private CallViewModel createItemViewModel(CallInfo profile, NumberPriorityComparator option) {
        return new CallViewModel(
                profile,
                option,
                this.chatDataProvider,
                this.profileNavigator,
                this.callStateMonitor,
                this.settingsStore,
                this.phoneNumberFormatter,
                this.presenceProvider
        );
    }

    /**
     * Reports completion to eventRegistry with this instance, then unbinds every current item view
     * model.
     */
    public final void onStop() {
        this.eventRegistry.onComplete(this);
        Stream.of(this.items).forEach(CallViewModel::unbind);
    }

    private void onSelectedIndexChanged() {
        // Needed because selectedIndex is 0 after applyProfile even when no options exist, and
        // items.get(0) would throw on an empty list.
        if (items.isEmpty()) {
            return;
        }

        // Cleared before any new lookup so a name bound for the previously selected item does not
        // stay visible.
        this.nameBinder.clear();
        ContactInfo contact = items.get(selectedIndex.get()).contact.get();
        // A selected contact with a user id loads that user's conversation id; otherwise a
        // placeholder is shown only when the profile itself has no user id, and in the remaining
        // case just the title is updated.
        if (contact != null && contact.userId != null) {
            String userId = contact.userId;
            this.dialogState.set(new DialogState(
                    this.resourceProvider.getString(2131821758),
                    new MomentsListFragment()));
            ConversationId id = ConversationId.ofUserId(userId);
            GetAlbumId conversationProfileLoader = this.conversationProfileLoader;
            // A fresh deferred is created for each selection, so every lookup reports to its own
            // onDone handler.
            Deferred promise = conversationProfileLoader.deferredFactory.create();
            // The task runs in the background and resolves the promise
            conversationProfileLoader.jobDispatcher.postRunnable(JobConfig.DEFAULT,
                    new AlbumIdLookupTask(conversationProfileLoader, id, promise));
            ((Promise<String, ?, ?>) promise).onDone(conversationId -> {
                this.onConversationIdLoaded(conversationId);
            });
        } else if (!profile.hasUserId) {
            this.conversationManager.userProvider.loadUserId()
                    .onDone(conversationId -> {
                        this.showUnknownContact(conversationId);
                    });
        }

        // Runs on every path past the empty check, so the toolbar title always follows the
        // selected item.
        this.toolbarController.setTitle(items.get(selectedIndex.get()).title.get());
    }

    private void onConversationIdLoaded(String conversationId) {
        // Pairs the looked-up conversation id with the profile's display name, not with the
        // selected item's title.
        this.nameBinder.bindName(conversationId, this.profile.displayName);
    }

    /**
     * Swaps the dialog to a ProfileFragment and fills the placeholder title, formatted with a
     * second string as its argument, and its subtitle.
     */
    private void showUnknownContact(String conversationId) {
        this.dialogState.set(new DialogState(
                this.resourceProvider.getString(2131821757),
                new ProfileFragment()));

        TelcoProfileViewModelHolder placeholderStateFactory = this.placeholderViewModel;
        placeholderStateFactory.title.set(placeholderStateFactory.session.getString(2131821746, placeholderStateFactory.session.getString(2131820685)));
        placeholderStateFactory.subtitle.set(placeholderStateFactory.session.getString(2131821745));
    }

    @Override
    public final void onStateChanged(ContactsSyncState syncState) {
        // Only these two sync states are examined; any other state leaves the screen untouched.
        boolean isSyncState = syncState.state.equals(ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY)
                || syncState.state.equals(ContactsSyncState.State.FINISHED_WITH_CONTACTS);

        if (isSyncState) {
            boolean isChangeRelevant;
            // Relevance is tested in the same precedence as loadProfile, and when
            // syncState.changes is empty each branch yields false.
            if (this.request.hasContactId()) {
                isChangeRelevant = syncState.changes.map(changes -> this.computeChangeType(changes))
                        .map(type -> isChangeRelevant(type))
                        .orElse(Boolean.FALSE);
            } else if (this.request.hasUserId()) {
                isChangeRelevant = syncState.changes.map(changes -> this.hasUserChanged(changes))
                        .orElse(Boolean.FALSE);
            } else if (this.request.hasMsisdn()) {
                isChangeRelevant = syncState.changes.map(changes -> this.hasPhoneChanged(changes))
                        .orElse(Boolean.FALSE);
            } else {
                isChangeRelevant = false;
            }

            // A relevant change finishes the activity directly instead of going through
            // closeWithResult.
            if (isChangeRelevant) {
                this.profileNavigator.activity.finish();
            }
        }
    }

    /**
     * For example, with contactId "c1", addedContacts containing "c1" gives UPDATED, and
     * pendingContacts alone containing "c1" gives DELETED; when neither condition matches, the
     * result is NONE.
     */
    private ContactsSyncState.ChangeType computeChangeType(ContactsSyncState.SyncChanges changes) {
        String contactId = this.request.contactId;
        if (changes.addedContacts.contains(contactId) || changes.removedContacts.contains(contactId)) {
            return ContactsSyncState.ChangeType.UPDATED;
        }
        return changes.linkedContacts.contains(contactId) || changes.pendingContacts.contains(contactId)
                ? ContactsSyncState.ChangeType.DELETED
                : ContactsSyncState.ChangeType.NONE;
    }

    /**
     * NONE is the only value treated as irrelevant here.
     */
    private static Boolean isChangeRelevant(ContactsSyncState.ChangeType type) {
        return type == ContactsSyncState.ChangeType.UPDATED ||
                type == ContactsSyncState.ChangeType.DELETED;
    }

    /**
     * True only when deletedContacts contains the requested user id.
     */
    private Boolean hasUserChanged(ContactsSyncState.SyncChanges changes) {
        String userId = this.request.userId;
        ContactsSyncState.ChangeType type = changes.deletedContacts.contains(userId) ?
                ContactsSyncState.ChangeType.UPDATED :
                ContactsSyncState.ChangeType.NONE;
        return type == ContactsSyncState.ChangeType.UPDATED;
    }

    /**
     * Leaves the decision to SyncChanges.changeTypeFor and counts only UPDATED as a change.
     */
    private Boolean hasPhoneChanged(ContactsSyncState.SyncChanges changes) {
        return changes.changeTypeFor(this.request.msisdn) == ContactsSyncState.ChangeType.UPDATED;
    }
}
