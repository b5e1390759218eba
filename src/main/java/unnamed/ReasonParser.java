package unnamed;

import java.io.IOException;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a reason (or xreason) element from its start tag to its end tag: the first child names
 * the condition, a text child gives the text.
 */
public final class ReasonParser {

    public ReasonExtension parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        int depth = parser.getDepth();
        String value = null;
        String text = null;
        while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == depth && tag.equals(parser.getName()))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("text".equals(parser.getName())) {
                text = parser.nextText();
            } else if (value == null) {
                value = parser.getName();
            }
        }
        return new ReasonExtension(toReason(value), value, text);
    }

    private static Reason toReason(String value) {
        try {
            return value == null ? null : Reason.parseString(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
