/*
 * Writes a preferred TURN server list as XML with no namespace, with one child element per server.
 */
package unnamed;

import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class TurnServerListElement implements ExtensionElement {
    private final List<TurnServer> servers;

    public TurnServerListElement(List<TurnServer> servers) {
        this.servers = servers;
    }

    @Override
    public final CharSequence toXML() {
        StringBuilder builder = new StringBuilder();
        builder.append("<preferred-turn-server-list>");
        // Each server becomes a self-closing turn-server element with ip and udp-port, and
        // tcp-port is added only when it is non-null. For example, ip h, UDP port 3478 and no TCP
        // port give <turn-server ip='h' udp-port='3478' />. An empty list yields only the opening
        // and closing tags.
        for (TurnServer server : this.servers) {
            builder.append("<turn-server ")
                    .append("ip='").append(server.ip).append("' ")
                    .append("udp-port='").append(server.udpPort).append("' ");
            String tcpPort = server.tcpPort;
            if (tcpPort != null) {
                builder
                        .append("tcp-port='").append(tcpPort).append("' ");
            }
            builder
                    .append("/>");
        }
        builder.append("</preferred-turn-server-list>");
        return builder.toString();
    }

    @Override
    public final String getElementName() {
        return "preferred-turn-server-list";
    }

    @Override
    public final String getNamespace() {
        return "";
    }
}
