/*
 * Checks subjects, whether a Jid can be invited, and whether a group may be created.
 */
package unnamed;

import com.elrefen.xmpp.data.Jid;

public interface GroupCreationValidator {
    boolean isValidSubject(String subject);

    boolean isInvitable(Jid jid);

    boolean canCreateGroup();
}
