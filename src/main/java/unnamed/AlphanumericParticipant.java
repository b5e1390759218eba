/*
 * Stands in for a conversation party known only by an alphanumeric id rather than a phone book
 * contact. It reports no phones, name, description, subtitle or user id, is never verified, muted,
 * blocked or registered, and always shows the shared ALPHANUMERIC avatar. The stored id is its
 * only data, and it feeds both the Jid and equality.
 */
package unnamed;

import com.annimon.stream.Objects;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public final class AlphanumericParticipant implements ConversationParticipant {
  private final String id;

  public AlphanumericParticipant(String id) {
    this.id = id;
  }

  @Override public final Collection<ContactDetails> getPhones() {
    return Collections.emptyList();
  }

  @Override public final Collection<ContactDetails> getVerifiedPhones() {
    return Collections.emptyList();
  }

  @Override public final Optional<ContactDetails> getMainPhone() {
    return Optional.empty();
  }

  @Override public final Optional<ContactDetails> findPhoneByName(String id) {
    return Optional.empty();
  }

  @Override public final Optional<ContactDetails> findPhoneByNumber(String number) {
    return Optional.empty();
  }

  @Override public final String getName() {
    return null;
  }

  @Override public final String getDescription() {
    return null;
  }

  @Override public final String getSubtitle() {
    return null;
  }

  /**
   * Returns null, not the stored id; callers reach the id only through getJid.
   */
  @Override public final String getId() {
    return null;
  }

  @Override public final AvatarInfo getAvatar() {
    return ContactAvatarInfo.ALPHANUMERIC;
  }

  @Override public final String getUserId() {
    return null;
  }

  /**
   * Builds a new Jid from the id and a fixed domain on each call.
   */
  @Override public final Jid getJid() {
    return Jid.forAlphanumeric(id, "chat.example");
  }

  /**
   * Hands off to the interface's shared default logic with this participant, whose phone
   * collections are all empty.
   */
  @Override public final Optional<ContactDetails> findPhone(String substring) {
    return ConversationParticipant.DefaultImpls.findPhone(this, substring);
  }

  @Override public final boolean isVerified() {
    return false;
  }

  @Override public final boolean isMuted() {
    return false;
  }

  @Override public final boolean isBlocked() {
    return false;
  }

  @Override public final boolean isRegistered() {
    return false;
  }

  /**
   * Equality rests on the id alone, so two instances with the same id, or both with a null id, are
   * equal.
   */
  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlphanumericParticipant other = (AlphanumericParticipant) o;
    return Objects.equals(id, other.id);
  }

  @Override public final int hashCode() {
    // Agrees with equals: a null id hashes to 0, otherwise the id's own hash is used.
    return id != null ? id.hashCode() : 0;
  }
}
