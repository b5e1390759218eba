package com.elrefen.xmpp;

import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.plugin.TypingStatus;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.util.Collections;
import java.util.List;


/**
 * The events that the XMPP stack posts on its event sink: what the server sent, and how the
 * connection goes. Each nested type carries what its handlers read.
 */
public final class XmppEvent {

    private XmppEvent() {
    }

    /** A chat, group or error message. jid is the conversation's counterpart. */
    public static final class MessageReceived {

        public enum Type { CHAT, GROUP, ERROR }

        public enum Status { NOTHING, OK, ERROR }

        public final Jid jid;
        public final String author;
        public final boolean fromMe;
        public final Status status;
        public final String body;
        public final String richBody;
        public final String thumbnailUrl;
        public final String messageId;
        /** The delay element's timestamp; null for a message that was not delayed. */
        public final String xmppTimestamp;
        public final String timestamp;
        public final Type type;
        public final boolean silent;
        public final boolean isRead;
        public final String title;
        public final String counterpartName;
        public final String authorType;
        public final boolean isDelayed;
        /** The sender asks for delivery and read receipts (the message carries the receipts request). */
        public final boolean receiptRequested;

        /** An error message: no status, rich body or extensions, stamped when received. */
        public MessageReceived(Jid jid, String author, boolean fromMe, String body, String messageId,
                String timestamp, Type type) {
            this(jid, author, fromMe, Status.NOTHING, body, null, null, messageId, null, type, false, false,
                    null, null, null, timestamp, false);
        }

        public MessageReceived(Jid jid, String author, boolean fromMe, Status status, String body, String richBody,
                String thumbnailUrl, String messageId, String xmppTimestamp, Type type, boolean silent,
                boolean readInDestination, String conversationName, String counterpartName, String authorType,
                boolean receiptRequested) {
            this(jid, author, fromMe, status, body, richBody, thumbnailUrl, messageId, xmppTimestamp, type, silent,
                    readInDestination, conversationName, counterpartName, authorType, xmppTimestamp, receiptRequested);
        }

        private MessageReceived(Jid jid, String author, boolean fromMe, Status status, String body, String richBody,
                String thumbnailUrl, String messageId, String xmppTimestamp, Type type, boolean silent,
                boolean readInDestination, String conversationName, String counterpartName, String authorType,
                String timestamp, boolean receiptRequested) {
            this.jid = jid;
            this.author = author;
            this.fromMe = fromMe;
            this.status = status;
            this.body = body;
            this.richBody = richBody;
            this.thumbnailUrl = thumbnailUrl;
            this.messageId = messageId;
            this.xmppTimestamp = xmppTimestamp;
            this.type = type;
            this.silent = silent;
            this.isRead = readInDestination;
            this.title = conversationName;
            this.counterpartName = counterpartName;
            this.authorType = authorType;
            this.timestamp = timestamp;
            this.isDelayed = xmppTimestamp != null;
            this.receiptRequested = receiptRequested;
        }
    }

    /** A receipt of a sent message. status: sent 0, delivered 1, read 2, delivery error -3. */
    public static final class MessageReceiptReceived {

        public enum Type { INDIVIDUAL, GROUP }

        public final Jid from;
        public final Jid to;
        public final Type type;
        public final String messageId;
        public final String timestamp;
        public final byte status;

        /** The server's "sent" receipt. */
        public MessageReceiptReceived(Jid from, Jid to, Type type, String messageId, String timestamp) {
            this(from, to, type, messageId, timestamp, (byte) 0);
        }

        public MessageReceiptReceived(Jid from, Jid to, Type type, String messageId, String timestamp, byte status) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.messageId = messageId;
            this.timestamp = timestamp;
            this.status = status;
        }
    }

    public static final class StatusChanged {
        public final ElrefenXmpp.XmppStatus status;

        public StatusChanged(ElrefenXmpp.XmppStatus status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return String.valueOf(status);
        }
    }

    /** The server did not answer the pings in time. */
    public static final class NetworkNotResponding {
    }

    /** The device came online; networkChanged when the change was reported at once. */
    public static final class ChatNetworkConnected {
        public final boolean networkChanged;

        public ChatNetworkConnected(boolean networkChanged) {
            this.networkChanged = networkChanged;
        }
    }

    /** The full jid that the server bound for this session. */
    public static final class JidReceived {
        public final Jid jid;

        public JidReceived(Jid jid) {
            this.jid = jid;
        }
    }

    /** The text of a notification element in a stanza that Smack could not parse. */
    public static final class NotificationReceived {
        public final String notification;

        public NotificationReceived(String notification) {
            this.notification = notification;
        }
    }

    public static final class TypingStatusReceived {
        public final Jid from;
        public final TypingStatus.CompositionState state;

        public TypingStatusReceived(Jid from, TypingStatus.CompositionState state) {
            this.from = from;
            this.state = state;
        }
    }

    public static final class PresenceReceived {
        public final Jid from;
        public final boolean available;
        public final boolean away;
        public final int priority;

        public PresenceReceived(Jid from, boolean available, boolean away, int priority) {
            this.from = from;
            this.available = available;
            this.away = away;
            this.priority = priority;
        }
    }

    /** A call's signalling could not be sent. */
    public static final class VoipSignalingError {
        public final String sessionId;

        public VoipSignalingError(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /** A message of the session failed. */
    public static final class FailedChatMessage {
        public final String sessionId;

        public FailedChatMessage(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /** The local user owns the room. */
    public static final class GroupOwner {
        public final Jid roomJid;

        public GroupOwner(Jid roomJid) {
            this.roomJid = roomJid;
        }
    }

    /** The server deleted messages of a request: per conversation, what and as of when. */
    public static final class DeletedMessages {
        public final String id;
        public final List<Conversation> messageIds;

        public DeletedMessages(String id, List<Conversation> messageIds) {
            this.id = id;
            this.messageIds = messageIds;
        }

        public static final class Conversation {
            public final String jid;
            public final boolean deleteAll;
            public final boolean refreshConversation;
            public final String lastEditionTimestamp;

            public Conversation(String jid, boolean deleteAll, boolean refreshConversation, String lastEditionTimestamp) {
                this.jid = jid;
                this.deleteAll = deleteAll;
                this.refreshConversation = refreshConversation;
                this.lastEditionTimestamp = lastEditionTimestamp;
            }
        }
    }

    /** A member of a room, as its presence tells. */
    public static final class Participant {
        public final Jid roomJid;
        public final Jid jid;
        public final String nickname;
        public final ElrefenMUC.Affiliation affiliation;

        public Participant(Jid roomJid, Jid jid, String nickname, ElrefenMUC.Affiliation affiliation) {
            this.roomJid = roomJid;
            this.jid = jid;
            this.nickname = nickname;
            this.affiliation = affiliation;
        }
    }

    /** A member of a room joined, left, was banned or changed ownership. */
    public static final class ParticipantModified {

        public enum Type { membershipGranted, membershipRevoked, ownershipGranted, ownershipRevoked, banned }

        public final Jid roomJid;
        public final Jid user;
        public final String resource;
        public final ElrefenMUC.Affiliation affiliation;
        public final Type type;
        public final Optional<Boolean> readOnly;

        public ParticipantModified(Jid roomJid, Jid user, String resource, ElrefenMUC.Affiliation affiliation, Type type,
                Optional<Boolean> readOnly) {
            this.roomJid = roomJid;
            this.user = user;
            this.resource = resource;
            this.affiliation = affiliation;
            this.type = type;
            this.readOnly = readOnly;
        }
    }

    /**
     * The answer to joining a room: on success the own affiliation and the members; on failure
     * whether to retry, or whether the room refuses this user.
     */
    public static final class GroupJoined {
        public final Jid jid;
        public final boolean success;
        public final ElrefenMUC.Affiliation affiliation;
        public final List<Participant> participants;
        public final boolean shouldRetry;
        public final boolean notAllowed;

        public GroupJoined(Jid jid, ElrefenMUC.Affiliation affiliation, List<Participant> participants) {
            this.jid = jid;
            this.success = true;
            this.affiliation = affiliation;
            this.participants = participants;
            this.shouldRetry = false;
            this.notAllowed = false;
        }

        public GroupJoined(Jid jid, ElrefenMUC.Affiliation affiliation) {
            this(jid, affiliation, Collections.<Participant>emptyList());
        }

        public GroupJoined(Jid jid, boolean shouldRetry, boolean notAllowed) {
            this.jid = jid;
            this.success = false;
            this.affiliation = ElrefenMUC.Affiliation.none;
            this.participants = null;
            this.shouldRetry = shouldRetry;
            this.notAllowed = notAllowed;
        }
    }

    /** The answer to creating a room: its jid and conversation id, or why it failed. */
    public static final class GroupCreated {

        public enum ErrorType { MaxRoomsCreated, UnknownError }

        public final String subject;
        public final boolean success;
        public final ErrorType error;
        public final Jid jid;
        public final String conversationId;

        public GroupCreated(String subject, ErrorType error) {
            this.subject = subject;
            this.success = false;
            this.error = error;
            this.jid = null;
            this.conversationId = null;
        }

        public GroupCreated(String subject, Jid jid, String conversationId) {
            this.subject = subject;
            this.success = true;
            this.error = null;
            this.jid = jid;
            this.conversationId = conversationId;
        }
    }

    /** This user left a room, or was kicked or banned from it. */
    public static final class GroupLeft {

        public enum Type { leave, kicked, banned }

        public final Jid roomJid;
        public final Type type;
        /** The room is left: the stack tells of a room only once this user is out of it, whatever the cause. */
        public final boolean success = true;

        public GroupLeft(Jid roomJid, Type type) {
            this.roomJid = roomJid;
            this.type = type;
        }
    }

    /** A room's subject; onJoin when it came with joining. */
    public static final class SubjectReceived {
        public final Jid roomJid;
        public final String subject;
        public final boolean fromMe;
        public final boolean onJoin;

        public SubjectReceived(Jid roomJid, String subject, boolean fromMe, boolean onJoin) {
            this.roomJid = roomJid;
            this.subject = subject;
            this.fromMe = fromMe;
            this.onJoin = onJoin;
        }
    }

    /** A room's picture; onJoin when it came with joining. */
    public static final class AvatarReceived {
        public final Jid roomJid;
        public final String avatarData;
        public final String photoUrl;
        public final String photoCoverUrl;
        public final boolean fromMe;
        public final boolean onJoin;
        /** A room's avatar notice is told only when the room sent one. */
        public final boolean success = true;

        public AvatarReceived(Jid roomJid, String avatarData, String photoUrl, String photoCoverUrl, boolean fromMe,
                boolean onJoin) {
            this.roomJid = roomJid;
            this.avatarData = avatarData;
            this.photoUrl = photoUrl;
            this.photoCoverUrl = photoCoverUrl;
            this.fromMe = fromMe;
            this.onJoin = onJoin;
        }
    }

    /** Who may join a room. */
    public static final class OpenLevelReceived {
        public final Jid roomJid;
        public final int openLevel;

        public OpenLevelReceived(Jid roomJid, int openLevel) {
            this.roomJid = roomJid;
            this.openLevel = openLevel;
        }
    }

    /** An invitation into a room. */
    public static final class InvitationReceived {
        public final Jid roomJid;

        public InvitationReceived(Jid roomJid) {
            this.roomJid = roomJid;
        }
    }

    /** The answer to this user's invitation into a room; error none when the invitation was declined. */
    public static final class InvitationDeclined {

        public enum Error { none }

        public final Jid roomJid;
        public final Error error;

        public InvitationDeclined(Jid roomJid, Error error) {
            this.roomJid = roomJid;
            this.error = error;
        }
    }

    /** The answer to inviting users into a room: none, or why they could not be invited. */
    public static final class InvitationCompleted {

        public enum Error { none, MaxUsersExceeded, AlreadyInvited }

        public final Jid roomJid;
        public final Error error;

        public InvitationCompleted(Jid roomJid, Error error) {
            this.roomJid = roomJid;
            this.error = error;
        }
    }

    /** The answer to deleting a room. */
    public static final class DeleteGroup {
        public final Jid jid;
        public final boolean success;

        public DeleteGroup(Jid jid, boolean success) {
            this.jid = jid;
            this.success = success;
        }
    }
}
