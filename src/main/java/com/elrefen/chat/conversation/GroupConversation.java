/*
 * Holds a group chat's local state on top of Conversation: participants keyed by user id, the
 * subject, the membership, read-only, invitation and mute flags, and the avatar. The sync methods
 * overwrite many fields at once without notifying anyone, while most single setters call
 * notifyChange. The read-only and membership setters also post a ChatEvent on the bus. Fields
 * marked transient are left out of Java serialization.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Clock;
import unnamed.Conversation;
import unnamed.GroupAvatarRenderInfoFactory;
import unnamed.JobEventListener;
import unnamed.NameResolver;

final public class GroupConversation extends Conversation {

  private final JobEventListener bus;

  private final Set<String> blockedNotified = new HashSet<String>();
  /**
   * Derived from the mute end time in setMuteEndTime and overwritten by updateFromSync.
   */
  private transient boolean muted = false;
  public transient boolean isOwner = false;
  public transient JoinState joinState = JoinState.NOTJOINED;

  private String nickname;
  /**
   * This is a ConcurrentHashMap, so a participant with a null userId makes put throw
   * NullPointerException; updateFromSync replaces the map instead of changing it.
   */
  public transient Map<String, Participant> participants;
  public String subject = "";
  public String invitationAuthor;
  public boolean isInvitationPending = false;
  public boolean isReadOnly = false;
  /**
   * Stays true until a sync or setUserIsMember says otherwise.
   */
  private boolean userIsMember = true;
  public GroupType groupType = GroupType.VANILLA;

  public enum JoinState {
    NOTJOINED, JOINING, JOINED, PENDING
  }

  /**
   * Starts with an empty concurrent participant map; roomId goes to Conversation together with the
   * id.
   */
  public GroupConversation(
      ConversationId id, Jid roomId, NameResolver nameResolver, Clock timeProvider, JobEventListener bus) {
    super(id, nameResolver, roomId, timeProvider);
    this.bus = bus;
    participants = new ConcurrentHashMap<>();
  }

  /**
   * Replaces the participant map with a new one built from the list, so a userId listed twice
   * keeps its last entry and no earlier participant survives. Nothing is notified or posted,
   * unlike the single-field setters.
   */
  public final void updateFromSync(ChatAvatar groupAvatar, String subject, boolean isMuted,
                      String invitationAuthor, boolean isInvitationPending, List<GroupConversation.Participant> participants,
                      boolean isReadOnly, boolean isUserMember, GroupType groupType) {
    avatar = groupAvatar;
    this.subject = subject;
    this.invitationAuthor = invitationAuthor;
    this.isInvitationPending = isInvitationPending;
    this.participants = new ConcurrentHashMap<>();
    muted = isMuted;
    this.isReadOnly = isReadOnly;
    userIsMember = isUserMember;

    for (GroupConversation.Participant p : participants) {
      this.participants.put(p.userId, p);
    }

    this.groupType = groupType;
  }

  /**
   * Updates only these three fields and, like updateFromSync, does not call notifyChange.
   */
  public final void updateSubjectAndType(ChatAvatar groupAvatar, String subject, GroupType groupType) {
    avatar = groupAvatar;
    this.subject = subject;
    this.groupType = groupType;
  }

  public final GroupType getGroupType() {
    return groupType;
  }

  public final boolean isReadOnly() {
    return isReadOnly;
  }

  public final boolean isUserMember() {
    return this.userIsMember;
  }

  /**
   * Acts only on a real change. The conversation is notified first, then IsReadOnlyChanged is sent
   * directly through onItemDeselected, the call that TChatCore.post uses for MAIN_THREAD items.
   */
  public final void setReadOnly(boolean isReadOnly) {
    if (this.isReadOnly != isReadOnly) {
      this.isReadOnly = isReadOnly;
      notifyChange();
      bus.onItemDeselected(new ChatEvent.IsReadOnlyChanged(conversationId, isReadOnly));
    }
  }

  public final void setUserIsMember(boolean userIsMember) {
    if (this.userIsMember != userIsMember) {
      this.userIsMember = userIsMember;
      notifyChange();
      bus.onItemDeselected(new ChatEvent.UserIsMemberChanged(conversationId, userIsMember));
    }
  }

  /**
   * The invitation's pending flag: a group's sync sets it, the group's data from the listing clears it. A group the
   * app creates is stored inactive until its data arrives (GroupCreationFlowSynchronizer.onGroupCreated); this clear
   * is the data's arrival, so the group becomes active (listed, and its messages refresh its open screen).
   */
  public final void setPending(boolean pending) {
    this.isInvitationPending = pending;
    setInactive(pending);
  }

  /**
   * Stored by userId, so adding an existing user replaces that user's entry and affiliation.
   */
  public final void addParticipant(Participant participant) {
    participants.put(participant.userId, participant);
  }

  /**
   * A read-only view over the current map's values. It reflects later adds and removals, but it
   * keeps showing the old map after updateFromSync replaces it.
   */
  public final Collection<Participant> getParticipants() {
    return Collections.unmodifiableCollection(participants.values());
  }

  @Override
  public Collection<?> getMembers() {
    return getParticipants();
  }

  public final String getSubject() {
    return subject;
  }

  @Override
  public final boolean isMultiParty() {
    return true;
  }

  public final boolean isMuted() {
    return muted;
  }

  /**
   * Only -1 counts as unmuted; any other value, including 0, sets muted to true.
   */
  @Override
  public final void setMuteEndTime(long muteUntil) {
    super.setMuteEndTime(muteUntil);
    muted = (muteUntil != -1);
    notifyChange();
  }

  public final void removeParticipant(String userId) {
    participants.remove(userId);
  }

  @Override
  public final int getType() {
    return 2;
  }

  /**
   * Builds and stores a new avatar on every call without notifying. With no avatar yet, it builds
   * one from a placeholder of subject and mute state plus the group type. Otherwise it rebuilds
   * from this conversation and the current render info, which must be a GroupAvatarRenderInfo or
   * the cast throws ClassCastException.
   */
  @Override
  public final ChatAvatar getAvatar() {
    AvatarPlaceholder avatarPlaceHolder = AvatarPlaceholder.fromGroup(subject, isMuted());
    if (avatar == null) {
      avatar = ChatAvatar.create(GroupAvatarRenderInfoFactory.createForType(avatarPlaceHolder, groupType));
    } else {
      avatar = ChatAvatar.create(GroupAvatarRenderInfoFactory
          .createFromConversation(this, (GroupAvatarRenderInfo) avatar.renderInfo));
    }
    return avatar;
  }

  public final void setAvatar(ChatAvatar avatarInfo) {
    avatar = avatarInfo;
    notifyChange();
  }

    /**
     * Same as setAvatar but without notifyChange, for updates that should not signal a change.
     */
    public final void setAvatarSilently(ChatAvatar avatarInfo) {
        avatar = avatarInfo;
    }

  public final void setSubject(String subject) {
    this.subject = subject;
    notifyChange();
  }

  public final void setNickname(String nickname) {
    this.nickname = nickname;
    notifyChange();
  }

  /**
   * Writes the subject without calling notifyChange, unlike setSubject.
   */
  @Override
  public final void setTitle(String title) {
    subject = title;
  }

  @Override
  public final String getTitle() {
    return subject;
  }

  @Override
  public final String toString() {
    return "GroupConversation [id=" + getConversationId() + ", joinState=" + joinState
        + ", isOwner="
        + isOwner + ", isMuted=" + muted + ", nickname="
        + nickname + ", participants=" + participants + ", listOfBlockedNotified="
        + blockedNotified + ", roomId=" + jid + ", subject=" + subject + ", invitationAuthor="
        + invitationAuthor + ", isInvitationPending=" + isInvitationPending + "]";
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((invitationAuthor == null) ? 0 : invitationAuthor.hashCode());
    result = prime * result + ((blockedNotified == null) ? 0 : blockedNotified.hashCode());
    result = prime * result + ((nickname == null) ? 0 : nickname.hashCode());
    result = prime * result + (isInvitationPending ? 1231 : 1237);
    result = prime * result + ((jid == null) ? 0 : jid.hashCode());
    result = prime * result + ((subject != null) ? subject.hashCode() : 0);
    return result;
  }

  /**
   * Compares invitationAuthor, blockedNotified, nickname, jid, subject and the pending flag;
   * participants, mute, read-only, membership and group type do not affect equality.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    GroupConversation other = (GroupConversation) obj;
    if (invitationAuthor == null) {
      if (other.invitationAuthor != null) {
        return false;
      }
    } else if (!invitationAuthor.equals(other.invitationAuthor)) {
      return false;
    }
    if (blockedNotified == null) {
      if (other.blockedNotified != null) {
        return false;
      }
    } else if (!blockedNotified.equals(other.blockedNotified)) {
      return false;
    }
    if (nickname == null) {
      if (other.nickname != null) {
        return false;
      }
    } else if (!nickname.equals(other.nickname)) {
      return false;
    }
    if (jid == null) {
      if (other.jid != null) {
        return false;
      }
    } else if (!jid.equals(other.jid)) {
      return false;
    }
    if (subject == null) {
      if (other.subject != null) {
        return false;
      }
    } else if (!subject.equals(other.subject)) {
      return false;
    }

    if (isInvitationPending != other.isInvitationPending) {
      return false;
    }
    return true;
  }

  /**
   * An entry of the participant map, keyed by its final userId; affiliation stays public and
   * mutable.
   */
  public static class Participant implements Serializable {

    public ElrefenMUC.Affiliation affiliation;
    public final String userId;
    @SuppressWarnings("unused")
    private boolean isNew = true;

    public Participant(String userId, ElrefenMUC.Affiliation affiliation) {
      this.userId = userId;
      this.affiliation = affiliation;
    }

    public final String getUserId() {
      return userId;
    }

    @Override
    public String toString() {
      return "id: " + userId + "; affiliation: " + affiliation;
    }
  }
}
