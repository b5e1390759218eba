/*
 * Matches incoming IQ stanzas against Tangle call sessions. Outgoing IQs are recorded through
 * register, which makes sure a session exists for the sid and caches the IQ by stanza id. accept
 * lets through only cached ids or TangleIQ instances. processStanza sends set IQs to dispatchSetIq
 * and pairs result or error IQs with the cached request, whose action and sid choose the session
 * callback.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.XMPPError;

/**
 * Receives Tangle IQs and dispatches them to the right {@link TangleSession}.
 * It also encapsulates concrete IQ handling.
 */
public final class TangleIQHandler implements TangleIQReceiver {

    private final TangleIQCache iqCache;
    private final TangleSessionRegistry sessions;

    public TangleIQHandler(TangleSessionRegistry sessions, TangleIQCache iqCache) {
        this.sessions = sessions;
        this.iqCache = iqCache;
    }

    @Override
    public void processStanza(Stanza xmppPacket, TangleIQOrigin origin) {
        TangleIQ iq = null;
        // The stanza must be an IQ, or this cast throws; a set IQ that is not a TangleIQ matches
        // no branch and is dropped.
        IQ info = (IQ) xmppPacket;
        if (info.getType() == IQ.Type.set && xmppPacket instanceof TangleIQ) {
            dispatchSetIq((TangleIQ) xmppPacket, origin);
        } else if (info.getType() == IQ.Type.result) {
            // The callback is chosen by the action of the cached request that this result answers,
            // not by the result itself.
            iq = iqCache.getIq(info.getStanzaId());
            if (iq != null) {
                final TangleSession session = sessions.findSession(iq.sid);
                // Results for TRANSPORT_INFO, SESSION_INITIATE and SESSION_INFO leave the entry
                // cached until a later remove, or an expiry check in containsKey, drops it.
                boolean removeFromQueue = false;
                if (session != null) {
                    switch (iq.action) {
                        case TRANSPORT_INFO:
                            session.onTerminate(info);
                            break;
                        case SESSION_INITIATE:
                            session.onResult(info);
                            break;
                        case SESSION_TERMINATE:
                            session.onError(info);
                            removeFromQueue = true;
                            break;
                        case SESSION_ACCEPT:
                            session.onIq(info);
                            removeFromQueue = true;
                            break;
                        case SESSION_INFO:
                            session.onAccept(info);
                            break;
                        default:
                            LogFacade.warn("TanglePacketHandler", "Unknown action (" + iq.action + ") in ACK wait queue!");
                            removeFromQueue = true;
                            break;
                    }
                } else {
                    LogFacade.info("TanglePacketHandler", "No session for IQ: " + info.getStanzaId() + " with action " + iq.action);
                    removeFromQueue = true;
                }
                if (removeFromQueue) {
                    iqCache.remove(info.getStanzaId());
                }
            }
        } else if (info.getType() == IQ.Type.error) {
            // The entry is removed first, so a repeated error with the same id finds nothing
            // cached.
            iq = iqCache.getIq(info.getStanzaId());
            if (iq != null) {
                iqCache.remove(info.getStanzaId());

                // turn the cached request into an error reply
                XMPPError error = info.getError();
                // Swaps from and to and marks the cached IQ as an error that carries the received
                // error, so the session sees its own request come back as rejected.
                String to = iq.getFrom();
                iq.setFrom(iq.getTo());
                iq.setTo(to);
                iq.setType(IQ.Type.error);
                iq.setError(error);
            } else {
                // Without a cached request, only an error stanza that is itself a TangleIQ can be
                // routed; anything else is ignored.
                if (info instanceof TangleIQ) {
                    iq = (TangleIQ) info;
                }
            }
            if (iq != null) {
                TangleSession session = sessions.findSession(iq.sid);
                if (session != null) {
                    session.onTangleReject(iq);
                } else {
                    LogFacade.info("TanglePacketHandler", "No session for IQ: " + info.getStanzaId() + " with action " + iq.action);
                }
            }
        }
    }

    /**
     * @param p the incoming stanza
     * @return true if there is a cached IQ or if it is a TangleIQ
     */
    @Override
    public boolean accept(Stanza p) {
        // containsKey also evicts an expired entry, so a reply arriving 25 seconds after register
        // is accepted only if it is itself a TangleIQ.
        return iqCache.containsKey(p.getStanzaId()) || p instanceof TangleIQ;
    }

    /**
     * Call this before sending iq so that its reply is recognized; the session is created here if
     * the sid is new.
     */
    public void register(TangleIQ iq) {
        sessions.getOrCreateSession(iq.sid);
        iqCache.put(iq.getStanzaId(), iq);
    }

    /**
     * Locks on the handler, so concurrent set IQs are dispatched one at a time.
     */
    private synchronized void dispatchSetIq(TangleIQ tangleIQ, TangleIQOrigin origin) {
        // In the same synchronized block we either look up an existing session for incoming IQ or
        // create a new one
        String sid = tangleIQ.sid;
        TangleSession session = sessions.getOrCreateSession(sid);

        switch (tangleIQ.action) {
            case SESSION_INITIATE:
                session.onTangleIqFrom(tangleIQ, origin);
                break;
            case SESSION_ACCEPT:
                session.onTangleAccept(tangleIQ);
                break;
            case TRANSPORT_INFO:
                session.onTangleIq(tangleIQ);
                break;
            case SESSION_TERMINATE:
                session.onTangleTerminate(tangleIQ);
                break;
            case SESSION_INFO:
                session.onTangleResult(tangleIQ);
                break;
            default:
                // An unknown action still leaves the session created above in the registry.
                LogFacade.warn("TanglePacketHandler", "No handler for action " + tangleIQ.action);
        }
    }
}
