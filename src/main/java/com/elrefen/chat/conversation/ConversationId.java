/*
 * Wraps a conversation key made of a kind prefix, an underscore and the rest, where the prefix
 * marks the kind: "0_" user, "1_" group, "6_" msisdn, "7_" broadcast and "9_" special. The
 * factories prepend the prefix, the is-methods test it and the getters strip it. Equality and
 * hashing use the whole string only.
 */
package com.elrefen.chat.conversation;

import kotlin.text.StringsKt;

import com.elrefen.xmpp.data.Jid;

import java.io.Serializable;

import unnamed.ConversationInfo;

public class ConversationId implements Serializable {

  private final String value;

  public ConversationId(String conversationId) {
    if (conversationId == null) {
      throw new IllegalArgumentException("ConversationId cannot be null");
    }
    value = conversationId;
  }

  /**
   * Turns the constructor's null rejection into the checked InvalidConversationIdException; any
   * non-null string is accepted, with or without a known prefix.
   */
  public static ConversationId fromString(String id) throws InvalidConversationIdException {
    try {
      return new ConversationId(id);
    } catch (IllegalArgumentException e) {
      throw new InvalidConversationIdException(id);
    }
  }

  /**
   * String concatenation turns a null userId into "0_null" instead of failing.
   */
  public static ConversationId ofUserId(String userId) {
    return new ConversationId("0_" + userId);
  }

  public static ConversationId ofMsisdn(String msisdn) throws InvalidConversationIdException {
    return ConversationId.fromString("6_" + msisdn);
  }

  public static ConversationId ofSpecial(String msisdn) throws InvalidConversationIdException {
    return ConversationId.fromString("9_" + msisdn);
  }

  public static ConversationId fromJid(Jid jid) throws InvalidConversationIdException {
    if (jid.isMsisdn()) {
      return ConversationId.ofMsisdn(jid.getName());
    } else {
      return ConversationId.ofUserId(jid.getName());
    }
  }

  public static ConversationId fromRaw(String rawConversationId) {
    return new ConversationId(rawConversationId);
  }

  /**
   * Verified participants are keyed by user id; others need a jid, and a missing jid or a failed
   * conversion becomes an IllegalArgumentException.
   */
  public static ConversationId fromParticipant(ConversationInfo participant) {
    ConversationId conversationId;
    if (participant.isVerified()) {
      conversationId = ConversationId.ofUserId(participant.getUserId());
    } else {
      if (participant.getJid() != null) {
        try {
          conversationId = ConversationId.fromJid(participant.getJid());
        } catch (InvalidConversationIdException e) {
          throw new IllegalArgumentException("Can't create a conversation id for jid " + participant.getJid(), e);
        }
      } else {
        throw new IllegalArgumentException("Can't create a conversation id with this ChatParticipant");
      }
    }
    return conversationId;
  }
  
  /**
   * Parses the text before the first underscore, so "6_123" gives 6; a non-numeric prefix throws
   * NumberFormatException.
   */
  public final int getKindId() {
    String[] keyItems = value.split("_");
    return keyItems.length > 0 ? Integer.valueOf(keyItems[0]) : 0;
  }


  /**
   * substring(2) strips a one-digit prefix plus its underscore, so "6_600" gives "600".
   */
  final public String getMsisdn() {
    return isMsisdn() ? value.substring(2) : null;
  }

  public final String getUserId() {
    return value.startsWith("0_") ? value.substring(2) : null;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((value == null) ? 0 : value.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so a subclass instance never equals a plain ConversationId
    // with the same value.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ConversationId other = (ConversationId) obj;
    return value.equals(other.value);
  }

  @Override
  public String toString() {
    return value;
  }

  /**
   * This is a hash, so two different ids can share the same int.
   */
  public final int getId() {
    return hashCode();
  }

  /**
   * Returns null for special keys and for any prefix without a branch here. A group key needs at
   * least three underscore-separated parts: "1_ 42 _7" becomes the name "1427" after the middle
   * part is trimmed, and fewer parts throw ArrayIndexOutOfBoundsException.
   */
  public final Jid toJid() {
    Jid jid = null;
    if (value.startsWith("0_")) {
      jid = Jid.forXmpp(getUserId(), "chat.example");
    } else if (isMsisdn()) {
      jid = Jid.forMsisdn(getMsisdn(), "chat.example");
    } else if (isGroup()) {
      String[] keySplit = value.split("_");
      jid = Jid.forXmpp("1" + StringsKt.trim((CharSequence) keySplit[1]).toString() + keySplit[2], "chat.example");
    } else if (isBroadcast()){
      jid = Jid.forCcare("0", "chat.example");
    }
    return jid;
  }

  final public boolean isUser() {
    return value.startsWith("0_");
  }

  final public boolean isGroup() {
    return value.startsWith("1_");
  }

  public final boolean isBroadcast() {
    return value.startsWith("7_");
  }

  public final boolean isMsisdn() {
    return value.startsWith("6_");
  }

  final public boolean isSpecial() {
    return value.startsWith("9_");
  }

  /**
   * True only for two exact msisdn-kind keys.
   */
  public final boolean isHidden() {
    return value.equals("6_hidden") || value.equals("6_34600000000");
  }
}
