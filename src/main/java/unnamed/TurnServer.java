package unnamed;

/** A TURN server that a call may relay through: its address and ports (tcpPort may be null). */
public final class TurnServer {

    public final String ip;
    public final String udpPort;
    public final String tcpPort;

    public TurnServer(String ip, String udpPort, String tcpPort) {
        this.ip = ip;
        this.udpPort = udpPort;
        this.tcpPort = tcpPort;
    }
}
