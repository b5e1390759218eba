package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.ChatContact;
import com.elrefen.xmpp.data.Jid;

/** Who the user is in the chat, and the chat contacts it knows by name. */
public interface ContactRoster {

    String getLocalUsername();

    Jid getLocalJid();

    Optional<ChatContact> findContact(String username);

    void removeContact(Jid jid);
}
