/*
 * Turns an XML string into a Smack IQ. The pull parser is moved to the first iq start tag, and
 * Smack's IQ parser reads that element. Text with no iq element yields null, and so does any
 * exception, which is logged. parseIq is static, so the IQ provider registration done by the
 * constructor applies only once some instance has been built.
 */
package unnamed;

import android.util.Xml;

import java.io.StringReader;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;

public final class TangleIqParser {
    public TangleIqParser() {
        TangleProviderRegistrar.registerIqProvider();
    }

    public static IQ parseIq(String str) {
        LogFacade.info("TangleIQParser", "parseIQ[" + str + "]");
        IQ parsedIQ = null;
        try {
            XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
            xmlPullParserNewPullParser.setInput(new StringReader(str));
            // 0 is START_DOCUMENT, so the first pass always calls next.
            int eventType = 0;
            // Advance to the first "iq" start tag; no such tag yields null
            do {
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    return null;
                }
                eventType = xmlPullParserNewPullParser.next();
            } while (eventType != XmlPullParser.START_TAG || !xmlPullParserNewPullParser.getName()
                    .equals("iq"));
            // Only the first iq element is parsed; anything after it is ignored.
            parsedIQ = PacketParserUtils.parseIQ(xmlPullParserNewPullParser);
            LogFacade.info("TangleIQParser", "parseIQ->parsedIQ of class " + parsedIQ.getClass()
                    .toString() + " [" + parsedIQ.toString() + "]");
        } catch (Exception e) {
            LogFacade.error("TangleIQParser", e.getMessage(), e);
        }
        // Still null here if any step in the try block threw.
        return parsedIQ;
    }

}
