/*
 * Maps author kinds to their wire strings and back by exact, case-sensitive match; for example,
 * "support" yields COMMS.
 */
package com.elrefen.chat.conversation;

public enum AuthorType {

    USER("user"),
    MSISDN("msisdn"),
    COMMS("support"),
    ALPHANUMERIC("alphanumeric"),
    SUPPORT_AGENT("support_agent"), 
    SUPPORT_BOT("support_bot"), 
    BOT("bot");
  private final String type;

  AuthorType(String type) {
    this.type = type;
  }

  /**
   * Null or unknown input falls back to USER; fromStringOrNull differs only in returning null for
   * that case.
   */
  public static AuthorType fromString(String kind) {
    AuthorType defaultAuthorType = USER;

    if (kind != null) {
      for (AuthorType k : values()) {
        if (k.type.equals(kind)) {
          return k;
        }
      }
    }

    return defaultAuthorType;
  }

  public static AuthorType fromStringOrNull(String kind) {
    AuthorType kindType = null;

    if (kind != null) {
      for (AuthorType k : values()) {
        if (k.type.equals(kind)) {
          return k;
        }
      }
    }

    return kindType;
  }

  public final String getType() {
    return type;
  }

}
