/*
 * Writes a named element with an empty namespace whose text is the value inside a CDATA section.
 */
package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;

public class CdataElement implements ExtensionElement {
    private final String elementName;
    public final String value;
    public CdataElement(String elementName, String value) {
        this.elementName = elementName;
        this.value = value;
    }

    @Override
    public String getNamespace() {
        return "";
    }

    @Override
    public String getElementName() {
        return this.elementName;
    }

    @Override
    public CharSequence toXML() {
        // For example, name lang and value en give <lang><![CDATA[en]]></lang>.
        return "<" + this.elementName + "><![CDATA[" + this.value + "]]></" + this.elementName + ">";
    }
}
