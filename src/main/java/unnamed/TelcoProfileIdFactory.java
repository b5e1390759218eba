/*
 * Maps each supported participant to the TelcoProfileId used to load its profile. forParticipant
 * picks a rule by runtime type, checked in a fixed order, and each rule tries the participant's
 * identifiers by priority. As a fallback it uses the jid, which becomes an unknown-MSISDN id for
 * MSISDN jids and a user id otherwise. Inputs with no usable identifier throw
 * IllegalArgumentException.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.telcoprofile.domain.TelcoProfileId;
import com.elrefen.xmpp.data.Jid;

public final class TelcoProfileIdFactory {
  public static TelcoProfileId forParticipant(ConversationParticipant participant) {
    if (participant == null) {
      throw new IllegalArgumentException("Participant could not be null");
    }
    if (participant instanceof ContactModel) {
      return forUser((ContactModel) participant);
    }
    if (participant instanceof CloudContact) {
      return forCloudContact((CloudContact) participant);
    }
    if (participant instanceof LocalContact) {
      return forLocalContact((LocalContact) participant);
    }
    if (participant instanceof EmptySuggestion) {
      return forJid(participant.getJid());
    }
    throw new IllegalArgumentException("Unknown type of participant");
  }

  /**
   * Priority: a linked contact (contact id from getId), then the user id, then the owner's jid; a
   * user that matches none of these throws.
   */
  private static TelcoProfileId forUser(ContactModel user) {
    if (user == null) {
      throw new IllegalArgumentException("User could not be null");
    }
    if (user.linkedContact.isPresent()) {
      return forCloudId(Optional.of(user.getId()));
    } else if (user.hasId()) {
      return TelcoProfileId.ofUserId(user.getUserId());
    } else if (user.isOwner()) {
      return forJid(user.bareJid);
    }
    throw new IllegalArgumentException("Invalid user without UserId or MSISDN JID");
  }

  private static TelcoProfileId forCloudContact(CloudContact cloudContact) {
    if (cloudContact == null) {
      throw new IllegalArgumentException("CloudContact could not be null");
    }
    return forIds(cloudContact.getId(), cloudContact.getUserId(), cloudContact.jid, cloudContact.contact.cloudId);
  }

  private static TelcoProfileId forLocalContact(LocalContact localContact) {
    if (localContact == null) {
      throw new IllegalArgumentException("CloudContact could not be null");
    }
    return forIds(localContact.getId(), localContact.getUserId(), localContact.jid, Optional.empty());
  }
  /**
   * First match wins: contact id, MSISDN jid, user id, any jid's name as a user id, cloud id.
   * Example: with no contact id and an MSISDN jid, the result is an unknown-MSISDN id even if a
   * user id exists.
   */
  private static TelcoProfileId forIds(String cloudContactId, String userId, Jid jid, Optional<String> cloudId) {
    if (cloudContactId != null) {
      return TelcoProfileId.ofContactId(cloudContactId);
    } else if (jid != null && jid.isMsisdn()) {
      return forJid(jid);
    } else if (userId != null) {
      return forUserId(userId);
    } else if (jid != null) {
      return forUserId(jid.getName());
    } else if (cloudId.isPresent()) {
      return TelcoProfileId.ofContactId(cloudId.get());
    }
    throw new IllegalArgumentException("Invalid CloudContact without Id or MSISDN JID");
  }

  private static TelcoProfileId forJid(Jid jid) {
    if (jid == null) {
      throw new IllegalArgumentException("Jid could not be null");
    }
    // The jid's name part becomes either the MSISDN or the user id.
    return jid.isMsisdn() ? TelcoProfileId.ofUnknownMsisdn(jid.getName()) : TelcoProfileId.ofUserId(jid.getName());
  }

  @Deprecated
  public static TelcoProfileId forCloudId(Optional<String> cloudId) {
    if (!cloudId.isPresent()) {
      throw new IllegalArgumentException("cloudId could not be null");
    }
    return TelcoProfileId.ofContactId(cloudId.get());
  }

  public static TelcoProfileId forUserId(String userId) {
    if (userId == null) {
      throw new IllegalArgumentException("userId could not be null");
    }
    return TelcoProfileId.ofUserId(userId);
  }
}
