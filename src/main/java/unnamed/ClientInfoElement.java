package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The client's description that every available presence carries: what this client supports (the chat
 * settings' capabilities, one attribute each); empty when none is set.
 */
public final class ClientInfoElement implements ExtensionElement {

    private final CapabilitiesConfig clientInfo;

    public ClientInfoElement(CapabilitiesConfig clientInfo) {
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
        if (clientInfo != null) {
            xml.attribute("supportsVoip", String.valueOf(clientInfo.supportsVoip));
            xml.attribute("supportsIncomingCalls", String.valueOf(clientInfo.supportsIncomingCalls));
            xml.attribute("supportsCustomerCare", String.valueOf(clientInfo.supportsCustomerCare));
            xml.attribute("supportsVoipPush", String.valueOf(clientInfo.supportsVoipPush));
            xml.attribute("supportsExtra", String.valueOf(clientInfo.supportsExtra));
        }
        return xml.closeEmptyElement();
    }
}
