/*
 * Carries chat-state notifications over an XMPP connection in both directions. Registering the
 * handlers installs a parser for each of the five state element names. It also installs an
 * interceptor that stamps an active state on ordinary outgoing messages, and a listener that turns
 * incoming chat-state messages into TypingStatusReceived events on the event sink. A SetTyping
 * action arriving from the bus through the @Subscribe method sends a standalone composing or
 * paused notification to the contact's bare JID. create builds the plugin, registers it with the
 * bus and installs the handlers.
 */
package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.xmlpull.v1.XmlPullParser;

import com.squareup.otto.Subscribe;
import unnamed.EventSink;
import unnamed.LogFacade;
import unnamed.XmppPlugin;

public final class TypingStatus extends XmppPlugin {
    /**
     * One instance of each per plugin; registerHandlers hands these same objects to the
     * connection, and toString prints them.
     */
    private final OutgoingInterceptor outgoingInterceptor = new OutgoingInterceptor();
    private final IncomingListener incomingListener = new IncomingListener();

    @Override
    public final XmppPlugin start() {
        return registerHandlers();
    }

    private TypingStatus(XMPPConnection connection, EventSink eventSink) {
        super(connection, eventSink);
        registerWithBus();
    }

    public static TypingStatus create(XMPPConnection connection, EventSink eventSink) {
        return new TypingStatus(connection, eventSink).registerHandlers();
    }

    /**
     * Providers are looked up by element name plus namespace, so each state needs its own entry.
     * ProviderManager is static, so these registrations apply process-wide rather than per
     * connection.
     */
    private TypingStatus registerHandlers() {
        ProviderManager
                .addExtensionProvider(CompositionState.active.name(), "http://jabber.org/protocol/chatstates", new ChatStateExtension.ChatStateProvider());
        ProviderManager
                .addExtensionProvider(CompositionState.paused.name(), "http://jabber.org/protocol/chatstates", new ChatStateExtension.ChatStateProvider());
        ProviderManager
                .addExtensionProvider(CompositionState.composing.name(), "http://jabber.org/protocol/chatstates", new ChatStateExtension.ChatStateProvider());
        ProviderManager
                .addExtensionProvider(CompositionState.gone.name(), "http://jabber.org/protocol/chatstates", new ChatStateExtension.ChatStateProvider());
        ProviderManager
                .addExtensionProvider(CompositionState.inactive.name(), "http://jabber.org/protocol/chatstates", new ChatStateExtension.ChatStateProvider());
        addPacketInterceptor(this.outgoingInterceptor, new StanzaFilter() {
            @Override
            public final boolean accept(Stanza stanza) {
                if (stanza instanceof Message) {
                    Message message = (Message) stanza;
                    // Group chat, messages that already carry a chat state (including those sent
                    // by sendChatCompositionState) and read or delivered receipts are skipped. For
                    // example, a normal chat message leaves with an active element, while a
                    // composing notification is not given a second state.
                    if (message.getType().equals(Message.Type.groupchat) || stanza.getExtension("http://jabber.org/protocol/chatstates") != null || stanza.getExtension("read", "http://elrefen.com/jabber") != null || stanza
                            .getExtension("delivered", "http://elrefen.com/jabber") != null) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        addPacketListener(this.incomingListener, new StanzaFilter() {
            @Override
            public final boolean accept(Stanza stanza) {
                // Error messages are excluded, and only messages carrying an element in the
                // chat-state namespace pass, so IncomingListener can count on finding that
                // extension.
                if (!(stanza instanceof Message) || ((Message) stanza).getType().equals(Message.Type.error)) {
                    return false;
                }
                if (stanza.getExtension("http://jabber.org/protocol/chatstates") != null) {
                    return true;
                }
                return false;
            }
        });
        return this;
    }

    @Subscribe
    public final void sendChatCompositionState(XmppAction.SetTyping setTyping) {
        // When disconnected, the typing change is dropped without sending or logging anything.
        if (isConnected()) {
            Message message = new Message(setTyping.jid.getBare());
            // true maps to composing and false to paused. Because this message already has a
            // chat-state extension, the outgoing filter skips it and it does not also get active.
            message.addExtension(new ChatStateExtension(setTyping.typing ? CompositionState.composing : CompositionState.paused));
            try {
                this.connection.sendStanza(message);
            } catch (SmackException.NotConnectedException e) {
                LogFacade.error("TypingStatus", "Disconnected before sending composition state " + message.getStanzaId());
            }
        }
    }

    @Override
    public final int hashCode() {
        // Depends only on the connection, matching equals; a null connection gives 0 + 31 = 31.
        return (this.connection == null ? 0 : this.connection.hashCode()) + 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TypingStatus typingStatus = (TypingStatus) obj;
        // Two plugins are equal when they share an equal connection, or both have none, whatever
        // their bus or handlers.
        if (this.connection == null) {
            if (typingStatus.connection != null) {
                return false;
            }
        } else if (!this.connection.equals(typingStatus.connection)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "TypingStatusManager [mConnection=" + this.connection + ", bus=" + this.eventBus + ", mOutgoingInterceptor=" + this.outgoingInterceptor + ", mIncomingInterceptor=" + this.incomingListener + "]";
    }

    final class IncomingListener implements StanzaListener {
        @Override
        public final void processPacket(Stanza stanza) {
            LogFacade.info("TypingStatus", "Received composing state " + stanza.getStanzaId());
            // getExtension by namespace returns the first chat-state element. The cast relies on
            // the providers registered above having parsed it into ChatStateExtension.
            ChatStateExtension chatStateExtension = (ChatStateExtension) stanza.getExtension("http://jabber.org/protocol/chatstates");
            // The sender address goes into the event as given, including any resource, together
            // with the parsed state.
            TypingStatus.this.eventBus.postError(new XmppEvent.TypingStatusReceived(new Jid(stanza.getFrom()), chatStateExtension.state));
        }
    }

    /**
     * Static, since it needs no plugin state. The cast to Message holds because the interceptor
     * filter admits only Message stanzas.
     */
    static final class OutgoingInterceptor implements StanzaListener {
        @Override
        public final void processPacket(Stanza stanza) {
            ((Message) stanza).addExtension(new ChatStateExtension(CompositionState.active));
            LogFacade.info("TypingStatus", "Added composition state to outgoing message " + stanza.getPacketID());
        }
    }

    public static final class ChatStateExtension implements ExtensionElement {
        final CompositionState state;

        public ChatStateExtension(CompositionState compositionState) {
            this.state = compositionState;
        }

        @Override
        public final String getElementName() {
            // The element name is the enum constant name, so composing serializes as a composing
            // element with the chat-state namespace.
            return this.state.name();
        }

        @Override
        public final CharSequence toXML() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getElementName());
            sb.append(" xmlns=\"").append(getNamespace()).append("\" />");
            return sb.toString();
        }

        @Override
        public final String getNamespace() {
            return "http://jabber.org/protocol/chatstates";
        }

        public static final class ChatStateProvider extends ExtensionElementProvider<ChatStateExtension> {
            @Override
            public final ChatStateExtension parse(XmlPullParser xmlPullParser, int i) {
                String name = xmlPullParser.getName();
                // The element name maps straight back to a constant. A name outside the enum makes
                // valueOf throw IllegalArgumentException.
                return new ChatStateExtension(CompositionState.valueOf(name));
            }
        }
    }

    /**
     * Constant names are lowercase because they double as the XML element names used by
     * getElementName, the provider keys and valueOf.
     */
    public enum CompositionState {
        active,
        composing,
        gone,
        inactive,
        paused
    }
}
