/*
 * A known type passes through unchanged. Otherwise the bare jid's kind decides, checked in the
 * order msisdn, alphanumeric, then ccare, and a ccare address is split further by its leading
 * prefix.
 */
package unnamed;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.xmpp.data.Jid;

/**
 * Resolves the author type of a message from the author's jid when it is not already known.
 */
public final class AuthorTypeResolver {
  public static AuthorType resolveAuthorType(Jid authorBareJid, AuthorType maybeAuthorType) {
    if (maybeAuthorType != null) {
      return maybeAuthorType;
    }

    // This default remains when no check matches, including a ccare address that has none of the
    // three prefixes.
    AuthorType authorType = AuthorType.USER;
    if (authorBareJid.isMsisdn()) {
      authorType = AuthorType.MSISDN;
    } else if (authorBareJid.isAlphanumeric()) {
      authorType = AuthorType.ALPHANUMERIC;
    } else if (authorBareJid.isCcare()) {
      final String localAddress = authorBareJid.getAddress();

      if (localAddress.startsWith("1@")) {
        authorType = AuthorType.SUPPORT_AGENT;
      } else if (localAddress.startsWith("2@")) {
        authorType = AuthorType.SUPPORT_BOT;
      } else if (localAddress.startsWith("0@")) {
        authorType = AuthorType.COMMS;
      }
    }
    return authorType;
  }
}
