/*
 * Accepts a stanza only when the node part of its sender, lowercased, equals the value lowercased
 * once in the constructor, so "Node" matches "node@host/res"; a stanza without a sender is
 * rejected.
 */
package unnamed;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public final class FromJidFilter implements StanzaFilter
{
	private String fromJid;

	public FromJidFilter(String paramString)
	{
		if (paramString == null) {
			throw new IllegalArgumentException("Parameter cannot be null.");
		}
		this.fromJid = paramString.toLowerCase();
	}

	@Override
	public final boolean accept(Stanza paramStanza)
	{
		boolean result = false;

		if (paramStanza.getFrom() != null) {
			String from = JidParts.getNode(paramStanza.getFrom());
			result = this.fromJid.equals(from.toLowerCase());
		}
		
		return result;
	}
}
