/*
 * Drives the summary step of creating a group chat: it keeps a working GroupCreationData (title
 * plus participant ids), loads the matching participants into an insertion-ordered set, and
 * mirrors that set into the view's list and the create button's enabled state. Title edits replace
 * the data object, while participant adds and removals change its id collection and the loaded set
 * together. Tapping create while online asks the group creator to build the group from the current
 * title and loaded participants, and posts a timed refresh once the request reports done. The
 * outcome arrives later as a bus event: both handlers cancel pending callbacks, then either open
 * the new chat or show an error. initialize must run before the other calls, since it is what sets
 * groupCreationData from the base class's groupData.
 */
package unnamed;

import javax.inject.Provider;
import com.squareup.otto.Subscribe;

import com.annimon.stream.Objects;

import android.os.Handler;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.conversations.groupchat.domain.GroupData;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GroupCreationSummaryPresenter extends BaseGroupProfilePresenter implements GroupCreationSummaryView, GroupParticipantsListener {
    private final GroupChatFunnelTracker groupCreationStats;
    private final ConnectionMonitor networkMonitor;
    private final GroupChatCreator groupCreator;
    /**
     * Called only from onGroupCreated, with the new conversation id, the stored chatInfo and true,
     * and only after setChatInfo has run.
     */
    private final SetGroupAvatarInteractor chatOpener;

    /**
     * Null until initialize casts groupData into it; onTitleEntered swaps in a new instance that
     * reuses the same participantIds collection, so earlier adds and removals carry over.
     */
    private GroupCreationData groupCreationData;
    private ConversationTarget chatInfo;
    /**
     * Set by setChatInfo and never cleared, so once a target is given, every later GroupCreated
     * event passes it to chatOpener.
     */
    private boolean hasConversationTarget;
    /**
     * Participants loaded for the current ids, in load order. Create, exclusions, the count and
     * the empty state all read this set, not participantIds, so ids still loading are not counted
     * yet.
     */
    private final Set<ConversationParticipant> selectedParticipants;

    public GroupCreationSummaryPresenter(
            ConfigRepository configRepository,
            BusQueue busQueue,
            GroupChatFunnelTracker groupCreationStats,
            ChatConversationRepository conversationRepository,
            GroupChatCreator groupCreator,
            ConnectionMonitor networkMonitor,
            Handler looperHandler,
            SetGroupAvatarInteractor chatOpener,
            ParticipantsLoader participantsLoader,
            GroupProfileTracker analyticsTracker,
            Provider<ContactPickerModelBuilder> contactsModelBuilderProvider,
            GroupParticipantMapper groupParticipantMapper) {
        super(busQueue, configRepository, conversationRepository, looperHandler, participantsLoader, analyticsTracker, contactsModelBuilderProvider, groupParticipantMapper);
        this.groupCreationStats = groupCreationStats;
        this.networkMonitor = networkMonitor;
        this.groupCreator = groupCreator;
        this.chatOpener = chatOpener;
        selectedParticipants = new LinkedHashSet<>();
    }

    /**
     * Passed to postTimeout once the create request reports done; when it runs it only calls
     * refreshView.
     */
    private final Runnable refreshRunnable = this::refreshData;

    /**
     * Installed as the third action in initialize, so the view's create action calls
     * onCreateGroupTapped.
     */
    private final ActionCommand createGroupCommand = this::onCreateGroupTapped;

    @Override
    public void refreshTitle() {
        view.setTitle(groupCreationData.title);
    }

    @Override
    public void addParticipants(Collection<String> participantsIds) {
        // New ids show up in the list and the count only after the reload below reaches
        // onParticipantsLoaded.
        groupCreationData.participantIds.addAll(participantsIds);
        view.setTitle(groupCreationData.title);
        loadParticipants();
    }

    @Override
    public void onTitleEntered(String title) {
        // A title without text keeps the old data and disables create even when participants are
        // loaded; a valid title rebuilds the data and lets updateEmptyState re-enable create if
        // the set is not empty.
        if (StringUtils2.hasText(title)) {
            groupCreationData = new GroupCreationData(title, groupCreationData.participantIds);
            view.setTitleText(title);
            updateEmptyState();
        } else {
            view.disableCreateButton();
            view.showInvalidTitleError();
        }
    }

    @Subscribe
    public void onGroupCreated(ChatEvent.GroupCreated event) {
        cancelPendingCallbacks();
        // The tracked count comes from the created conversation, not from selectedParticipants.
        groupCreationStats.trackStep(event.groupConversation.getParticipants().size());
        if (hasConversationTarget) {
            // Runs before openChat, so chatOpener gets the new conversation id before the chat is
            // shown.
            chatOpener.invoke(event.groupConversation.getConversationId(), chatInfo, true);
        }
        openChat(event.groupConversation);
    }

    private void openChat(GroupConversationWrapper groupConversation) {
        view.hideProgress();
        view.dismissDialog();
        OpenChatActionData openChatActionData = new OpenChatActionData(groupConversation.getConversationId());
        view.openChat(openChatActionData);
    }

    @Subscribe
    public void onGroupCreationError(ChatEvent.GroupCreationError event) {
        cancelPendingCallbacks();
        view.hideProgress();
        // Only these two reasons get a message; any other reason just hides the progress.
        switch(event.reason) {
            case MAX_ROOMS_CREATED: {
                // The config is read when the error arrives, so the message is the one current at
                // that moment.
                RealtimeConfig config = settingsProvider.getCurrentConfig();
                view.showMaxRoomsDialog(config.maxRoomsMessage, this::onMaxRoomsDialogDismissed);
                break;
            }
            case UNKNOWN_ERROR: {
                view.showGroupCreationError();
                break;
            }
        }
    }

    private void onMaxRoomsDialogDismissed(){
        view.dismissDialog();
    }

    @Override
    public void showCoverEditionOptions() {
        // The first command does nothing when it finishes; the second dismisses the dialog through
        // onCoverDialogDismissed.
        ShowGroupCreationActionCommand isNotPremiumActionCommand = new ShowGroupCreationActionCommand(
                analyticsTracker,
                ActionCommand.NO_OP);
        ShowGroupCreationErrorActionCommand isPremiumActionCommand = new ShowGroupCreationErrorActionCommand(
                analyticsTracker,
                this::onCoverDialogDismissed);
        view.showActions(isNotPremiumActionCommand, isPremiumActionCommand);
    }

    private void onCoverDialogDismissed() {
        view.dismissDialog();
    }

    @Override
    public void setChatInfo(ConversationTarget chatInfo) {
        this.hasConversationTarget = true;
        this.chatInfo = chatInfo;
    }

    @Override
    public GroupData.Mode getMode() {
        return GroupData.Mode.CREATION;
    }

    @Override
    public void removeParticipant(String participantId) {
        // Linear search by user id that stops at the first match; an id matching no loaded
        // participant changes nothing and tracks no event.
        ConversationParticipant participant = null;
        for (ConversationParticipant currentParticipant : selectedParticipants) {
            if (Objects.equals(currentParticipant.getUserId(), participantId)) {
                participant = currentParticipant;
                break;
            }
        }
        if (participant != null) {
            // Ids and the loaded set are pruned together, so a later reload does not bring the
            // participant back; the list and button state are then redrawn.
            groupCreationData.participantIds.remove(participantId);
            selectedParticipants.remove(participant);
            updateParticipantList(selectedParticipants);
            updateEmptyState();
            analyticsTracker.analytics.track(new AnalyticsEvent("group_creation_summary", "remove_participant", null, null, 12));
        }
    }

    @Override
    public void initialize() {
        // groupData must already hold a GroupCreationData, or the cast or the title read below
        // fails.
        groupCreationData = (GroupCreationData) groupData;
        view.setTitle(groupCreationData.title);
        view.setTitleText(groupCreationData.title);
        view.setDefaultAvatar(settingsProvider.getCurrentConfig().defaultCoverResource);
        view.showEditableTitle();

        // Only the third action slot is filled, with the create command.
        view.setActions(
                Optional.empty(),
                Optional.empty(),
                Optional.of(createGroupCommand)
        );

        loadParticipants();
    }

    @Override
    public Set<String> getExcludedIds() {
        // Capacity is sized from the id count, but the contents come from loaded participants
        // only.
        Set<String> excluded = new HashSet<>(groupCreationData.participantIds.size());
        for (ConversationParticipant participant : selectedParticipants) {
            excluded.add(participant.getUserId());
        }
        return excluded;
    }

    @Override
    public int getParticipantCount() {
        return selectedParticipants.size();
    }

    @Override
    public ContactPickerModel.ConnectionAlertMode getConnectionAlertMode() {
        return ContactPickerModel.ConnectionAlertMode.OFF;
    }

    void onCreateGroupTapped() {
        // Offline taps only show an error: no progress, no request, no tracking.
        if (networkMonitor.isConnected()) {
            view.showProgress();
            // onDone only signals completion; the group itself reaches onGroupCreated as a bus
            // event.
            this.groupCreator.createGroup(groupCreationData.title, selectedParticipants)
                    .onDone(this::onCreateGroupSucceeded);
            analyticsTracker.analytics.track(new AnalyticsEvent("group_creation_summary", "create_group", null, null, 12));
        } else {
            view.showConnectivityError();
        }
    }

    private void onCreateGroupSucceeded(Void nothing) {
        postTimeout(refreshRunnable);
    }

    @Override
    public void editName() {
        analyticsTracker.analytics.track(new AnalyticsEvent("group_creation_summary", "edit_name", null, null, 12));
    }

    @Override
    public void addParticipant() {
        analyticsTracker.analytics.track(new AnalyticsEvent("group_creation_summary", "add_participant", null, null, 12));
    }

    @Override
    public void onPhotoTapped() {
        analyticsTracker.trackPhotoAction();
    }

    @Override
    public void onEditPhotoTapped() {
        analyticsTracker.trackPhotoAction();
    }

    private void updateParticipantList(Collection<ConversationParticipant> participants) {
        List<GroupDetailParticipant> groupParticipants = buildParticipantList(participants);
        view.setParticipants(groupParticipants);
    }

    private List<GroupDetailParticipant> buildParticipantList(Collection<ConversationParticipant> participants) {
        // The add-participant item always goes first, so three participants give a list of four
        // with that item at index 0; the capacity is one short and the ArrayList grows.
        List<GroupDetailParticipant> resultList = new ArrayList<>(participants.size());
        resultList.add(buildAddParticipantItem());
        for(ConversationParticipant participant: participants) {
            resultList.add(GroupParticipantMapper.map(participant, this));
        }
        return resultList;
    }

    private void loadParticipants() {
        // Loads asynchronously through the base class and hands the result to
        // onParticipantsLoaded.
        loadParticipants(groupCreationData.participantIds, this::onParticipantsLoaded);
    }

    private void onParticipantsLoaded(Set<ConversationParticipant> participants) {
        // Replaces the whole set, so participants whose ids were dropped disappear and the order
        // follows the loaded set.
        selectedParticipants.clear();
        selectedParticipants.addAll(participants);
        updateParticipantList(selectedParticipants);
        updateEmptyState();
    }

    private void updateEmptyState() {
        // With zero loaded participants create stays disabled; one or more enables it.
        if(selectedParticipants.isEmpty()) {
            view.disableCreateButton();
        } else {
            view.enableCreateButton();
        }
    }

    private void refreshData() {
        refreshView();
    }
}
