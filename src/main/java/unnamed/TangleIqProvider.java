/*
 * Parses a tangle IQ. The attributes of the start tag the parser is on at entry fill the IQ's
 * fields, and child elements are then read until the end tag named tangle. Some children go to
 * their own providers, while status, dtmf and call-details children are read by loops in this
 * method; each result is attached to the IQ as an extension. Both reason and xreason are parsed,
 * but at most one of them is attached after the loop.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.CallDetailsExtension;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.extensions.tangle.TangleStatus;

import java.io.IOException;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TangleIqProvider extends IQProvider
{
	@Override
	public final Element parse(XmlPullParser paramXmlPullParser, int paramInt) throws IOException, SmackException, XmlPullParserException
	{
		TangleIQ localTangleIQ = new TangleIQ();
		ReasonParser localReasonParser = new ReasonParser();
		// All of these attribute reads use the start tag current at entry, so they must come
		// before the loop moves the parser.
		localTangleIQ.action = JingleAction.parseString(paramXmlPullParser.getAttributeValue("", "action"));
		
		localTangleIQ.sid = paramXmlPullParser.getAttributeValue("", "sid");
		localTangleIQ.trackerId = paramXmlPullParser.getAttributeValue("", "tracker-id");
		localTangleIQ.previewName = paramXmlPullParser.getAttributeValue("", "preview-name");
		String str1 = paramXmlPullParser.getAttributeValue("", "required-networks");
		
		// A comma-separated value such as "a,b" becomes the array {"a","b"}; when the attribute is
		// absent, null is passed.
		localTangleIQ.setDestinations(str1 == null ? null : str1.split(","));
		localTangleIQ.extraInfo = paramXmlPullParser.getAttributeValue("", "forbidden-imsi");
		String str2 = paramXmlPullParser.getAttributeValue("", "call-type");
		// When call-type is absent, callType stays null and getFromString is never called.
		localTangleIQ.callType = (str2 == null ? null : TangleIQ.CallType.getFromString(str2));
		localTangleIQ.correlationId = paramXmlPullParser.getAttributeValue("", "correlation-id");
		
		ReasonExtension localObject = null;
		ReasonExtension localXReason = null;
		boolean bool = false;
		while (!bool)
		{
			String str3;
			Object localObject2;
			// Event 2 is a start tag and 3 an end tag in XmlPullParser; other events, such as
			// text, are ignored.
			switch (paramXmlPullParser.next())
			{
				case 2:
					str3 = paramXmlPullParser.getName();
					if (str3.equals("sdp")) {
						localTangleIQ.addExtension(new SdpExtension(paramXmlPullParser.nextText()));
					}
					else if (str3.equals("reason")) {
						// Only the last reason and the last xreason are kept, because each new one
						// replaces the one before it.
						localObject = (ReasonExtension)localReasonParser.parse(paramXmlPullParser);
					}
					else if (str3.equals("xreason")) {
						localXReason = (ReasonExtension)localReasonParser.parse(paramXmlPullParser);
					}
					else if (str3.equals("preferred-turn-server")) {
						localTangleIQ.addExtension((PreferredTurnServer)new PreferredTurnServerProvider().parse(paramXmlPullParser));
					}
					else if (str3.equals("preferred-turn-server-list")) {
						localTangleIQ.addExtension((TurnServerListElement)new TurnServerListProvider().parse(paramXmlPullParser));
					}
					else if (str3.equals("x-elrefen-negotiation-capabilities"))
					{
                        new NegotiationCapabilitiesProvider();
						localTangleIQ.addExtension(NegotiationCapabilitiesProvider.parseCapabilities(paramXmlPullParser));
					}
					else if (TangleStatus.tryParseString(str3) != null)
					{
						new StatusProvider();
						int i12 = paramXmlPullParser.getEventType();
						localObject2 = null;
						TangleStatus localTangleStatus = null;
						boolean earlyProgress = false;
						boolean statusDone = false;
						// The loop starts on the status start tag itself, so its first pass parses
						// the status. A later sdp tag supplies the text, an earlyprogress tag sets
						// the flag, and any other tag is ignored. The loop ends at the end tag
						// that carries the status name.
						while (!statusDone)
						{
							Object localObject3 = paramXmlPullParser.getName();
							if (i12 == XmlPullParser.START_TAG)
							{
								if (localTangleStatus == null) {
									localTangleStatus = TangleStatus.parseString((String)localObject3);
								}
								else if (((String)localObject3).equals("sdp")) {
									localObject2 = paramXmlPullParser.nextText();
								}
								else if (((String)localObject3).equals("earlyprogress")) {
									earlyProgress = true;
								}
							}
							else if ((i12 == XmlPullParser.END_TAG) && (paramXmlPullParser.getName().equals(str3))) {
								statusDone = true;
							}
							if (!statusDone) {
								i12 = paramXmlPullParser.next();
							}
						}
						localTangleIQ.addExtension(new TangleStatusExtension(localTangleStatus, (String)localObject2, earlyProgress));
					}
					else if (str3.equals("dtmf"))
					{
                        new DtmfProvider();
						int i12 = paramXmlPullParser.getEventType();
						String code = null;
						int duration = 0;
						int volume = 0;
						boolean dtmfDone = false;
						
						// Reads code, duration and volume from the start tag and stops at the
						// first end tag, because the name it compares against is read from that
						// same event; a missing or non-numeric duration or volume throws
						// NumberFormatException.
						while (!dtmfDone)
						{
							Object localObject4 = paramXmlPullParser.getName();
							if (i12 == XmlPullParser.START_TAG)
							{
								code = paramXmlPullParser.getAttributeValue("", "code");
								duration = Integer.parseInt(paramXmlPullParser.getAttributeValue("", "duration"));
								volume = Integer.parseInt(paramXmlPullParser.getAttributeValue("", "volume"));
							}
							else if ((i12 == XmlPullParser.END_TAG) && (paramXmlPullParser.getName().equals(localObject4))) 
								dtmfDone = true;
									
							if (!dtmfDone) 
								i12 = paramXmlPullParser.next();
						}
						localTangleIQ.addExtension(new DtmfElement(code, duration, volume));
					} 
					else if (str3.equals("call-details"))
					{
						new CallDetailsProvider();
						
						int i12 = paramXmlPullParser.getEventType();
						localObject2 = null;
						
						boolean detailsDone = false;
						// Follows the same pattern as dtmf: the type attribute of each start tag
						// sets the detail type, and the first end tag ends the loop.
						while (!detailsDone)
						{
							Object localObject5 = paramXmlPullParser.getName();
							if (i12 == XmlPullParser.START_TAG)
							{
								localObject2 = CallDetailsExtension.CallDetailType.getFromString(paramXmlPullParser.getAttributeValue("", "type"));
							}
							else if ((i12 == XmlPullParser.END_TAG) && (paramXmlPullParser.getName().equals(localObject5))) 
								detailsDone = true;
									
							if (!detailsDone) 
								i12 = paramXmlPullParser.next();
						}
						localTangleIQ.addExtension(new CallDetailsExtension((CallDetailsExtension.CallDetailType)localObject2));
					}
					break;
				case 3:
					bool = paramXmlPullParser.getName().equals("tangle");
					break;
				default:
					break;
			}
		}
		// When xreason has a value, it is the one attached; reason is attached only when xreason
		// is absent or has no value.
		if ((localXReason != null) && (localXReason.value != null)) {
			localTangleIQ.addExtension(localXReason);
		}
		else if ((localObject != null) && (localObject.value != null)) {
			localTangleIQ.addExtension(localObject);
		}
		return localTangleIQ;
	}
}
