/*
 * Collects consecutive turn-server elements inside a preferred-turn-server-list into a
 * TurnServerListElement, reading ip, udp-port and tcp-port from each start tag.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TurnServerListProvider extends ExtensionElementProvider {
	
	@Override
	public final Element parse(XmlPullParser paramXmlPullParser, int paramInt) throws IOException, XmlPullParserException {
		
		List<TurnServer> localTurnServerList = new ArrayList<>();
		// Moves off the list's own start tag so the loop begins at the first child.
		paramXmlPullParser.next();
		
		// The loop continues while the current event is named turn-server in any letter case and
		// stops at the first other name, such as the list's end tag; each entry's end tag is
		// stepped over.
		while (paramXmlPullParser.getName().equalsIgnoreCase("turn-server")) {
			if (paramXmlPullParser.getEventType() == 2) {
				String ip = paramXmlPullParser.getAttributeValue("", "ip");
				String udp = paramXmlPullParser.getAttributeValue("", "udp-port");
				String tcp = paramXmlPullParser.getAttributeValue("", "tcp-port");
                localTurnServerList.add(new TurnServer(ip, udp, tcp));
			}
            paramXmlPullParser.next();
		}
		return new TurnServerListElement(localTurnServerList);
	}
}
