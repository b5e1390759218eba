/*
 * Carries a DTMF tone as an empty dtmf element in its own namespace, with the code, duration and
 * volume written as attributes.
 */
package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class DtmfElement implements ExtensionElement {
    public final String code;
    public final int duration;
    private final int volume;

    public DtmfElement(String code, int duration, int volume) {
        this.code = code;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final CharSequence toXML() {
        // The namespace written here is the same string getNamespace returns. For example, code 5,
        // duration 100 and volume 10 give <dtmf xmlns="..." code="5" duration="100" volume="10"/>.
        return new StringBuilder().append("<dtmf xmlns=\"")
                .append("urn:elrefen:tangle:dtmf:0")
                .append("\" code=\"").append(this.code)
                .append("\" duration=\"").append(this.duration)
                .append("\" volume=\"").append(this.volume).append("\"/>").toString();
    }

    @Override
    public final String getElementName() {
        return "dtmf";
    }

    @Override
    public final String getNamespace() {
        return "urn:elrefen:tangle:dtmf:0";
    }
}
