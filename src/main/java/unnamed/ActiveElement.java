/*
 * Writes a bare active element as a hand-built string, with no namespace and no provider to read
 * it back.
 */
package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class ActiveElement implements ExtensionElement {

    private boolean denyAll;

    public ActiveElement(boolean denyAll) {
        this.denyAll = denyAll;
    }

    @Override
    public CharSequence toXML() {
        return new StringBuilder("<active")
                .append(this.denyAll ? " name='deny_all_presin_and_roster_iq'" : "")
                .append(" />").toString();
    }

    @Override
    public String getElementName() {
        return "active";
    }

    @Override
    public String getNamespace() {
        return "";
    }
}
