/*
 * Contract for a chat session that extends ConversationSessionRegistry. It is set up through
 * initialize with its settings, API and helper objects. It is then driven through connect, login,
 * logout, pause, resume and reset, and it opens conversations, marks them open or closed, and
 * sends text to them. Callbacks and tags can be attached to it.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;

public interface ChatSession extends ConversationSessionRegistry {
    void attachCallback(ChatSessionCallback chatSessionCallback);

    void attachTag(ChatSessionTag chatSessionTag);

    /** The tag is no longer told of the session's events (attachTag's undo). */
    void removeListener(ChatSessionTag chatSessionTag);

    void connect();

    void initialize(XmppSettingsSource chatConfig, ChatApi chatApi, ContactLookup contactLookup, NameResolver nameResolver, MessageTypeDetector messageTypeDetector, XmppConfig sessionData, ConnectionState connectionState, XmppActionHandler xmppActionHandler, ChatSessionListener chatSessionListener, ConversationWrapperFactory conversationWrapperFactory, FeatureOptions featureOptions, ConnectionStatus connectionStatus, ChatDeviceInfo chatDeviceInfo);

    boolean isActive();

    void login();

    void logout();

    void openConversation(ConversationId conversationId);

    void pause();

    void reset();

    void resume();

    String resolveName(MessageDeletionRequest messageDeletionRequest);

    boolean sendTextMessage(ConversationId conversationId, String message);

    void setConversationOpen(ConversationId conversationId, boolean open);

    public interface ChatSessionCallback {
        /**
         * Called when the session reports that it is ready.
         */
        void onSessionReady();
    }

    /**
     * Empty marker type that attachTag and removeListener accept. Tags that need events extend it,
     * as Listener does.
     */
    public interface ChatSessionTag {
    }

    /**
     * A tag that is told of the first sync and of a failed refresh.
     */
    public interface Listener extends ChatSessionTag {
        void onFirstSync();

        void onRefreshFailed();
    }
}
