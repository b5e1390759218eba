/*
 * Builds a PreferredTurnServer from the ip, udp-port and tcp-port attributes of the current start
 * tag without moving the parser; an absent attribute becomes null, so a missing tcp-port is left
 * out when the element is written back.
 */
package unnamed;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public final class PreferredTurnServerProvider extends ExtensionElementProvider {
	
	@Override
	public final Element parse(XmlPullParser paramXmlPullParser, int paramInt) {
		String ip = paramXmlPullParser.getAttributeValue("", "ip");
		String udp = paramXmlPullParser.getAttributeValue("", "udp-port");
		String tcp = paramXmlPullParser.getAttributeValue("", "tcp-port");
		
		return new PreferredTurnServer(ip, udp, tcp);
	}
}
