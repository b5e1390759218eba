/*
 * Writes a MUC item element that carries an avatar attribute and a silent flag in addition to the
 * affiliation.
 */
package unnamed;

import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.packet.MUCItem;

public final class MucItemWithAvatar extends MUCItem {
    private final String avatar;
    private final boolean silent;
    
    public MucItemWithAvatar(MUCAffiliation affiliation, String avatar, boolean silent) {
        super(affiliation);
        this.avatar = avatar;
        this.silent = silent;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xmlbuilder = new XmlStringBuilder(this);
        xmlbuilder.optAttribute("affiliation", getAffiliation());
        // optAttribute leaves out null values, so a null avatar or affiliation is not written at
        // all.
        xmlbuilder.optAttribute("avatar", this.avatar);
        // String.valueOf never yields null here, so silent is always written, as true or false.
        xmlbuilder.optAttribute("silent", String.valueOf(this.silent));
        xmlbuilder.closeEmptyElement();
        return xmlbuilder;
    }
}
