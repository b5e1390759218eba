/*
 * Keeps a conversation settings screen in step with bus events about mute state, membership and
 * conversation creation or deletion. Mute and membership events only count when their id matches
 * the held conversation, so nothing updates until conversation is set from outside. Mute and
 * membership are read live from the wrapper, and a missing conversation counts as neither muted
 * nor a member. Clearing history uses currentConversation, a separate Optional, and builds its
 * command with the profile origin.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.ClearHistoryActionCommand;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;
import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConversationSettingsPresenter {
    public final JobEventListener eventBus;
    public final ChatConversationRepository conversationStore;
    public final ConversationSyncer contactsRepository;
    public final GroupProfileTracker analyticsTracker;
    public final MuteAction leaveGroupRouter;
    public final UnmuteAction groupInfoRouter;
    public final ShowExitGroupDialogActionProvider conversationMuter;
    public ShowRemoveGroupDialogActionProvider groupSettings;
    public ConversationWrapper conversation;
    public Optional<ConversationWrapper> currentConversation;
    public GroupInfoData groupInfo;
    public ConversationSettingsView view;
    public final ConnectionMonitor connectionMonitor;
    private final ClearHistoryActionCommandFactory clearHistoryFactory;
    private final ResourceWrapper stringResolver;

    public ConversationSettingsPresenter(
            ShowExitGroupDialogActionProvider conversationMuter,
            ShowRemoveGroupDialogActionProvider groupSettings,
            ClearHistoryActionCommandFactory clearHistoryFactory,
            ChatConversationRepository conversationStore,

            MuteAction leaveGroupRouter,
            UnmuteAction groupInfoRouter,
            JobEventListener eventBus,
            ConversationSyncer contactsRepository,
            GroupProfileTracker analyticsTracker,
            ConnectionMonitor connectionMonitor, ResourceWrapper stringResolver
    ) {
        this.conversationMuter = conversationMuter;
        this.groupSettings = groupSettings;
        this.clearHistoryFactory = clearHistoryFactory;
        this.conversationStore = conversationStore;

        this.leaveGroupRouter = leaveGroupRouter;
        this.groupInfoRouter = groupInfoRouter;
        this.eventBus = eventBus;
        this.contactsRepository = contactsRepository;
        this.analyticsTracker = analyticsTracker;
        this.stringResolver = stringResolver;
        this.connectionMonitor = connectionMonitor;
    }

    @Subscribe
    public final void onConversationMuteUpdated(ChatEvent.ConversationMuteUpdated event) {
        if (isCurrentConversation(event.conversationId)) {
            updateMuteState();
        }
    }

    @Subscribe
    public final void onConversationUserIsMemberChanged(ChatEvent.UserIsMemberChanged event) {
        if (isCurrentConversation(event.conversationId)) {
            updateMuteState();
            updateMembershipText();
        }
    }

    /**
     * Unlike the other handlers this ignores the event's id: any creation or deletion is checked,
     * and the deleted state is shown when no conversation is held or the store no longer lists the
     * user as a member, closing the held conversation first.
     */
    @Subscribe
    public final void onConversationCreatedOrDeleted(ChatEvent.ConversationCreatedOrDeleted event) {
        if (((conversation != null) ? !conversationStore.isMember(conversation.getConversationId()) : true)) {
            if (conversation != null) {
                conversation.close();
            }
            view.showConversationDeleted();
        }
    }

    public final void clearHistory() {
        // Does nothing when currentConversation is empty.
        currentConversation.ifPresent((conversation) -> {
            this.clearHistoryFor(conversation);
        });
    }

    private void clearHistoryFor(ConversationWrapper conversation) {
        // A new command is created for each call and executed at once, tagged with the PROFILE
        // origin.
        clearHistoryFactory.createClearHistoryCommand(conversation, ClearHistoryActionCommand.Origin.PROFILE).execute();
    }

    private boolean isCurrentConversation(ConversationId conversationId) {
        return (conversation != null)
                && conversation.getConversationId().equals(conversationId);
    }

    public final boolean isMuted() {
        return ((conversation != null) && conversation.isMuted());
    }

    public final boolean isMember() {
        // Membership comes from isFull on the wrapper, so a null conversation counts as not a
        // member.
        return ((conversation != null) && conversation.isFull());
    }

    public final void updateMembershipText() {
        // Picks the member or not-member subtitle resource and resolves it to text through the
        // resource wrapper before the view gets it.
        int groupMembershipRes = isMember() ?
                R.string.group_profile_subtitle_member : R.string.group_profile_subtitle_not_member;
        view.showSubtitle(stringResolver.getString(groupMembershipRes));
    }

    public final void updateMuteState() {
        // Mute controls appear only for members; for a non-member the muted flag is never read and
        // showNotMember is used instead.
        if (isMember()) {
            if (isMuted()) {
                view.showMuted();
            } else {
                view.showUnmuted();
            }
            view.showMuteOptions();
        } else {
            view.showNotMember();
        }
    }

    /**
     * Screen operations driven by the presenter's event handlers and state updates.
     */
    public interface ConversationSettingsView {

        void showUnmuted();

        void showMuted();

        void showMuteOptions();

        void showNotMember();

        void showSubtitle(String subtitle);

        void showConversationDeleted();

        void showMember();

        void showJoined();
    }
}
