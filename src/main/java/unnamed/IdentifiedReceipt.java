package unnamed;

import com.elrefen.xmpp.extensions.MessageReceipt;

import org.xmlpull.v1.XmlPullParser;

/**
 * A receipt of one message: the message's id beside the receipt's stamp,
 * as in {@code <delivered xmlns='http://elrefen.com/jabber' id='ID' stamp='TIME' />}.
 */
abstract class IdentifiedReceipt extends MessageReceipt {

    public final String id;

    IdentifiedReceipt(String id) {
        this.id = id;
    }

    @Override
    public final String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    @Override
    public CharSequence toXML() {
        String xml = super.toXML().toString();
        return id == null ? xml : xml.replaceFirst("' ", "' id='" + id + "' ");
    }

    static <R extends IdentifiedReceipt> R parse(R receipt, XmlPullParser parser) {
        MessageReceipt.parseTimestamp(receipt, parser);
        return receipt;
    }
}
