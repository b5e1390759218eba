/*
 * An IQ carrying an empty jabber:iq:privacy query child.
 */
package unnamed;

import org.jivesoftware.smack.packet.IQ;

public final class PrivacyQuery extends IQ {

    public PrivacyQuery() {
        super("query", "jabber:iq:privacy");
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder xml) {
        // Only closes the opening tag, so the query has no children.
        xml.rightAngleBracket();
        return xml;
    }
}
