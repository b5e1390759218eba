/*
 * Presents one object for three roles by forwarding. Session calls go to the wrapped ChatSession,
 * group operations to the ChatGroupOperations, and support chat data to the
 * SupportChatDataListener. Arguments and results pass through unchanged. pause and every group
 * operation first call this class's login, which reaches chatSession.login, before handing off.
 * The class keeps no state of its own beyond the three targets.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public final class ChatSessionDelegate implements ChatSession, ChatGroupOperations, SupportChatDataListener {
    /**
     * Target of every ChatSession method, including the login that pause and the group operations
     * call first.
     */
    private final ChatSession chatSession;
    private final ChatGroupOperations promiseChatSession;
    private final SupportChatDataListener supportChatSession;

    /**
     * Argument order is session, listener, group operations, which differs from the field order
     * above.
     */
    public ChatSessionDelegate(ChatSession chatSession, SupportChatDataListener supportChatDataListener, ChatGroupOperations chatGroupOperations) {
        this.chatSession = chatSession;
        this.supportChatSession = supportChatDataListener;
        this.promiseChatSession = chatGroupOperations;
    }

    @Override
    public final void onSupportChatData(ChatApi.SupportChatData supportChatData) {
        this.supportChatSession.onSupportChatData(supportChatData);
    }

    @Override
    public final void initialize(XmppSettingsSource chatPreferences, ChatApi chatApi, ContactLookup localContactHelper, NameResolver nameResolver, MessageTypeDetector chatConfiguration, XmppConfig xmppSession, ConnectionState chatConnectionState, XmppActionHandler xmppActionHandler, ChatSessionListener chatSessionListener, ConversationWrapperFactory conversationWrapperFactory, FeatureOptions featureOptions, ConnectionStatus connectionStatus, ChatDeviceInfo chatDeviceInfo) {
        // All thirteen collaborators are passed on as given; the delegate keeps none of them.
        this.chatSession.initialize(chatPreferences, chatApi, localContactHelper, nameResolver, chatConfiguration, xmppSession, chatConnectionState, xmppActionHandler, chatSessionListener, conversationWrapperFactory, featureOptions, connectionStatus, chatDeviceInfo);
    }

    @Override
    public final void connect() {
        this.chatSession.connect();
    }

    @Override
    public final void login() {
        this.chatSession.login();
    }

    @Override
    public final void logout() {
        this.chatSession.logout();
    }

    @Override
    public final boolean isActive() {
        // Without an argument, this asks about the whole session; the overload taking a
        // ConversationId asks about one conversation.
        return this.chatSession.isActive();
    }

    @Override
    public final void openConversation(ConversationId conversationId) {
        this.chatSession.openConversation(conversationId);
    }

    @Override
    public final void pause() {
        // login runs before the wrapped pause, on the same chatSession and in that order, each
        // time pause is called.
        login();
        this.chatSession.pause();
    }

    @Override
    public final void resume() {
        this.chatSession.resume();
    }

    @Override
    public final boolean sendTextMessage(ConversationId conversationId, String content) {
        return this.chatSession.sendTextMessage(conversationId, content);
    }

    @Override
    public final void setConversationOpen(ConversationId conversationId, boolean opened) {
        this.chatSession.setConversationOpen(conversationId, opened);
    }

    @Override
    public final void reset() {
        this.chatSession.reset();
    }

    @Override
    public final void markAsRead(ConversationId conversationId) {
        this.chatSession.markAsRead(conversationId);
    }

    @Override
    public final void setMuted(ConversationId conversationId, boolean muted) {
        this.chatSession.setMuted(conversationId, muted);
    }

    @Override
    public final void closeConversation(ConversationId conversationId) {
        this.chatSession.closeConversation(conversationId);
    }

    @Override
    public final ConversationWrapper getSession(ConversationId conversationId) {
        return this.chatSession.getSession(conversationId);
    }

    @Override
    public final boolean isActive(ConversationId conversationId) {
        return this.chatSession.isActive(conversationId);
    }

    @Override
    public final ConversationWrapper getSessionsByJids(Jid... jids) {
        // The varargs array is handed on as it is, so a call with no Jids passes an empty array.
        return this.chatSession.getSessionsByJids(jids);
    }

    @Override
    public final ConversationWrapper getSessionFor(ConversationId id, Jid jid) {
        return this.chatSession.getSessionFor(id, jid);
    }

    @Override
    public final ConversationWrapper getSessionByJid(Jid jid) {
        return this.chatSession.getSessionByJid(jid);
    }

    @Override
    public final Promise<Void, Throwable, Void> leaveGroup(ConversationId conversationId) {
        // login runs synchronously on chatSession before the group call starts. The returned
        // promise is the group target's own, so its result and failure come from there. If login
        // throws, the call stops before any promise exists.
        login();
        return this.promiseChatSession.leaveGroup(conversationId);
    }

    @Override
    public final Promise<Void, Throwable, Void> renameGroup(ConversationId conversationId, String newName) {
        // Same order as leaveGroup: login first, then the group call, whose promise is returned
        // unchanged.
        login();
        return this.promiseChatSession.renameGroup(conversationId, newName);
    }

    @Override
    public final Promise<Void, Throwable, Void> updateGroupInfo(ConversationId conversationId, String firstValue, String secondValue, String thirdValue, boolean flag) {
        login();
        // The three strings and the flag are passed on in the same order; the group target decides
        // what they mean.
        return this.promiseChatSession.updateGroupInfo(conversationId, firstValue, secondValue, thirdValue, flag);
    }

    @Override
    public final Promise<Void, Throwable, Void> muteGroup(ConversationId conversationId) {
        login();
        // Like the other group operations, this logs in before muting and returns the target's
        // promise.
        return this.promiseChatSession.muteGroup(conversationId);
    }

    @Override
    public final Promise<Void, Throwable, Void> archiveGroup(ConversationId conversationId) {
        login();
        return this.promiseChatSession.archiveGroup(conversationId);
    }

    @Override
    public final Promise<Void, Throwable, Void> inviteMembers(ConversationId conversationId, List<Jid> list) {
        login();
        return this.promiseChatSession.inviteMembers(conversationId, list);
    }

    @Override
    public final Promise<Void, Throwable, Void> setGroupTopic(ConversationId conversationId, String topic) {
        login();
        return this.promiseChatSession.setGroupTopic(conversationId, topic);
    }

    @Override
    public final void attachTag(ChatSession.ChatSessionTag chatSessionTag) {
        // Tags and callbacks are registered on the wrapped session, not kept here, so
        // removeListener also goes to that session.
        this.chatSession.attachTag(chatSessionTag);
    }

    @Override
    public final void removeListener(ChatSession.ChatSessionTag chatSessionTag) {
        this.chatSession.removeListener(chatSessionTag);
    }

    @Override
    public final void attachCallback(ChatSession.ChatSessionCallback chatSessionCallback) {
        this.chatSession.attachCallback(chatSessionCallback);
    }

    @Override
    public final String resolveName(MessageDeletionRequest request) {
        return this.chatSession.resolveName(request);
    }
}
