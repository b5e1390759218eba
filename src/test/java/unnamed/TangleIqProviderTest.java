package unnamed;

import static org.junit.Assert.assertEquals;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** A call's signalling IQ is read into its session, sdp and end reason; an xreason wins over a reason. */
@RunWith(RobolectricTestRunner.class)
public class TangleIqProviderTest {

    @Test
    public void terminateCarriesSessionSdpForbiddenImsiAndTheExtendedReason() throws Exception {
        XmlPullParser parser = PacketParserUtils.getParserFor(
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-terminate' sid='call-7' forbidden-imsi='214070'>"
                        + "<sdp>v=0</sdp>"
                        + "<reason><busy/></reason>"
                        + "<xreason><decline/><text>not now</text></xreason>"
                        + "</tangle>");

        TangleIQ iq = (TangleIQ) new TangleIqProvider().parse(parser, parser.getDepth());

        assertEquals(JingleAction.SESSION_TERMINATE, iq.action);
        assertEquals("call-7", iq.sid);
        assertEquals("214070", iq.extraInfo);
        assertEquals("v=0", ((SdpExtension) iq.getExtension("sdp", "")).value);
        ReasonExtension reason = (ReasonExtension) iq.getExtension("reason", "");
        assertEquals(Reason.DECLINE, reason.reason);
        assertEquals("not now", reason.text);
    }
}
