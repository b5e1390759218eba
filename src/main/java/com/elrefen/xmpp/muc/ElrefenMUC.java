package com.elrefen.xmpp.muc;

import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.data.Jid;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.packet.MUCAdmin;
import org.jivesoftware.smackx.muc.packet.MUCItem;

import unnamed.CreateGroupIq;
import unnamed.DeleteGroupIq;
import unnamed.EventSink;
import unnamed.JidParts;
import unnamed.LogFacade;
import unnamed.MucRoom;
import unnamed.XmppPlugin;

/**
 * The group chats (XEP-0045 rooms) of the connection: runs the room requests of the action bus
 * and posts what the rooms answer as XmppEvents. Rooms are kept by their name.
 */
public final class ElrefenMUC extends XmppPlugin {

    /** A user's standing in a room. */
    public enum Affiliation { owner, admin, member, none, outcast }

    private static final String TAG = "ElrefenMUC";

    public final Map<String, MucRoom> rooms = new ConcurrentHashMap<>();

    private ElrefenMUC(XMPPConnection connection, EventSink eventBus) {
        super(connection, eventBus);
        registerWithBus();
    }

    public static ElrefenMUC create(XMPPConnection connection, EventSink eventBus) {
        return new ElrefenMUC(connection, eventBus);
    }

    @Override
    protected XmppPlugin start() {
        for (MucRoom room : rooms.values()) {
            room.registerListeners();
        }
        return this;
    }

    /** This user's nickname in every room: the node of its jid. */
    public String getNickname() {
        return JidParts.getNode(connection.getUser());
    }

    public void addRoom(MucRoom room) {
        rooms.put(room.roomJid.getName(), room);
    }

    /** Posts a room's event; answer tells an answer to a request from a room's own notice. */
    public void postEvent(Object event, boolean answer) {
        LogFacade.info(TAG, (answer ? "answer " : "notice ") + event.getClass().getSimpleName());
        eventBus.postError(event);
    }

    public void postReceipt(Object receipt, boolean answer) {
        postEvent(receipt, answer);
    }

    private MucRoom room(Jid jid) {
        MucRoom room = rooms.get(jid.getName());
        if (room == null) {
            room = new MucRoom(this, jid);
            addRoom(room);
            room.registerListeners();
        }
        return room;
    }

    @Subscribe
    public void joinRoom(XmppAction.JoinRoom action) {
        room(action.jid).join();
    }

    @Subscribe
    public void subscribeRoomListeners(XmppAction.SubscribeRoomListeners action) {
        for (Jid jid : action.jids) {
            room(jid);
        }
    }

    @Subscribe
    public void createRoom(XmppAction.CreateRoom action) {
        List<String> userIds = action.participants;
        CreateGroupIq request = action instanceof XmppAction.CreateChannelRoom
                ? new CreateGroupIq(action.subject, userIds, com.elrefen.chat.data.domain.GroupType.CHANNEL,
                        ((XmppAction.CreateChannelRoom) action).channelId)
                : new CreateGroupIq(action.subject, userIds, com.elrefen.chat.data.domain.GroupType.VANILLA);
        request.setTo(JidParts.getDomain(connection.getUser()));
        // The answer is told under the creation id (GroupCreatedHandler matches it with the creation).
        new MucRoom(this).onCreated(action.creationId, request);
    }

    /**
     * Leaves the group: the room stays heard, so that its answer, this user's presence with no affiliation, reaches it
     * and it tells the group left (MucRoom).
     */
    @Subscribe
    public void leaveRoom(XmppAction.LeaveRoom action) {
        room(action.jid);
        Presence leave = new Presence(Presence.Type.unavailable);
        leave.setTo(action.jid.getBare() + "/" + getNickname());
        send(leave);
    }

    @Subscribe
    public void deleteRoom(XmppAction.DeleteRoom action) {
        DeleteGroupIq request = new DeleteGroupIq(action.jid.getBare());
        request.setTo(JidParts.getDomain(connection.getUser()));
        send(request);
    }

    /**
     * Takes a user out of a room for good (XEP-0045 ban: the user's affiliation becomes outcast). The user, known by
     * id, is addressed as the app addresses users by id (Jid.forXmpp on the chat's domain, as ConversationId.toJid).
     */
    @Subscribe
    public void banFromRoom(XmppAction.BanFromRoom action) {
        MUCAdmin request = new MUCAdmin();
        request.setType(IQ.Type.set);
        request.setTo(action.jid.getBare());
        request.addItem(new MUCItem(MUCAffiliation.outcast, Jid.forXmpp(action.user, JidParts.getDomain(connection.getUser())).getBare()));
        send(request);
    }

    /**
     * Adds users to a room: the room is members-only, so they are made members (XEP-0045 membership grant,
     * the member list's counterpart of the ban), each at the address the invitation names.
     */
    @Subscribe
    public void inviteToRoom(XmppAction.InviteToRoom action) {
        MUCAdmin request = new MUCAdmin();
        request.setType(IQ.Type.set);
        request.setTo(action.jid.getBare());
        for (Jid user : action.users) {
            request.addItem(new MUCItem(MUCAffiliation.member, user.getBare()));
        }
        send(request);
    }

    @Subscribe
    public void changeRoomSubject(XmppAction.ChangeRoomSubject action) {
        Message message = new Message(action.jid.getBare(), Message.Type.groupchat);
        message.setSubject(action.subject);
        send(message);
    }

    private void send(Stanza stanza) {
        try {
            connection.sendStanza(stanza);
        } catch (Exception e) {
            LogFacade.error(TAG, "Room request not sent: " + stanza.toXML(), e);
        }
    }
}
