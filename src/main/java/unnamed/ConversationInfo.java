/*
 * Read-only view of a conversation's display data, identity and flags, with a nested avatar view
 * whose local file path may be absent.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

public interface ConversationInfo {
  String getDescription();

  String getSubtitle();

  boolean isVerified();

  boolean isMuted();

  AvatarInfo getAvatar();

  Jid getJid();

  boolean isBlocked();

  String getId();

  String getName();

  String getUserId();

  interface AvatarInfo {
    String getUrl();

    Optional<String> findLocalPath();
  }
}
