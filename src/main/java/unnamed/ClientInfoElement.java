package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/** The client's description that every available presence carries; empty when none is set. */
public final class ClientInfoElement implements ExtensionElement {

    private final String clientInfo;

    public ClientInfoElement(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public String getElementName() {
        return "client-info";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        if (clientInfo == null) {
            return xml.closeEmptyElement();
        }
        return xml.rightAngleBracket().escape(clientInfo).closeElement(this);
    }
}
