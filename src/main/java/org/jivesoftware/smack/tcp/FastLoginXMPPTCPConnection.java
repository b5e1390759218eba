/*
 * Connects over TCP with a one-step login in place of the usual SASL exchange. connectInternal
 * first puts a PLAIN mechanism into the stream features and reports the SASL feature as received,
 * then runs the superclass connect. Outgoing auth elements are swapped for a LoginElement, the
 * connected-listener hook sends the stream open itself, and openStream only builds a parser.
 * parseLoginSuccess reads the server's <success> for the jid and a compress flag, switches to zlib
 * if asked, rebuilds the parser and reports authentication and features. Resource binding is
 * skipped, and feature_not_implemented error IQs are never sent.
 */
package org.jivesoftware.smack.tcp;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.SmackException.NotConnectedException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.compression.Java7ZlibInputOutputStream;
import org.jivesoftware.smack.packet.ErrorIQ;
import org.jivesoftware.smack.packet.Mechanisms;
import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.sasl.packet.SaslStreamElements;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.LoginElement;
import org.jivesoftware.smack.packet.StreamOpen;
import unnamed.LogFacade;
import org.jxmpp.util.XmppStringUtils;

public class FastLoginXMPPTCPConnection extends TestableXMPPTCPConnection {

    private static final String LOGTAG = "FastLoginXMPPTCPConnection";
    private final String deviceId;
    /**
     * Starts from the configuration and is replaced by the domain of the jid that login success
     * returns.
     */
    private String serviceName;

    public FastLoginXMPPTCPConnection(XMPPTCPConnectionConfiguration config, String deviceId) {
        super(config);
        this.deviceId = deviceId;
        serviceName = config.getServiceName();
    }

    @Override
    public void connectInternal() throws SmackException, IOException, XMPPException {
        // Runs first so the PLAIN mechanism and the SASL-feature signal are already in place when
        // the superclass connect runs.
        setSASLMechanism();
        super.connectInternal();
    }

    @Override
    public void send(PlainStreamElement element) throws NotConnectedException {
        // Only auth mechanism elements are replaced. The LoginElement carries the mechanism's
        // authentication text, the device id and whether compression is enabled.
        if (element instanceof SaslStreamElements.AuthMechanism) {
            SaslStreamElements.AuthMechanism auth = (SaslStreamElements.AuthMechanism) element;
            super.send(new LoginElement(auth.getAuthenticationText(), deviceId,
                    getConfiguration().isCompressionEnabled()));
        } else {
            super.send(element);
        }
    }

    @Override
    public void sendStanza(Stanza stanza) throws NotConnectedException {
        // Error IQs with the feature_not_implemented condition are dropped without notice, and
        // every other stanza goes out unchanged.
        if (!isFeatureNotImplementedErrorIQ(stanza)) {
            super.sendStanza(stanza);
        }
    }

    protected void parseLoginSuccess(XmlPullParser parser)
            throws XmlPullParserException, IOException, SmackException {
        parseFastLoginXmlData(parser);

        // The order matters: parsing may turn on zlib and rebuild the reader, so the new parser is
        // made on that reader before authentication and features are reported.
        SaslStreamElements.Success success = new SaslStreamElements.Success(null);
        packetReader.parser = PacketParserUtils.newXmppParser(reader);
        getSASLAuthentication().authenticated(success);
        afterFeaturesReceived();
        lastFeaturesReceived.reportSuccess();
    }

    @Override
    public String getServiceName() {
        // Falls back to the superclass value while no service name is set.
        return serviceName != null ? serviceName : super.getServiceName();
    }

    @Override
    public void bindResourceAndEstablishSession(String resource) {
        // Does nothing
    }

    /**
     * The user jid is set from the <jid> in parseFastLoginXmlData rather than by binding.
     */
    @Override
    void openStream() throws SmackException {
        // Creates a parser only when a reader exists and none has been made yet. No stream open is
        // written here.
        if (packetReader != null && packetReader.parser == null) {
            try {
                packetReader.parser = PacketParserUtils.newXmppParser(reader);
            } catch (XmlPullParserException e) {
                throw new SmackException(e);
            }
        }
    }

    @Override
    public void callConnectionConnectedListener() {
        try {
            // A NotConnectedException is only logged, and the listeners are still notified.
            openFastLoginStream();
        } catch (SmackException.NotConnectedException e) {
            LogFacade.i(LOGTAG, "Connection was just connected");
        }
        super.callConnectionConnectedListener();
    }

    private boolean isFeatureNotImplementedErrorIQ(Stanza packet) {
        if (packet instanceof ErrorIQ) {
            ErrorIQ error = (ErrorIQ) packet;
            // Error and condition are null-checked so that an error IQ without a condition counts
            // as not matching.
            return error.getError() != null && error.getError().getCondition() != null
                    && error.getError().getCondition().equals(XMPPError.Condition.feature_not_implemented);
        }
        return false;
    }

    private void setSASLMechanism() {
        Mechanisms mechanisms = new Mechanisms("PLAIN");
        // The mechanism is keyed by element name and namespace, as XmppStringUtils.generateKey
        // builds the key.
        String key = XmppStringUtils.generateKey(mechanisms.getElementName(), mechanisms.getNamespace());
        streamFeatures.put(key, mechanisms);
        saslFeatureReceived.reportSuccess();
    }

    private void parseFastLoginXmlData(XmlPullParser parser)
            throws XmlPullParserException, IOException, SmackException {
        String newJid = null;
        boolean usesZlib = false;
        // Starting at -1 makes the loop read at least once. getName is only called on END_TAG
        // events, because the first test short-circuits the rest.
        int eventType = -1;
        // Read until the closing </success> tag
        while (eventType != XmlPullParser.END_TAG || !parser.getName().equals("success")) {
            eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                String startTag = parser.getName();
                if (startTag.equals("jid")) {
                    newJid = parser.nextText();
                } else if(startTag.equals("compress")) {
                    // Only the presence of a compress element matters. Its contents are not read.
                    usesZlib = true;
                }
            }
        }

        if(usesZlib) {
            compressionHandler = new Java7ZlibInputOutputStream();
            // Compression and the rebuilt reader and writer are in place before parseLoginSuccess
            // makes the new parser.
            initReaderAndWriter();
        }

        if (newJid != null) {
            user = newJid;
            serviceName = XmppStringUtils.parseDomain(newJid);
        } else {
            // The throw comes after any zlib switch, so compression may already be on when it
            // fails.
            throw new SmackException("Server returned <success> with no <jid> tag present");
        }
    }

    private void openFastLoginStream() throws NotConnectedException {
        // Uses getServiceName, so after login success this is the jid's domain. The element is
        // sent through the superclass send, not the auth-swapping override.
        StreamOpen streamOpen = new StreamOpen(getServiceName());
        super.send(streamOpen);
    }
}
