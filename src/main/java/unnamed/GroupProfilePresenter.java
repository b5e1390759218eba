/*
 * Drives the info-mode group profile screen: initialize takes the group id from the GroupInfoData
 * given at setup, loads a snapshot and hands itself to contact sync, and bus events for this group
 * either reload the snapshot or finish a pending edit. Each successful full load stores the
 * snapshot in groupState, chooses owner or restricted member actions, and pushes title, permission
 * flags, avatar and participants to the view. Title and avatar edits show progress and post a
 * base-class timeout that the matching SubjectChanged or AvatarChanged event cancels; if it fires
 * instead, the view is restored. groupState stays empty until a load succeeds, so most actions do
 * nothing before then.
 */
package unnamed;

import javax.inject.Provider;
import com.squareup.otto.Subscribe;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.os.Handler;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.conversations.groupchat.domain.GroupData;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class GroupProfilePresenter extends BaseGroupProfilePresenter implements ContactsSyncCallbacks, GroupCreationSummaryView {

    /**
     * Action that saves the title entered in the view.
     */
    private final ActionCommand addParticipantAction = this::onAddParticipantClicked;
    private final GroupProfileStrategyFactory strategyFactory;
    /**
     * Timeout fallback for an avatar change: if no AvatarChanged event cancels it, refreshView
     * runs and the previous avatar is restored.
     */
    private final Runnable returnToInfoRunnable = this::returnToInfo;
    /**
     * Timeout fallback for a title save: after refreshView it puts the snapshot's stored title
     * back in the view in place of the unsaved text.
     */
    private final Runnable titleRefreshRunnable = new Runnable() {
        @Override
        public final void run() {
            refreshView();
            groupState.ifPresent((snapshot)->this.updateTitle(snapshot));
        }

        private void updateTitle(GroupConversationSnapshot snapshot) {
            view.setTitle(snapshot.conversation.getTitle());
        }
    };
    private final GroupSnapshotLoader conversationProvider;
    private final ConversationSubjectListener subjectUpdater;
    private final InviteToGroupUseCase groupManager;
    private final SetGroupAvatarInteractor navigationRouter;
    /**
     * initialize passes this presenter to contactsSyncListener.onResult and onDestroy passes it to
     * contactsSyncSubscriber.onComplete; the two calls bracket the time onStateChanged can be
     * reached.
     */
    private final ResultListener contactsSyncListener;
    private final ResultHandler contactsSyncSubscriber;
    private final ConnectionMonitor connectionMonitor;
    private GroupInfoData groupInfo;
    /**
     * Assigned by loadConversationState on each successful full load and null before the first
     * one.
     */
    private MemberActionProvider actionsProvider;
    Optional<GroupConversationSnapshot> groupState;

    public GroupProfilePresenter(JobEventListener eventBus,
            GroupSnapshotLoader conversationProvider,
            ConversationSubjectListener subjectUpdater,
            ConfigRepository settingsProvider,
            GroupProfileStrategyFactory strategyFactory,
            ChatConversationRepository conversationStore,
            InviteToGroupUseCase groupManager,
            Handler handler,
            SetGroupAvatarInteractor navigationRouter,
            ParticipantsLoader participantsLoader,
            GroupProfileTracker analyticsTracker,
            Provider<ContactPickerModelBuilder> pickerModelProvider,
            GroupParticipantMapper participantMapper, ConnectionMonitor connectionMonitor,
            ResultListener contactsSyncListener,
            ResultHandler contactsSyncSubscriber
    ) {
        super(eventBus, settingsProvider, conversationStore, handler, participantsLoader, analyticsTracker, pickerModelProvider, participantMapper);
        this.conversationProvider = conversationProvider;
        this.subjectUpdater = subjectUpdater;
        this.strategyFactory = strategyFactory;
        this.groupManager = groupManager;
        this.navigationRouter = navigationRouter;
        this.contactsSyncListener = contactsSyncListener;
        this.contactsSyncSubscriber = contactsSyncSubscriber;
        this.groupState = Optional.empty();
        this.connectionMonitor = connectionMonitor;
    }

    private void returnToInfo() {
        refreshView();
        view.restoreAvatar();
    }

    @Override
    public final void initialize() {
        // The cast needs the base class to have received GroupInfoData; any other GroupData fails
        // here with a ClassCastException.
        this.groupInfo = (GroupInfoData) groupData;
        this.loadGroupInfo();
        this.contactsSyncListener.onResult(this);
    }

    @Override
    public final void onDestroy() {
        // Base teardown runs first, cancelling timeouts and the pending participant request before
        // contact sync is released.
        super.onDestroy();
        this.contactsSyncSubscriber.onComplete(this);
    }

    @Override
    public final Set<String> getExcludedIds() {
        // Ids already in the group are kept out of the picker; with no snapshot the set is empty,
        // and repeated user ids collapse into one entry.
        return Stream.of(
                groupState.isPresent() ?
                        groupState.get().participants : Collections.emptyList())
                .map(ConversationInfo::getUserId)
                .collect(Collectors.toSet());
    }

    @Override
    public final int getParticipantCount() {
        if (groupState.isPresent()) {
            // Counts the conversation's own participant list, not snapshot.participants, which
            // feeds the excluded ids and the shown list.
            return groupState.get().conversation.getParticipants().size();
        }
        return 0;
    }

    @Override
    public final ContactPickerModel.ConnectionAlertMode getConnectionAlertMode() {
        return ContactPickerModel.ConnectionAlertMode.ON;
    }

    @Override
    public final void refreshTitle() {
        // Uses the title from the GroupInfoData given at setup, not the loaded snapshot.
        this.view.setTitle(groupInfo.title);
    }

    @Override
    public final void addParticipants(Collection<String> participants) {
        groupState.ifPresent((snapshot)-> addParticipantsToGroup(participants, snapshot));
    }

    private void addParticipantsToGroup(Collection participants, GroupConversationSnapshot snapshot) {
        // The collection is copied into a new list for the invite call; only failure is handled
        // here, by showing the invite error.
        groupManager.inviteUsers(snapshot.conversation.getConversationId(), new ArrayList<>(participants))
                .onFail((CatchCallback<Throwable>) (e) -> this.onAddParticipantsError(e));
    }

    private void onAddParticipantsError(Throwable e) {
        view.showInviteError();
    }

    @Override
    public final void onTitleEntered(String title) {
        view.setHeaderTitle(title);
    }

    @Override
    public final void setChatInfo(ConversationTarget target) {
        groupState.ifPresent((snapshot)->updateAvatar(target, snapshot));
    }

    private void updateAvatar(ConversationTarget target, GroupConversationSnapshot snapshot) {
        // Progress is shown and the timeout posted before the avatar request, so an AvatarChanged
        // event arriving quickly still finds a timeout to cancel.
        view.showProgress();
        postTimeout(returnToInfoRunnable);
        navigationRouter.invoke(snapshot.conversation.getConversationId(), target, false);
    }

    @Override
    public final GroupData.Mode getMode() {
        return GroupData.Mode.INFO;
    }

    @Subscribe
    public final void onAvatarChanged(ChatEvent.AvatarChanged event) {
        // Ends an avatar change; removing every handler callback here also drops a pending title
        // timeout.
        if (isCurrentGroup(event.conversationId)) {
            view.hideProgress();
            cancelPendingCallbacks();
        }
    }

    /**
     * Modification, presence and membership changes for this group all trigger a full reload.
     */
    @Subscribe
    public final void onConversationModified(ChatEvent.ConversationModified event) {
        if (isCurrentGroup(event.conversationId)) {
            loadGroupInfo();
        }
    }

    @Subscribe
    public final void onPresenceChanged(ChatEvent.PresenceChanged event) {
        if (isCurrentGroup(event.conversationId)) {
            loadGroupInfo();
        }
    }


    @Subscribe
    public final void onSubjectChanged(ChatEvent.SubjectChanged event) {
        if (isCurrentGroup(event.conversationId)) {
            // Confirms a title save: the timeout is cancelled, then the snapshot is reloaded and
            // only the title refreshed, leaving participants and permissions as they were.
            cancelPendingCallbacks();
            view.hideProgress();
            getGroupPromise()
                    .onDone(new DoneCallbacks.ViewDoneListener(view) {
                        @Override
                        public final void onDone(Object result) {
                            GroupConversationSnapshot snapshot = (GroupConversationSnapshot) result;
                            groupState = Optional.of(snapshot);
                            ((GroupDataView) getView()).setTitle(snapshot.conversation.getTitle());
                        }
                    });
        }
    }

    @Subscribe
    public final void onConversationUserIsMemberChanged(ChatEvent.UserIsMemberChanged event) {
        if (isCurrentGroup(event.conversationId)) {
            loadGroupInfo();
        }
    }

    @Subscribe
    public final void onGroupLeft(ChatEvent.GroupLeft event) {
        // Only a successful leave of this group reloads it; failed leaves are ignored.
        if (isCurrentGroup(event.conversationId) && event.success) {
            loadGroupInfo();
        }
    }

    @Subscribe
    public final void onConversationClosed(ChatEvent.ConversationClosed event) {
        if (isCurrentGroup(event.conversationId)) {
            view.closeScreen();
        }
    }

    @Override
    public final void editName() {
        // Only records an analytics event under the group_profile category.
        analyticsTracker.analytics.track(new AnalyticsEvent("group_profile", "edit_name", null, null, 12));
    }

    @Override
    public final void addParticipant() {
        // Reached from the base add-participant action right after the contact picker opens.
        analyticsTracker.analytics.track(new AnalyticsEvent("group_profile", "add_participant", null, null, 12));
    }

    @Override
    public final void onPhotoTapped() {
        analyticsTracker.analytics.track(new AnalyticsEvent("group_profile", "photo_tap", null, null, 12));
    }

    @Override
    public final void onEditPhotoTapped() {
        analyticsTracker.trackPhotoAction();
    }

    private void loadGroupInfo() {
        getGroupPromise()
                .onDone(new DoneCallbacks.ViewDoneListener(view) {
                    @Override
                    public final void onDone(Object result) {
                        GroupConversationSnapshot snapshot = (GroupConversationSnapshot) result;
                        groupState = Optional.of(snapshot);
                        // loadConversationState must run before the setters below, because they
                        // read the actionsProvider it assigns.
                        groupState.ifPresent((conv)->loadConversationState(conv));
                        groupState.ifPresent((conv)-> showTitle(conv));
                        view.setRemoveEnabled(actionsProvider.isRemoveSupported());
                        view.setSaveTitleAction(addParticipantAction);
                        // The maximum title length is taken from the config's
                        // maxConcurrentRequests value.
                        view.setMaxTitleLength(settingsProvider.getCurrentConfig().maxConcurrentRequests);
                        view.setReportEnabled(actionsProvider.isReportSupported());
                        view.setBanEnabled(actionsProvider.isBanSupported());
                        view.showContent();
                        groupState.ifPresent((snapshotVal)-> showAvatar(snapshotVal));
                        // Rebuilds the list from the stored snapshot with the actionsProvider just
                        // chosen.
                        refreshParticipants();
                    }
                })
                .onFail(new FailCallbacks.ViewFailListener(view) {
                    // On failure the view shows the error while groupState keeps any earlier
                    // snapshot.
                    @Override
                    public final void onFail(Object error) {
                        ((GroupDataView) getView()).hideLoading();
                        ((GroupDataView) getView()).showError();
                    }
                });
    }

    @Override
    public final void onStateChanged(ContactsSyncState contactsSyncState) {
        // Only a sync that finished with contacts reloads; the snapshot and participant list are
        // refreshed but actionsProvider is not recomputed, so it keeps the value from the last
        // full load.
        if (contactsSyncState.state == ContactsSyncState.State.FINISHED_WITH_CONTACTS) {
            getGroupPromise().onDone(new DoneCallbacks.ViewDoneListener(view) {
                @Override
                public final void onDone(Object result) {
                    GroupConversationSnapshot snapshot = (GroupConversationSnapshot) result;
                    groupState = Optional.of(snapshot);
                    ((GroupDataView) getView()).showContent();
                    refreshParticipants();
                }
            });
        }
    }

    private Promise<GroupConversationSnapshot, GetGroupsNotAvailableException, Void> getGroupPromise() {
        // Each call asks the loader again for the group id given at setup.
        return conversationProvider.loadSnapshot(groupInfo.conversationId);
    }

    private void loadConversationState(GroupConversationSnapshot info) {
        GroupProfileStrategyFactory factory = this.strategyFactory;
        ConversationId conversationId = info.conversation.getConversationId();
        Optional<Conversation> candidate = factory.conversationStore.findConversation(conversationId);
        Conversation found;
        GroupConversation groupConversation;
        // The assignment inside the condition runs only when a conversation is found; a missing or
        // non-group conversation leaves null, which counts as neither owner nor member.
        if (candidate.isPresent() && (found = candidate.get()) instanceof GroupConversation) {
            groupConversation = (GroupConversation) found;
        } else {
            groupConversation = null;
        }
        boolean isOwner = groupConversation != null && groupConversation.isOwner;
        boolean userIsMember = groupConversation != null && groupConversation.isUserMember();
        // Owners get the member actions of the group; everyone else gets the restricted strategy.
        MemberActionProvider memberActions;
        // Owners get the provider's action provider bound to this conversation id; everyone else
        // gets a new restricted strategy on each load, told whether the user is still a member.
        if (isOwner) {
            GroupMemberActionProvider groupMemberActionProvider = factory.groupProfileProvider.get();
            memberActions = groupMemberActionProvider;
            groupMemberActionProvider.conversationId = conversationId;
        } else {
            NoOwnerAllowedActionStrategyProvider strategyProvider = factory.actionStrategyProvider;
            memberActions = new NoOwnerAllowedActionsStrategy(strategyProvider.context,
                    strategyProvider.openProfileActionProvider, strategyProvider.addAsNativeContactActionProvider,
                    strategyProvider.feedbackProvider, strategyProvider.groupsAnalyticsTracker, userIsMember);
        }
        this.actionsProvider = memberActions;
    }

    private void showTitle(GroupConversationSnapshot snapshot) {
        view.setTitle(snapshot.conversation.getTitle());
        view.setHeaderTitle(snapshot.conversation.getTitle());
    }

    private void showAvatar(GroupConversationSnapshot snapshot) {
        // The avatar is only set for group render info; any other kind leaves the view's avatar
        // unchanged.
        if (snapshot.getAvatarRenderInfo() instanceof GroupAvatarRenderInfo) {
            view.setAvatar(snapshot.avatarModel.get(), (GroupAvatarRenderInfo) snapshot.getAvatarRenderInfo());
        }
    }

    final void refreshParticipants() {
        groupState.ifPresent((snapshot)->showParticipants(snapshot));
    }

    private void showParticipants(GroupConversationSnapshot snapshot) {
        final Collection<ConversationParticipant> contacts = snapshot.participants;
        List<GroupDetailParticipant> participants = new ArrayList<>(contacts.size());
        // The add-participant item always comes first, and participants the mapper returns empty
        // for are left out, so 5 participants with one unmapped give 5 items.
        participants.add(this.buildAddParticipantItem());
        for (ConversationParticipant participant : contacts) {
            Optional<GroupDetailParticipant> mappedParticipant = participantMapper.map(participant, groupState, actionsProvider);
            mappedParticipant.ifPresent((Consumer<GroupDetailParticipant>) participants::add);
        }
        this.view.hideLoading();
        this.view.setParticipants(participants);
    }

    private void onAddParticipantClicked() {
        groupState.ifPresent((snapshot)->saveTitle(snapshot));
    }

    private void saveTitle(GroupConversationSnapshot snapshot) {
        // Saves only a non-empty title while connected; progress and the timeout come before the
        // subject update so a SubjectChanged event can cancel the timeout.
        if (!view.getTitle().isEmpty() && connectionMonitor.isConnected()) {
            view.showProgress();
            postTimeout(titleRefreshRunnable);
            subjectUpdater.onSubjectChanged(snapshot.conversation.getConversationId(), view.getTitle());
        } else {
            // An empty title while connected gets no message; in both cases the view title goes
            // back to the setup title.
            if (!connectionMonitor.isConnected()) {
                view.showNoConnection();
            }
            view.setTitle(this.groupInfo.title);
        }
        // Edit mode is left whether or not the title was saved.
        view.exitTitleEditMode();
    }

    private boolean isCurrentGroup(ConversationId conversationId) {
        // Compares against the group id from setup, not the snapshot, so events match even before
        // any load finishes.
        return groupInfo.conversationId.equals(conversationId);
    }
}
