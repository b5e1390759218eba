/*
 * Set-type IQ with an empty delete-group child, addressed to the JID of the group being deleted.
 */
package unnamed;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.SimpleIQ;

public final class DeleteGroupIq extends SimpleIQ {
    public DeleteGroupIq(String jid) {
        super("delete-group", "novum:group:deletion");
        setTo(jid);
        setType(IQ.Type.set);
    }
}
