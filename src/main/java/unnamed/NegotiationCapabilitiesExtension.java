/*
 * Wraps a set of negotiation capabilities and serializes it as one wrapper element holding an
 * empty child element per capability. NegotiationCapabilitiesProvider builds it from incoming XML,
 * and TangleIqProvider attaches it to the IQ.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.NegotiationCapability;

import java.util.Iterator;
import java.util.Set;

import org.jivesoftware.smack.packet.PacketExtension;

public final class NegotiationCapabilitiesExtension implements PacketExtension {
	
	/**
	 * The constructor stores the caller's set as is and the field is public, so changes made to
	 * that set after construction show up in later toXML output.
	 */
	public Set<NegotiationCapability> capabilities;

	public NegotiationCapabilitiesExtension(Set<NegotiationCapability> capabilities) {
		this.capabilities = capabilities;
	}

	@Override
	public final String getNamespace() {
		// The namespace is empty, matching toXML, which writes the wrapper tag with no xmlns
		// attribute.
		return "";
	}

	@Override
	public final String getElementName() {
		return "x-elrefen-negotiation-capabilities";
	}

	@Override
	public final CharSequence toXML() {
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("<");
		localStringBuilder.append("x-elrefen-negotiation-capabilities");
		localStringBuilder.append(">");
		// Children follow the set's iteration order, and each is named by toString, e.g. {X} gives
		// <x-elrefen-negotiation-capabilities><X/></x-elrefen-negotiation-capabilities>. An empty
		// set gives only the wrapper tags.
		Iterator<NegotiationCapability> localIterator = this.capabilities.iterator();
		while (localIterator.hasNext())
		{
			NegotiationCapability localNegotiationCapability = localIterator.next();
			String str = localNegotiationCapability.toString();
			localStringBuilder.append("<");
			localStringBuilder.append(str);
			localStringBuilder.append("/>");
		}
		localStringBuilder.append("</");
		localStringBuilder.append("x-elrefen-negotiation-capabilities");
		localStringBuilder.append(">");
		return localStringBuilder.toString();
	}
}
