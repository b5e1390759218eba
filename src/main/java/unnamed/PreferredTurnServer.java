/*
 * Holds one TURN server's address and ports and writes them as a self-closing
 * preferred-turn-server element, with the values escaped into single-quoted attributes;
 * PreferredTurnServerProvider reads the same element back.
 */
package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class PreferredTurnServer implements ExtensionElement
{
	private final TurnServer turnServer;

	public PreferredTurnServer(String ip, String udpPort, String tcpPort) {
		this.turnServer = new TurnServer(ip, udpPort, tcpPort);
	}

	@Override
	public final CharSequence toXML() {
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("<preferred-turn-server ip='");
		localStringBuilder.append(escapeXml(this.turnServer.ip));
		localStringBuilder.append("' udp-port='");
		localStringBuilder.append(escapeXml(this.turnServer.udpPort));
		// The ip and udp-port attributes are always written, but tcp-port only when it is
		// non-null; for ip h, udp port 1 and no TCP port the output is <preferred-turn-server
		// ip='h' udp-port='1' />, with a space before the slash.
		localStringBuilder.append("' ");
		String str = this.turnServer.tcpPort;
		if (str != null) {
			localStringBuilder.append("tcp-port='");
			localStringBuilder.append(escapeXml(str));
			localStringBuilder.append("' ");
		}
		localStringBuilder.append("/>");
		return localStringBuilder.toString();
	}

	/**
	 * Escapes the five XML special characters so a value cannot close the single-quoted attribute
	 * early, e.g. a'b becomes a&apos;b. Null passes through unchanged.
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '\'': escaped.append("&apos;"); break;
				case '"': escaped.append("&quot;"); break;
				default: escaped.append(c); break;
			}
		}
		return escaped.toString();
	}

	@Override
	public final String getElementName() {
		return "preferred-turn-server";
	}

	@Override
	public final String getNamespace() {
		// The empty namespace matches toXML, which gives the element no xmlns attribute of its
		// own.
		return "";
	}
}
