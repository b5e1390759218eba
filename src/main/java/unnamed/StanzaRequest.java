/*
 * Sends one stanza and blocks until a stanza accepted by a filter arrives or the connection's
 * reply timeout passes. The two-argument constructor matches the reply by the request's stanza id;
 * the other constructor takes any filter, as MucRoom.join does. sendAndAwaitResult returns null
 * when there is no connection, on timeout, or on a send failure.
 */
package unnamed;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public final class StanzaRequest<T extends Stanza> {
  private final XMPPConnection connection;
  private final Stanza request;
  private final StanzaFilter filter;

  public StanzaRequest(Stanza request, XMPPConnection connection) {
    this(request, new StanzaFilter() {
      @Override
      public final boolean accept(Stanza stanza) {
        // Replies without an id never match.
        return stanza.getStanzaId() != null && stanza.getStanzaId().equals(request.getStanzaId());
      }
    }, connection);
  }

  public StanzaRequest(Stanza stanza, StanzaFilter stanzaFilter, XMPPConnection connection) {
    request = stanza;
    request.getStanzaId();
    filter = stanzaFilter;
    this.connection = connection;
  }

  final public T sendAndAwaitResult() {
    if (connection == null || !connection.isConnected()) {
      return null;
    }
    T results = null;

    // The collector is created before sending, so a reply that arrives immediately is still
    // caught.
    PacketCollector collector = connection.createPacketCollector(filter);
    try {
      connection.sendStanza(request);
      // The result is cast to T without a check, so the filter must accept only stanzas of that
      // type.
      results = (T)collector.nextResult(connection.getPacketReplyTimeout());
    } catch (IllegalStateException | SmackException.NotConnectedException e) {
      LogFacade.info("RoomCollector",
          "Collector failed sending packet and receiving result. Connection = " + connection
              + " connection is connected? " + connection.isConnected());
    } finally {
      if (collector != null) {
        // Cancelling removes the collector from the connection on every path.
        collector.cancel();
      }
    }
    return results;
  }
}
