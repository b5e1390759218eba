/*
 * Sends a set-type IQ whose query element holds one empty seen element, and parses incoming ones
 * without reading their content.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SeenNotificationIQ extends IQ {
    public SeenNotificationIQ() {
        super("query", "http://elrefen.com/jabber/notification");
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // The query start tag is closed before the child is added, giving a query element that
        // contains <seen/>.
        xml.rightAngleBracket();
        xml.emptyElement("seen");
        return xml;
    }


    public static final class SeenNotificationIQProvider extends IQProvider {
        @Override
        public final Element parse(XmlPullParser parser, int initialDepth) throws IOException, XmlPullParserException {
            SeenNotificationIQ iq = new SeenNotificationIQ();

            // Every event is skipped until the end tag named query, and then a fresh instance is
            // returned; attributes and children are ignored.
            boolean done = false;
            while (!done) {
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("query")) done = true;
                        break;
                }
            }
            return iq;
        }
    }
}
