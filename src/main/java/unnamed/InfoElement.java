/*
 * Reads a group info element into a conversation id attribute plus an optional status with a
 * read-only flag. The nested provider takes the id from the info start tag, then scans child
 * events until the closing info tag and builds a status for each status child it finds, so only
 * the last one is kept.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class InfoElement implements ExtensionElement {

    public static final class InfoProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            String conversationId = parser.getAttributeValue("", "conversation-id");
            boolean finished = false;
            // Stays null when the info element has no status child, so callers must check status
            // before using it.
            InfoStatus infoStatus = null;

            while (!finished) {
                // next() runs before the first check, so the info start tag itself is skipped, and
                // the loop ends with the parser on the closing info tag.
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("status")) {
                        // parseBoolean gives true only for "true" in any letter case, so a missing
                        // read-only attribute (null) reads as false.
                        infoStatus = new InfoStatus(Boolean.parseBoolean(parser.getAttributeValue(null, "read-only")));
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("info")) {
                    finished = true;
                }
            }
            return new InfoElement(conversationId, infoStatus);
        }
    }

    public static final class InfoStatus {
        private final boolean isReadOnly;

        public InfoStatus(boolean isReadOnly) {
            this.isReadOnly = isReadOnly;
        }

        public boolean isReadOnly() {
            return isReadOnly;
        }
    }

    public final InfoStatus status;
    public final String conversationId;

    private InfoElement(String conversationId, InfoStatus infoStatus) {
        this.status = infoStatus;
        this.conversationId = conversationId;
    }

    @Override
    public CharSequence toXML() {
        return "";
    }

    @Override
    public String getElementName() {
        return "info";
    }

    @Override
    public String getNamespace() {
        return "novum:group:info";
    }
}
