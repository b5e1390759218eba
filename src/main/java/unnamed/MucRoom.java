/*
 * Tracks one multi-user chat room on an XMPP connection: joining it, creating it, and turning its
 * stanzas into XmppEvent posts on the given ElrefenMUC. registerListeners installs one sync
 * listener, filtered by the room's JID, that dispatches presences, subjects, avatars and
 * open-level messages to the on* handlers. Presences update the participants map, keyed by
 * nickname. Until our own presence with status 110 arrives, they only fill the map; then onJoined
 * sets joined and publishes the whole map. join and onCreated send a request through StanzaRequest
 * and block for the reply, and cleanup detaches the listener and resets the join state.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.muc.packet.MUCInitialPresence;
import org.jivesoftware.smackx.muc.packet.MUCUser;

public final class MucRoom {
  public final ElrefenMUC muc;
  /**
   * Matches stanzas from this room. It is null until registerListeners runs, and
   * isSelfJoinResponse depends on it.
   */
  private StanzaFilter roomFilter;
  private final StanzaUtils helper;
  /**
   * Latest presence of each occupant, keyed by nickname. The previous entry supplies the
   * affiliation that a new presence is compared against.
   */
  private final Map<String, Presence> participants;
  //region Listeners
  private StanzaListener avatarListener;
  private StanzaListener openLevelListener;
  private StanzaListener presenceListener;
  private StanzaListener subjectListener;
  /**
   * Routes each stanza of the room to the listener of its kind
   */
  private final StanzaListener stanzaListener = new StanzaListener() {
    @Override
    public final void processPacket(Stanza packet) throws SmackException.NotConnectedException {
      // The checks run in this order and the first match wins. A groupchat message carrying both
      // an avatar and a subject therefore reaches only onAvatar. Messages that match none of the
      // filters are ignored.
      if (presenceFilter.accept(packet)) {
        presenceListener.processPacket(packet);
      } else if (avatarFilter.accept(packet)) {
        avatarListener.processPacket(packet);
      } else if (subjectFilter.accept(packet)) {
        subjectListener.processPacket(packet);
      } else if (openLevelFilter.accept(packet)) {
        openLevelListener.processPacket(packet);
      }
    }
  };
  public Jid roomJid;
  public boolean joined;
  private ElrefenMUC.Affiliation affiliation;
  //region Filters
  private static final StanzaFilter presenceFilter = new StanzaTypeFilter(Presence.class);
  private static final StanzaFilter subjectFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, stanza -> {
    return ((Message) stanza).getSubject() != null;
  });
  /**
   * AndFilter stops at the first filter that rejects, so the cast to Message happens only for
   * groupchat messages. The same holds for the other two message filters.
   */
  private static final StanzaFilter avatarFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, stanza -> {
    StanzaUtils helper = new StanzaUtils();
    return helper.getAvatarExtension((Message) stanza) != null;
  });
  private static final StanzaFilter openLevelFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, stanza -> {
    StanzaUtils helper = new StanzaUtils();
    return helper.getOpenLevelExtension((Message) stanza) != null;
  });

  //endregion
  public MucRoom(ElrefenMUC elrefenMUC) {
    helper = new StanzaUtils();
    participants = new ConcurrentHashMap<>();
    // A new room starts not joined and without an affiliation; cleanup restores this same state.
    joined = false;
    affiliation = ElrefenMUC.Affiliation.none;
    muc = elrefenMUC;
  }

  public MucRoom(ElrefenMUC taggedUp, Jid jid) {
    this(taggedUp);
    roomJid = jid;
    roomJid.normalize();
  }

  public final void registerListeners() {
    // The handlers are bound here, and the listener is added to the connection only at this point,
    // so stanzas for the room are ignored until this runs. join must be called after it, because
    // isSelfJoinResponse uses roomFilter.
    roomFilter = new FromJidFilter(roomJid.getName());
    avatarListener = this::onAvatar;
    presenceListener = this::onPresence;
    subjectListener = this::onSubject;
    openLevelListener = this::onOpenLevel;
    LogFacade.info("Room",
        "Created main filter for " + this.roomJid.getBare() + " : " + muc.connection.getStreamId());
    muc.connection.addSyncStanzaListener(stanzaListener, roomFilter);
  }

  /**
   * Somebody has changed their presence
   */
  private void onPresence(Stanza stanza) {
    Presence presence = (Presence) stanza;
    Jid jid = StanzaUtils.getMucJid(presence);
    String nickname = JidParts.getResource(presence.getFrom());
    String room = getRoomAddress();
    MUCUser mucInfo = StanzaUtils.getMucUserExtension(presence);
    Optional<Boolean> infoStatus = StanzaUtils.getInfoExtension(
        presence).flatMap(MucRoom::readOnlyOptional);
    LogFacade.info("Room",
        "Received presence from " + nickname + " in room " + room + " muc: " + mucInfo + " type: "
            + presence.getType().name());
    // Self is recognized when our nickname matches the resource of the sender, which is the
    // occupant's name in the room.
    boolean self = this.muc.getNickname().equals(nickname);
    // Error presences never change the participant map. Only the three condition texts below are
    // acted on, and they are compared without regard to case.
    if (presence.getType() == Presence.Type.error) {
      LogFacade.info("Room", "Error presence for " + nickname);
      if (presence.getError() != null) {
        if (presence.getError().getConditionText().equalsIgnoreCase("Banned")) {
          notifyLeft(XmppEvent.GroupLeft.Type.banned);
        } else if (presence.getError().getConditionText().equalsIgnoreCase("NotInvited")) {
          notifyLeft(XmppEvent.GroupLeft.Type.kicked);
        } else if (presence.getError().getConditionText().equalsIgnoreCase("AlreadyJoined")) {
          LogFacade.info("Room", "Attempted to join a room that was already joined");
        }
      }
      return;
    }
    // The affiliation comes from the item of this presence's MUC user extension.
    ElrefenMUC.Affiliation affiliation = StanzaUtils.toAffiliation(mucInfo.getItem().getAffiliation());
    XmppEvent.ParticipantModified.Type type = null;
    // For a known nickname, only these transitions produce events: member to owner, owner to
    // member, and loss of membership. A repeated owner presence produces none, a repeated member
    // presence only one that carries the read-only info.
    if (participants.containsKey(nickname)) {
      // put replaces the stored presence and returns the previous one, whose affiliation decides
      // the transition.
      Presence lastPresence = participants.put(nickname, presence);
      ElrefenMUC.Affiliation lastAffiliation = StanzaUtils.getMucAffiliation(lastPresence);
      switch (affiliation) {
        // Example: an occupant stored as member arrives as owner. For another occupant this yields
        // ownershipGranted. For ourselves, a GroupOwner event is posted at once, whether or not
        // the room is joined.
        case owner:
          if (lastAffiliation.equals(ElrefenMUC.Affiliation.member)) {
            if (self) {
              muc.postEvent(new XmppEvent.GroupOwner(roomJid), false);
            } else {
              type = XmppEvent.ParticipantModified.Type.ownershipGranted;
            }
          }
          break;
        // On loss of membership, our own presence leads to a left event and keeps its map entry,
        // while another occupant is removed from the map.
        case none:
        case outcast:
          if (self) {
            leaveByPresence(presence);
          } else {
            participants.remove(nickname);
            type = XmppEvent.ParticipantModified.Type.membershipRevoked;
          }
          break;
        case member:
          if (lastAffiliation.equals(ElrefenMUC.Affiliation.owner)) {
            if (self) {
              LogFacade.info("Room", "User lost ownership of the room " + roomJid);
            } else {
              type = XmppEvent.ParticipantModified.Type.ownershipRevoked;
            }
          } else if (!lastAffiliation.equals(ElrefenMUC.Affiliation.member) || infoStatus.isPresent()) {
            // A member presence that follows a member presence yields membershipGranted only when
            // it carries info, so the read-only status reaches listeners.
            type = XmppEvent.ParticipantModified.Type.membershipGranted;
          }
          break;
      }
      // No participant events are posted before the join completes. Those presences only fill the
      // map, which onJoined then reports all at once.
      if (this.joined && type != null) {
        if (!self) {
          muc.postEvent(
              new XmppEvent.ParticipantModified(roomJid, jid, nickname, affiliation, type, infoStatus),
              false);
        } else {
          LogFacade.info("Room", "Received self presence when joined");
        }
      }
    } else if ((affiliation == ElrefenMUC.Affiliation.none || affiliation == ElrefenMUC.Affiliation.outcast) && self) {
      // For an unknown nickname, our own presence without membership means leaving, whatever the
      // value of joined.
      leaveByPresence(presence);
    } else {
      participants.put(nickname, presence);
      // In MUC, status 110 marks a presence about the receiving occupant itself, and here it
      // completes the join. Our entry is already in the map at this point, so the GroupJoined list
      // includes us.
      if (self && hasStatus(presence, "110")) {
        this.affiliation = affiliation;
        onJoined();
      } else if (this.joined && !self) {
        muc.postEvent(new XmppEvent.ParticipantModified(
            this.roomJid, jid, nickname, affiliation,
            XmppEvent.ParticipantModified.Type.membershipGranted, infoStatus), false);
      }
    }
  }

  private void leaveByPresence(Presence presence) {
    // In MUC, status 321 marks a removal caused by an affiliation change, reported here as kicked.
    // Any other loss of membership counts as a plain leave.
    notifyLeft(hasStatus(presence, "321") ? XmppEvent.GroupLeft.Type.kicked : XmppEvent.GroupLeft.Type.leave);
  }

  /**
   * Marks the room as joined and publishes the known participants
   */
  private void onJoined() {
    LogFacade.info("Room", "Joined " + roomJid);
    this.joined = true;
    XmppEvent.GroupJoined event;
    // Each stored presence becomes a Participant with the real JID, the nickname taken from the
    // sender's resource, and the affiliation. An empty map yields the event without a list.
    if (!participants.isEmpty()) {
      List<XmppEvent.Participant> presences = new ArrayList<>(participants.size());
      for (Presence presence : participants.values()) {
        presences.add(
            new XmppEvent.Participant(roomJid, StanzaUtils.getMucJid(presence),
                JidParts.getResource(presence.getFrom()),
                StanzaUtils.getMucAffiliation(presence)));
      }
      event = new XmppEvent.GroupJoined(roomJid, affiliation, presences);
    } else {
      event = new XmppEvent.GroupJoined(roomJid, affiliation);
    }
    LogFacade.info("Room", "Joined " + this.roomJid + ", participants size: "
        + (event.participants != null ? event.participants.size() : "0"));
    this.muc.postEvent(event, true);
  }

  private void onSubject(Stanza stanza) {
    String text = ((Message) stanza).getSubject();
    LogFacade.info("Room", "Subject received " + text);
    // The stanza id set_subject_on_join distinguishes a subject sent as part of joining from a
    // later change.
    this.muc.postEvent(
        new XmppEvent.SubjectReceived(
            roomJid, text, false, stanza.getStanzaId().equals("set_subject_on_join")), false);
  }

  private void onAvatar(Stanza stanza) {
    LogFacade.info("Room", "Avatar received");
    AvatarElement avatarElement = StanzaUtils.getAvatarExtension((Message) stanza);
    // Uses the same id convention as onSubject, with set_avatar_on_join.
    muc.postEvent(new XmppEvent.AvatarReceived(roomJid, avatarElement.avatarData, null, null,
        false, stanza.getStanzaId().equals("set_avatar_on_join")), false);
  }

  private void onOpenLevel(Stanza stanza) {
    OpenLevelElement openLevelElement = StanzaUtils.getOpenLevelExtension((Message) stanza);
    LogFacade.info("Room", "Open level received");
    // Forwards the integer level that OpenLevelProvider parsed.
    muc.postEvent(new XmppEvent.OpenLevelReceived(roomJid, openLevelElement.openLevel), false);
  }

  private void notifyLeft(XmppEvent.GroupLeft.Type Type) {
    LogFacade.info("Room", "Left " + this.roomJid + " : " + Type);
    muc.postEvent(new XmppEvent.GroupLeft(roomJid, Type), false);
  }

  /**
   * Send a request to join the room and wait for our own presence in it
   */
  public final void join() {
    // Without a connection, or when the room is already joined, nothing is sent and no event is
    // posted.
    if (!muc.isConnected()) {
      LogFacade.info("Room","Attempting to join a room without a valid connection: " + muc.connection.getStreamId());
      return;
    } else if (joined) {
      LogFacade.info("Room","Attempting to join a room that's already joined " + roomJid + " : " + muc.connection);
      return;
    }
    Presence presence = new Presence(Presence.Type.available);
    presence.setTo(getRoomAddress());
    presence.addExtension(new MUCInitialPresence());
    // The collector accepts only a presence from this room that is either our own (status 110) or
    // an error. Presences of other occupants that arrive first therefore do not end the wait.
    StanzaFilter filter = stanza -> this.isSelfJoinResponse(stanza);
    // Blocks until a matching presence arrives or the reply timeout passes. A null result means a
    // timeout or a send failure.
    Presence joinResponse = new StanzaRequest<Presence>(presence, filter, muc.connection).sendAndAwaitResult();

    MUCUser mucUserJoin = StanzaUtils.getMucUserExtension(joinResponse);
    if (joinResponse == null) {
      LogFacade.info("Room",
          "Server timeout " + roomJid + " streamId: " + muc.connection.getStreamId()
          + " destinationJid: " + getRoomAddress());
      // With no reply, GroupJoined is posted with the first flag true and the second false.
      muc.postEvent(new XmppEvent.GroupJoined(roomJid, true, false), true);
    } else if (isPresenceError(joinResponse) || !hasStatus(joinResponse, "110")) {
      String condition = joinResponse.getError().getConditionText();
      LogFacade.info("Room", "Room could not join " + condition + " : " + roomJid);
      // Maps the error condition onto two flags: recipient-unavailable sets the first, and
      // item-not-found, registration-required or forbidden sets the second.
      muc.postEvent(new XmppEvent.GroupJoined(roomJid,
          "recipient-unavailable".equals(condition),
          "item-not-found".equals(condition)
              || "registration-required".equals(condition)
              || "forbidden".equals(condition)),
          true);
    } else if (joinResponse.getError() == null && mucUserJoin != null) {
      // On success only the affiliation is stored here. The joined flag and the GroupJoined event
      // come from onPresence when it handles the self presence with status 110.
      LogFacade.info("Room", "Empty join " + roomJid + " : " + joinResponse);
      affiliation = StanzaUtils.toAffiliation(mucUserJoin.getItem().getAffiliation());
    } else {
      LogFacade.info("Room", "Join error! " + roomJid + " : " + joinResponse.getError());
      muc.postEvent(new XmppEvent.GroupJoined(roomJid, false, false), true);
    }
  }

  /**
   * Filters the SMACK event stream to make sure we capture the self confirmation before anything
   * else
   *
   * @return true if the stanza is our own presence in the room or an error presence
   */
  private boolean isSelfJoinResponse(Stanza stanza) {
    if (presenceFilter.accept(stanza) && roomFilter.accept(stanza)) {
      Presence presence = (Presence) stanza;
      if (hasStatus(presence, "110") || isPresenceError(presence)) {
        return true;
      }
    }
    return false;
  }

  private static boolean hasStatus(Presence presence, String status) {
    MUCUser info = StanzaUtils.getMucUserExtension(presence);
    // False when the presence has no MUC user extension or no status set.
    return info != null && info.getStatus() != null && info.getStatus()
        .contains(MUCUser.Status.create(status));
  }

  public final void cleanup() {
    // After this, the room receives no stanzas until registerListeners runs again. roomJid is
    // kept.
    muc.connection.removeSyncStanzaListener(stanzaListener);
    joined = false;
    affiliation = ElrefenMUC.Affiliation.none;
    participants.clear();
  }

  /**
   * Sends the request to create the room and handles the response
   */
  public final void onCreated(String groupName,Stanza request) {
    // Waits for a reply whose stanza id equals the request's.
    CreateGroupIq resultIq =
        new StanzaRequest<CreateGroupIq>(request
            , muc.connection).sendAndAwaitResult();
    if (isIqError(resultIq)) {
      // CreateGroupIqProvider stores the reply's first text in roomId. An error reply whose text
      // matches MaxRoomsCreated, in any case, is reported as that error; a missing reply or any
      // other error becomes UnknownError.
      if (resultIq != null && resultIq.roomId.equalsIgnoreCase(
          XmppEvent.GroupCreated.ErrorType.MaxRoomsCreated.name())) {
        muc.postEvent(
            new XmppEvent.GroupCreated(groupName,
                XmppEvent.GroupCreated.ErrorType.MaxRoomsCreated), true);
      } else {
        muc.postEvent(
            new XmppEvent.GroupCreated(groupName,
                XmppEvent.GroupCreated.ErrorType.UnknownError), true);
      }
    } else {
      LogFacade.info("Room", "roomId received " + resultIq.roomId);
      // The room JID combines the returned room id with the domain of the replying sender: room id
      // r1 from a sender on domain h gives r1@h. The room is then registered and its listener
      // installed before GroupCreated is posted.
      roomJid = new Jid(
          resultIq.roomId + "@" + JidParts.getDomain(resultIq.getFrom()));
      muc.addRoom(this);
      registerListeners();
      muc
          .postEvent(
              new XmppEvent.GroupCreated(groupName, this.roomJid, resultIq.conversationId), true);
    }
  }

  public final String getRoomAddress() {
    // This is the occupant address: the room JID with our nickname as the resource, the same
    // nickname onPresence compares against to detect self.
    return this.roomJid.toString() + "/" + this.muc.getNickname();
  }

  private static Optional<Boolean> readOnlyOptional(InfoElement infoElement) {
    // Empty when the info element has no status; otherwise it holds the element's read-only flag.
    return Optional.ofNullable(infoElement.status).map(InfoElement.InfoStatus::isReadOnly);
  }

  public static boolean isIqError(IQ resultIq) {
    // A missing reply counts as an error, so callers can check this before dereferencing the
    // reply.
    return resultIq == null || resultIq.getType().equals(IQ.Type.error);
  }

  private static boolean isPresenceError(Presence resultIq) {
    return resultIq == null || resultIq.getType().equals(Presence.Type.error);
  }

  public static boolean hasError(Stanza stanza) {
    // hasError and hasErrorText both accept null and return false for it.
    return stanza != null && stanza.getError() != null;
  }

  public static boolean hasErrorText(Stanza stanza) {
    return hasError(stanza) && stanza.getError().getDescriptiveText() != null;
  }
}
