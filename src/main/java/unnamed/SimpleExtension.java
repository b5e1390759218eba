package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/** An element of no namespace that carries only text, such as a call's sdp. */
public class SimpleExtension implements ExtensionElement {

    private final String elementName;
    public final String value;

    public SimpleExtension(String elementName, String value) {
        this.elementName = elementName;
        this.value = value;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public String getNamespace() {
        return "";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        return xml.halfOpenElement(elementName).rightAngleBracket().escape(value == null ? "" : value).closeElement(elementName);
    }
}
