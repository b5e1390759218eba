/*
 * Fixed receipts extension with no state: always the same empty element in its own namespace, with
 * sent_only set to true.
 */
package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class ReceiptsExtension implements ExtensionElement {
    
    @Override
    public String getElementName() {
        return "receipts";
    }

    @Override
    public CharSequence toXML() {
        return "<" + getElementName() + " xmlns=\"" + getNamespace() + "\" sent_only='true' />";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }
}
