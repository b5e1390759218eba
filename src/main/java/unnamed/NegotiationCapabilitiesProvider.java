/*
 * Reads a capabilities wrapper from a pull parser into a NegotiationCapabilitiesExtension,
 * starting at the parser's current event and stopping on the wrapper's end tag.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.NegotiationCapability;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class NegotiationCapabilitiesProvider {
	
	public static NegotiationCapabilitiesExtension parseCapabilities(XmlPullParser paramXmlPullParser)
		  throws IOException, XmlPullParserException
	{
		// A hash set, so a capability repeated in the XML is kept once.
		Set<NegotiationCapability> localSet = new HashSet<>();
		boolean bool = false;
		int i = paramXmlPullParser.getEventType();
		while (!bool)
		{
			String str = paramXmlPullParser.getName();
			// Every start tag, including the one current at entry, goes to parseString; a name it
			// rejects is logged and skipped, so one bad entry does not fail the whole parse.
			if (i == 2) {
				try {
					NegotiationCapability localNegotiationCapability2 = NegotiationCapability.parseString(str);
					localSet.add(localNegotiationCapability2);
				} catch (IllegalArgumentException localIllegalArgumentException) {
					LogFacade.e("XElrefenNegotiationCapabilitiesProvider", localIllegalArgumentException.getMessage(), localIllegalArgumentException);
				}
			} else if ((i == 3) && (paramXmlPullParser.getName().equals("x-elrefen-negotiation-capabilities"))) {
				bool = true;
			}
			// No advance happens after the end tag, so the parser is left on it and the caller's
			// next call to next moves past the wrapper.
			if (!bool) {
				i = paramXmlPullParser.next();
			}
		}
		return new NegotiationCapabilitiesExtension(localSet);
	}
}
