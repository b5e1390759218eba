package unnamed;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Why a call ends (XEP-0166): {@code <reason><busy/><text>...</text></reason>}. value is the
 * condition's name as received; reason is null for a condition this side does not know.
 */
public final class ReasonExtension implements ExtensionElement {

    public final Reason reason;
    public final String value;
    public final String text;

    public ReasonExtension(Reason reason, String text) {
        this(reason, reason == null ? null : reason.toString(), text);
    }

    ReasonExtension(Reason reason, String value, String text) {
        this.reason = reason;
        this.value = value;
        this.text = text;
    }

    @Override
    public String getElementName() {
        return "reason";
    }

    @Override
    public String getNamespace() {
        return "";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.openElement("reason");
        if (value != null) {
            xml.emptyElement(value);
        }
        if (text != null && !text.isEmpty()) {
            xml.element("text", text);
        }
        return xml.closeElement("reason");
    }
}
