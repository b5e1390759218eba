/*
 * Carries a call status, an optional SDP text and an early-progress flag. It writes them as an
 * element named after the status, in the tangle RTP info namespace. TangleIqProvider builds it
 * from the matching child of a tangle IQ.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.TangleStatus;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class TangleStatusExtension implements ExtensionElement {
	
	public final TangleStatus status;
	public final String sdp;
	public final boolean earlyProgress;

	/**
	 * This two-argument form sets earlyProgress to false.
	 */
	public TangleStatusExtension(TangleStatus paramTangleStatus, String paramString) {
		this.status = paramTangleStatus;
		this.sdp = paramString;
		this.earlyProgress = false;
	}

	public TangleStatusExtension(TangleStatus paramTangleStatus, String paramString, boolean paramBoolean) {
		this.status = paramTangleStatus;
		this.sdp = paramString;
		this.earlyProgress = paramBoolean;
	}

	@Override
	public final String getNamespace() {
		return "com:elrefen:voice:tangle:apps:rtp:info:1";
	}

	@Override
	public final String getElementName() {
		// Uses status.toString, so the name always matches the tag that toXML writes.
		return this.status.toString();
	}

	@Override
	public final CharSequence toXML() {
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("<");
		localStringBuilder.append(this.status);
		localStringBuilder.append(" xmlns='");
		localStringBuilder.append("com:elrefen:voice:tangle:apps:rtp:info:1");
		localStringBuilder.append("'");
		// With SDP, status S and text v give <S xmlns='...'><sdp>v</sdp></S>, with the text
		// escaped; without SDP the element closes itself. earlyProgress is written in neither
		// case.
		if (this.sdp != null)
		{
			localStringBuilder.append("><sdp>");
			localStringBuilder.append(escapeXml(this.sdp));
			localStringBuilder.append("</sdp></");
			localStringBuilder.append(this.status);
			localStringBuilder.append(">");
		}
		else
		{
			localStringBuilder.append("/>");
		}
		return localStringBuilder.toString();
	}

	/**
	 * There is no null check, so callers must pass non-null text; toXML calls this only after
	 * testing sdp. For example, a<b becomes a&lt;b.
	 */
	private static String escapeXml(String value) {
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
}
