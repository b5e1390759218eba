/*
 * Listens on an XMPP connection for roster push IQs, which are query elements in the
 * elrefen:iq:roster namespace, and forwards each one unchanged to the event sink.
 * PushRosterProvider turns the XML of one item into a PushRoster holding the contact's Jid, its
 * type and a set of push and subscription flags. The listener is filtered by that class, so it
 * only receives parsed objects and hands them to the bus. Instances come from create, which builds
 * the plugin, registers it with the bus and attaches the listener.
 */
package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.data.Jid;

import java.io.IOException;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.EventSink;
import unnamed.LogFacade;
import unnamed.XmppPlugin;

public final class PushRosterPlugin extends XmppPlugin implements StanzaListener {
    @Override
    public final XmppPlugin start() {
        return registerListener();
    }

    private PushRosterPlugin(XMPPConnection xMPPConnection, EventSink eventSink) {
        super(xMPPConnection, eventSink);
        registerWithBus();
    }

    /**
     * The constructor is private, so instances come only from here. The returned plugin is already
     * registered with the bus and listening, and start() calls the same listener registration.
     */
    public static PushRosterPlugin create(XMPPConnection xMPPConnection, EventSink eventSink) {
        return new PushRosterPlugin(xMPPConnection, eventSink).registerListener();
    }

    private PushRosterPlugin registerListener() {
        // PacketTypeFilter passes only stanzas that are instances of PushRoster, so processPacket
        // only ever sees parsed roster pushes.
        addPacketListener(this, new PacketTypeFilter(PushRoster.class));
        return this;
    }

    @Override
    public final void processPacket(Stanza packet) {
        LogFacade.info("PushRosterPlugin", "processPacket()");
        // Posts the received stanza object itself rather than a derived event.
        this.eventBus.postError(packet);
    }

    public static final class PushRosterProvider extends IQProvider {
        @Override
        public final Element parse(XmlPullParser xmlPullParser, int i) throws IOException, XmlPullParserException {
            PushRoster pushRoster = new PushRoster();
            // Reads until the closing "item" tag
            while (true) {
                int next = xmlPullParser.next();
                // 2 and 3 are XmlPullParser START_TAG and END_TAG. A flag element counts by its
                // presence alone, whatever its attributes or content.
                if (next == 2) {
                    if (xmlPullParser.getName().equals("item")) {
                        pushRoster.jid = new Jid(xmlPullParser.getAttributeValue("", "jid"));
                        // Type.valueOf needs exactly contact or friend. Any other value, or a
                        // missing attribute, throws and ends the parse.
                        pushRoster.type = PushRoster.Type.valueOf(xmlPullParser.getAttributeValue("", "type"));
                    } else if (xmlPullParser.getName().equals("subscriptions")) {
                        // as_online is true only for the exact lowercase string true; a missing
                        // attribute leaves it false.
                        pushRoster.asOnline = "true".equals(xmlPullParser.getAttributeValue("", "as_online"));
                    } else if (xmlPullParser.getName().equals("push_1o1")) {
                        pushRoster.push1o1 = true;
                    } else if (xmlPullParser.getName().equals("push_muc")) {
                        pushRoster.pushMuc = true;
                    } else if (xmlPullParser.getName().equals("push_voip")) {
                        pushRoster.pushVoip = true;
                    } else if (xmlPullParser.getName().equals("push_voipw1")) {
                        pushRoster.pushVoipW1 = true;
                    }
                } else if (next == 3 && xmlPullParser.getName().equals("item")) {
                    // The parser is left on the item end tag, and nothing after it is read here.
                    return pushRoster;
                }
            }
        }
    }

    public static class PushRoster extends IQ {
        Jid jid;
        Type type;
        boolean push1o1 = false;
        boolean pushMuc = false;
        boolean pushVoip = false;
        boolean pushVoipW1 = false;
        boolean asOnline = false;

        public enum Type {
            contact,
            friend
        }

        public PushRoster() {
            super("query", "elrefen:iq:roster");
        }

        @Override
        public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder iQChildElementXmlStringBuilder) {
            // Appends only the character that closes the query start tag, so none of the parsed
            // fields are written when this IQ is serialized.
            iQChildElementXmlStringBuilder.append(">");
            return iQChildElementXmlStringBuilder;
        }
    }
}
