package com.elrefen.xmpp;

import com.elrefen.xmpp.data.Jid;

import java.util.List;
import java.util.Set;

/**
 * The requests the app puts on the XMPP action bus. The connection manager, ElrefenXmpp and its
 * plugins each handle the ones that concern them.
 */
public abstract class XmppAction {

    /** Open the connection to the server. */
    public static class Connect extends XmppAction {
        public final String host;
        public final int port;

        public Connect(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }

    /** Sign in on the open connection. */
    public static class Login extends XmppAction {
        public final String username;
        public final String password;

        public Login(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** Close the connection, keeping the session. */
    public static class Disconnect extends XmppAction {
    }

    /** End the session. */
    public static class Logout extends XmppAction {
    }

    /** Enter (true) or leave the low-communication state (away, private). */
    public static class SetLowCommState extends XmppAction {
        public final boolean enabled;

        public SetLowCommState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** Send one message: its text, the rich body's JSON and a thumbnail when it has one. */
    public static class SendMessage extends XmppAction {
        public final Jid jid;
        public final String body;
        public final String stanzaId;
        public final String richBody;
        public final String thumbnailUrl;
        public final boolean groupChat;
        public final boolean requestReceipt;

        public SendMessage(Jid jid, String body, String stanzaId, String richBody, String thumbnailUrl,
                           boolean groupChat, boolean requestReceipt) {
            this.jid = jid;
            this.body = body;
            this.stanzaId = stanzaId;
            this.richBody = richBody;
            this.thumbnailUrl = thumbnailUrl;
            this.groupChat = groupChat;
            this.requestReceipt = requestReceipt;
        }
    }

    /** Tell the other side that we are typing, or that we stopped. */
    public static class SetTyping extends XmppAction {
        public final Jid jid;
        public final boolean typing;

        public SetTyping(Jid jid, boolean typing) {
            this.jid = jid;
            this.typing = typing;
        }
    }

    /** Acknowledge that a message reached this device. */
    public static class SendRecipientDelivered extends XmppAction {
        public final Jid jid;
        public final String messageId;

        public SendRecipientDelivered(Jid jid, String messageId) {
            this.jid = jid;
            this.messageId = messageId;
        }
    }

    /** Acknowledge that the messages up to messageId were read. */
    public static class SendRecipientRead extends XmppAction {
        public final Jid jid;
        public final String messageId;
        public final boolean groupChat;

        public SendRecipientRead(Jid jid, String messageId, boolean groupChat) {
            this.jid = jid;
            this.messageId = messageId;
            this.groupChat = groupChat;
        }
    }

    /** Clear the history of a conversation on the server. */
    public static class ClearHistory extends XmppAction {
        public final Jid jid;
        public final boolean groupChat;

        public ClearHistory(Jid jid, boolean groupChat) {
            this.jid = jid;
            this.groupChat = groupChat;
        }
    }

    /** Delete messages of several conversations, under one request id. */
    public static class DeleteMessages extends XmppAction {
        public final String id;
        public final List<ConversationMessages> forEveryone;

        public DeleteMessages(String id, List<ConversationMessages> forEveryone) {
            this.id = id;
            this.forEveryone = forEveryone;
        }

        /** The messages to delete in one conversation, as of its last edition. */
        public static class ConversationMessages {
            public final Jid jid;
            public final String lastEditionTimestamp;
            public final List<Message> messages;

            public ConversationMessages(Jid jid, String lastEditionTimestamp, List<Message> messages) {
                this.jid = jid;
                this.lastEditionTimestamp = lastEditionTimestamp;
                this.messages = messages;
            }
        }

        /** One message, by its timestamp and its author. */
        public static class Message {
            public final String timestamp;
            public final String authorType;
            public final String authorId;

            public Message(String timestamp, String authorType, String authorId) {
                this.timestamp = timestamp;
                this.authorType = authorType;
                this.authorId = authorId;
            }
        }
    }

    /** Receive the presence and messages of a contact. */
    public static class FollowJid extends XmppAction {
        public final Jid jid;

        public FollowJid(Jid jid) {
            this.jid = jid;
        }
    }

    /** Stop receiving a contact's presence. */
    public static class UnfollowJid extends XmppAction {
        public final Jid jid;

        public UnfollowJid(Jid jid) {
            this.jid = jid;
        }
    }

    /** Create a group: its subject and first members' user ids, under a creation id the answer carries. */
    public abstract static class CreateRoom extends XmppAction {
        public final String creationId;
        public final String subject;
        public final List<String> participants;

        protected CreateRoom(String creationId, String subject, List<String> participants) {
            this.creationId = creationId;
            this.subject = subject;
            this.participants = participants;
        }
    }

    /** A group whose members all write. */
    public static class CreateVanillaRoom extends CreateRoom {
        public CreateVanillaRoom(String creationId, String subject, List<String> participants) {
            super(creationId, subject, participants);
        }
    }

    /** A group that belongs to a channel. */
    public static class CreateChannelRoom extends CreateRoom {
        public final String channelId;

        public CreateChannelRoom(String creationId, String subject, List<String> participants, String channelId) {
            super(creationId, subject, participants);
            this.channelId = channelId;
        }
    }

    /** Join a group under a nickname. */
    public static class JoinRoom extends XmppAction {
        public final Jid jid;
        public final String nickname;

        public JoinRoom(Jid jid, String nickname) {
            this.jid = jid;
            this.nickname = nickname;
        }
    }

    /** Listen to the stanzas of these groups. */
    public static class SubscribeRoomListeners extends XmppAction {
        public final Set<Jid> jids;

        public SubscribeRoomListeners(Set<Jid> jids) {
            this.jids = jids;
        }
    }

    /** Leave a group. */
    public static class LeaveRoom extends XmppAction {
        public final Jid jid;
        public final Jid user;

        public LeaveRoom(Jid jid, Jid user) {
            this.jid = jid;
            this.user = user;
        }
    }

    /** Close a group for everyone. */
    public static class CloseRoom extends XmppAction {
        public final Jid jid;
        public final Jid user;

        public CloseRoom(Jid jid, Jid user) {
            this.jid = jid;
            this.user = user;
        }
    }

    /** Delete a group. */
    public static class DeleteRoom extends XmppAction {
        public final Jid jid;

        public DeleteRoom(Jid jid) {
            this.jid = jid;
        }
    }

    /** Invite users into a group. */
    public static class InviteToRoom extends XmppAction {
        public final Jid jid;
        public final List<Jid> users;

        public InviteToRoom(Jid jid, List<Jid> users) {
            this.jid = jid;
            this.users = users;
        }
    }

    /** Ban a user from a group. */
    public static class BanFromRoom extends XmppAction {
        public final Jid jid;
        public final String user;

        public BanFromRoom(Jid jid, String user) {
            this.jid = jid;
            this.user = user;
        }
    }

    /** Rename a group. */
    public static class ChangeRoomSubject extends XmppAction {
        public final Jid jid;
        public final String subject;

        public ChangeRoomSubject(Jid jid, String subject) {
            this.jid = jid;
            this.subject = subject;
        }
    }

    /** Set a group's picture and data. */
    public static class ChangeRoomAvatar extends XmppAction {
        public final Jid jid;
        public final String avatarId;
        public final String avatarUrl;
        public final String groupData;
        public final boolean readOnly;

        public ChangeRoomAvatar(Jid jid, String avatarId, String avatarUrl, String groupData, boolean readOnly) {
            this.jid = jid;
            this.avatarId = avatarId;
            this.avatarUrl = avatarUrl;
            this.groupData = groupData;
            this.readOnly = readOnly;
        }
    }
}
