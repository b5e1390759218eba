package com.elrefen.chat.bus;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.commons.concurrent.BusPostableItem;

import java.util.Collections;
import java.util.List;

/**
 * What the chat core tells the app: connection, conversations, groups, messages. Every event goes
 * to the chat domain, on the main thread, where its screens hear it (their subscribers touch views, as
 * the first commit's GroupConversation posts its events with the bus's main-thread call).
 */
public abstract class ChatEvent implements BusPostableItem {

    @Override
    public Affinity getAffinity() {
        return Affinity.MAIN_THREAD;
    }

    @Override
    public final DomainList getDomains() {
        return CHAT_DOMAINS;
    }

    /** The chat is logging in. */
    public static final class ChatLogging extends ChatEvent {
    }

    /** The chat is logged in. */
    public static final class ChatLogged extends ChatEvent {
    }

    /** The login failed. */
    public static final class ChatLoggingError extends ChatEvent {
    }

    /** The user logged out of the chat. */
    public static final class ChatLoggedOut extends ChatEvent {
    }

    /** The XMPP connection is being opened. */
    public static final class ChatXMPPConnecting extends ChatEvent {
    }

    /** The XMPP connection is open. */
    public static final class ChatXMPPConnected extends ChatEvent {
    }

    /** The chat is disconnected. */
    public static final class ChatDisconnected extends ChatEvent {
    }

    /** The user came back to the app. */
    public static final class UserActive extends ChatEvent {
    }

    /** The user left the app: disconnect after delaySeconds when push can wake the chat. */
    public static final class UserInactive extends ChatEvent {
        public final boolean disconnectWhenInactive;
        public final int delaySeconds;

        public UserInactive(boolean disconnectWhenInactive, int delaySeconds) {
            this.disconnectWhenInactive = disconnectWhenInactive;
            this.delaySeconds = delaySeconds;
        }
    }

    /** The user saw the notifications. */
    public static final class MarkNotificationsSeen extends ChatEvent {
    }

    /** The conversation previews changed. */
    public static final class PreviewDataModified extends ChatEvent {
    }

    /** The server answered a message deletion request. */
    public static final class DeletedMessages extends ChatEvent {
        public final unnamed.MessageDeletionResponse response;

        public DeletedMessages(unnamed.MessageDeletionResponse response) {
            this.response = response;
        }
    }

    /** A conversation was created or deleted. */
    public static final class ConversationCreatedOrDeleted extends ChatEvent {
    }

    /** The members of a group changed. */
    public static final class ParticipantsChanged extends ChatEvent {
    }

    /** A conversation changed; changeType tells what, 0 for anything. */
    public static final class ConversationModified extends ChatEvent {
        public final ConversationId conversationId;
        public final byte changeType;

        public ConversationModified(ConversationId conversationId, byte changeType) {
            this.conversationId = conversationId;
            this.changeType = changeType;
        }

        public ConversationModified(ConversationId conversationId) {
            this(conversationId, (byte) 0);
        }
    }

    /** A change of a conversation failed. */
    public static final class ConversationModificationError extends ChatEvent {
        public final ConversationId conversationId;

        public ConversationModificationError(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** A support conversation was closed. */
    public static final class ConversationClosed extends ChatEvent {
        public final ConversationId conversationId;

        public ConversationClosed(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** The history of a conversation was cleared. */
    public static final class ClearHistory extends ChatEvent {
        public final ConversationId conversationId;

        public ClearHistory(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** The presence of a conversation's counterpart changed. */
    public static final class PresenceChanged extends ChatEvent {
        public final ConversationId conversationId;

        public PresenceChanged(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** The notification of a conversation is to go. */
    public static final class RemoveChatNotification extends ChatEvent {
        public final ConversationId conversationId;

        public RemoveChatNotification(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** A group's picture changed. */
    public static final class AvatarChanged extends ChatEvent {
        public final ConversationId conversationId;

        public AvatarChanged(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** Setting a group's picture failed. */
    public static final class AvatarChangedError extends ChatEvent {
        public final ConversationId conversationId;

        public AvatarChangedError(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** A message of a conversation arrived. */
    public static final class MessageReceived extends ChatEvent {
        public final ConversationId conversationId;

        public MessageReceived(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** A receipt of a conversation's message arrived. */
    public static final class MessageRecipientReceived extends ChatEvent {
        public final ConversationId conversationId;

        public MessageRecipientReceived(ConversationId conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** What is known about message authors changed. */
    public static final class AuthorMetadataUpdated extends ChatEvent {
    }

    /** The counterpart started or stopped typing. */
    public static final class TypingStatusReceived extends ChatEvent {
        public final ConversationId conversationId;
        public final boolean typing;

        public TypingStatusReceived(ConversationId conversationId, boolean typing) {
            this.conversationId = conversationId;
            this.typing = typing;
        }
    }

    /** A group's subject changed. */
    public static final class SubjectChanged extends ChatEvent {
        public final ConversationId conversationId;
        public final String subject;

        public SubjectChanged(ConversationId conversationId, String subject) {
            this.conversationId = conversationId;
            this.subject = subject;
        }
    }

    /** A group became read-only or writable. */
    public static final class IsReadOnlyChanged extends ChatEvent {
        public final ConversationId conversationId;
        public final boolean isReadOnly;

        public IsReadOnlyChanged(ConversationId conversationId, boolean isReadOnly) {
            this.conversationId = conversationId;
            this.isReadOnly = isReadOnly;
        }
    }

    /** The user became or stopped being a member of a group. */
    public static final class UserIsMemberChanged extends ChatEvent {
        public final ConversationId conversationId;
        public final boolean userIsMember;

        public UserIsMemberChanged(ConversationId conversationId, boolean userIsMember) {
            this.conversationId = conversationId;
            this.userIsMember = userIsMember;
        }
    }

    /** The user left a group; success tells whether the server agreed. */
    public static final class GroupLeft extends ChatEvent {
        public final ConversationId conversationId;
        public final boolean success;

        public GroupLeft(ConversationId conversationId, boolean success) {
            this.conversationId = conversationId;
            this.success = success;
        }
    }

    /** Inviting into a group failed; errorCode tells why. */
    public static final class InvitationFailure extends ChatEvent {
        public final ConversationId conversationId;
        public final int errorCode;

        public InvitationFailure(ConversationId conversationId, int errorCode) {
            this.conversationId = conversationId;
            this.errorCode = errorCode;
        }
    }

    /** A conversation was muted or unmuted. */
    public static final class ConversationMuteUpdated extends ChatEvent {
        public final boolean muted;
        public final ConversationId conversationId;

        public ConversationMuteUpdated(boolean muted, ConversationId conversationId) {
            this.muted = muted;
            this.conversationId = conversationId;
        }
    }

    /** Muting a conversation until unmuteTimestamp (0 forever) succeeded or not. */
    public static final class ConversationMuted extends ChatEvent {
        public final boolean muted;
        public final ConversationId conversationId;
        public final long unmuteTimestamp;

        public ConversationMuted(boolean muted, ConversationId conversationId, long unmuteTimestamp) {
            this.muted = muted;
            this.conversationId = conversationId;
            this.unmuteTimestamp = unmuteTimestamp;
        }
    }

    /** A group's data as the server lists it (success), or a placeholder when the listing failed. */
    public static final class GroupDataReceived extends ChatEvent {
        public final GroupData groupData;
        public final boolean success;

        public GroupDataReceived(GroupData groupData, boolean success) {
            this.groupData = groupData;
            this.success = success;
        }
    }

    /** Unmuting a conversation succeeded or not. */
    public static final class ConversationUnMuted extends ChatEvent {
        public final boolean muted;
        public final ConversationId conversationId;

        public ConversationUnMuted(boolean muted, ConversationId conversationId) {
            this.muted = muted;
            this.conversationId = conversationId;
        }
    }

    /** Messages wait for the connection to be sent. */
    public static final class MessageMarkedAsPendingToDelivery extends ChatEvent {
        public final int count;

        public MessageMarkedAsPendingToDelivery(int count) {
            this.count = count;
        }

        /** One message that the user sends while the chat is not logged in (ConversationMessageSender). */
        public MessageMarkedAsPendingToDelivery() {
            this(1);
        }
    }

    /** The user sends a message. */
    public static final class OutgoingMessage extends ChatEvent {
        public final ChatMessage message;

        public OutgoingMessage(ChatMessage message) {
            this.message = message;
        }
    }

    /** The server sent a notification. */
    public static final class NotificationReceived extends ChatEvent {
        public final String notification;

        public NotificationReceived(String notification) {
            this.notification = notification;
        }
    }



    /** An audio clip was uploaded under key (body its url, richBody its payload) or failed. */
    public static final class AudioClipUploaded extends ChatEvent {
        public final boolean success;
        public final ConversationId conversationId;
        public final String messageId;
        public final String key;
        public final String body;
        public final String richBody;

        public AudioClipUploaded(boolean success, ConversationId conversationId, String messageId, String key, String body, String richBody) {
            this.success = success;
            this.conversationId = conversationId;
            this.messageId = messageId;
            this.key = key;
            this.body = body;
            this.richBody = richBody;
        }
    }

    /** An audio message was played: its length as the player measured it. */
    public static final class AudioClipPlaybackProgress extends ChatEvent {
        public final String messageId;
        public final int length;

        public AudioClipPlaybackProgress(String messageId, int length) {
            this.messageId = messageId;
            this.length = length;
        }
    }

    /** A photo was uploaded (body its url, richBody its payload) or failed. */
    public static final class PhotoUploaded extends ChatEvent {
        public final boolean success;
        public final boolean networkError;
        public final ConversationId conversationId;
        public final String body;
        public final String richBody;
        public final String messageId;

        public PhotoUploaded(boolean success, boolean networkError, ConversationId conversationId, String body, String richBody, String messageId) {
            this.success = success;
            this.networkError = networkError;
            this.conversationId = conversationId;
            this.body = body;
            this.richBody = richBody;
            this.messageId = messageId;
        }
    }

    /** Creating a group failed. */
    public static final class GroupCreationError extends ChatEvent {

        public enum ErrorType { MAX_ROOMS_CREATED, UNKNOWN_ERROR }

        public final ErrorType reason;

        public GroupCreationError(ErrorType reason) {
            this.reason = reason;
        }

        /** The creation's screen tells it (GroupCreationSummaryPresenter): on the main thread. */
        @Override
        public Affinity getAffinity() {
            return Affinity.MAIN_THREAD;
        }
    }

    /** The group being created is on the server and in the store (GroupCreationFlowSynchronizer). */
    public static final class GroupCreated extends ChatEvent {
        public final unnamed.GroupConversationWrapper groupConversation;

        public GroupCreated(unnamed.GroupConversationWrapper groupConversation) {
            this.groupConversation = groupConversation;
        }

        /** The creation's screen opens the group's chat (GroupCreationSummaryPresenter): on the main thread. */
        @Override
        public Affinity getAffinity() {
            return Affinity.MAIN_THREAD;
        }
    }

    /** A page of a conversation's history arrived, or could not be had. */
    public static final class HistoryFetched extends ChatEvent {
        public final ConversationId conversationId;
        public final List<ChatMessage> messages;
        public final boolean success;
        public final boolean isNewer;
        public final boolean hasMore;
        public final String lastEditionTimestamp;
        public final boolean isFirstReply;

        public HistoryFetched(ConversationId conversationId) {
            this(conversationId, Collections.<ChatMessage>emptyList(), false, false, false, null, false);
        }

        public HistoryFetched(ConversationId conversationId, List<ChatMessage> messages, boolean success,
                boolean isNewer, boolean hasMore, String lastEditionTimestamp, boolean isFirstReply) {
            this.conversationId = conversationId;
            this.messages = messages;
            this.success = success;
            this.isNewer = isNewer;
            this.hasMore = hasMore;
            this.lastEditionTimestamp = lastEditionTimestamp;
            this.isFirstReply = isFirstReply;
        }
    }

    /** A push told of a new message while the chat was not connected. */
    public static final class PushReceived extends ChatEvent {
        public final ConversationId conversationId;
        public final Jid jid;
        public final String xmppTimestamp;
        public final String body;
        public final String author;
        public final AuthorType authorType;
        public final String counterpartName;
        public final boolean muted;
        public final String notificationType;
        public final String type;
        public final String conversationType;
        public final String richBody;
        public final String title;

        public PushReceived(ConversationId conversationId, Jid jid, String xmppTimestamp, String body, String author,
                AuthorType authorType, String counterpartName, boolean muted, String notificationType, String type,
                String conversationType, String richBody, String title) {
            this.conversationId = conversationId;
            this.jid = jid;
            this.xmppTimestamp = xmppTimestamp;
            this.body = body;
            this.author = author;
            this.authorType = authorType;
            this.counterpartName = counterpartName;
            this.muted = muted;
            this.notificationType = notificationType;
            this.type = type;
            this.conversationType = conversationType;
            this.richBody = richBody;
            this.title = title;
        }

        /** Whether the push is of this conversation type ("1v1", "group", "msisdn", "alphanumeric"). */
        public boolean hasType(String conversationType) {
            return conversationType.equals(this.conversationType);
        }
    }

    /**
     * A message came into a conversation that the app is not showing: its notification, with the
     * conversation's unread messages, the last one's author and the sender's name.
     */
    public static final class ChatMessageNotification extends ChatEvent {
        public final ConversationId conversationId;
        public final Jid jid;
        public final unnamed.MessageAuthor author;
        public final String authorName;
        public final boolean soundEnabled;
        public final List<ChatMessage> unreadMessages;

        public ChatMessageNotification(ConversationId conversationId, Jid jid, unnamed.MessageAuthor author,
                String authorName, boolean soundEnabled, List<ChatMessage> unreadMessages) {
            this.conversationId = conversationId;
            this.jid = jid;
            this.author = author;
            this.authorName = authorName;
            this.soundEnabled = soundEnabled;
            this.unreadMessages = unreadMessages;
        }
    }
}
