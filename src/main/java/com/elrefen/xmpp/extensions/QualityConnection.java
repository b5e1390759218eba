/*
 * Builds a set IQ whose query child, in the session namespace, holds one empty connection element
 * carrying a quality attribute of "good" or "bad".
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.packet.IQ;

public final class QualityConnection extends IQ {

    private QualityConnectionValue qualityValue;

    public QualityConnection(QualityConnectionValue qualityValue) {
        super("query", "http://elrefen.com/jabber/session");

        this.qualityValue = qualityValue;
    }

    @Override
    public final Type getType() {
        return Type.set;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the opening query tag before the nested element is written. The result is <query
        // xmlns='...'><connection quality='good'/></query>.
        xml.rightAngleBracket();
        xml.halfOpenElement("connection");
        xml.attribute("quality", qualityValue.value);
        xml.closeEmptyElement();

        return xml;
    }

    public enum QualityConnectionValue {
        GOOD("good"), BAD("bad");

        private final String value;

        QualityConnectionValue(String value) {
            this.value = value;
        }
    }
}
