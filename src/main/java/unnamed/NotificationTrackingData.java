/*
 * Holds a notification's sender, conversation, tracking data and flags. The only changing value is
 * pending, which clearPending can turn from true to false. mentioned and targetText are private
 * with no setter, so they keep their constructor values.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;

public final class NotificationTrackingData {

  public final Jid senderJid;
  public final ConversationId conversationId;
  private final DataToTrack dataToTrack;
  private boolean mentioned;
  private String targetText;
  public final boolean silent;
  private boolean pending;

  public NotificationTrackingData(Jid senderJid, ConversationId conversationId, DataToTrack dataToTrack, boolean mentioned, boolean isSilentChat, String targetText, boolean pending) {
    this.senderJid = senderJid;
    this.conversationId = conversationId;
    this.dataToTrack = dataToTrack;
    this.mentioned = mentioned;
    // The silent field takes the isSilentChat argument.
    this.silent = isSilentChat;
    this.targetText = targetText;
    this.pending = pending;
  }

  public DataToTrack getDataToTrack() {
    return dataToTrack;
  }

  public boolean isMentioned() {
    return mentioned;
  }

  public boolean isPending() {
    return pending;
  }

  /**
   * One-way change: no method sets pending back to true.
   */
  public void clearPending() {
    this.pending = false;
  }
}
