/*
 * Abstracts a packet link: connect to an address, send RtpPackets, close, and register one
 * listener for sent packets and one for received packets.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;

public interface Transport {

  interface ReceiveListener {
    void receive(RtpPacket packet);
  }

  interface SendListener {
    void send(RtpPacket packet);
  }

  void setSendListener(SendListener sendListener);

  void setReceiveListener(ReceiveListener receiveListener);

  void connect(InetSocketAddress address) throws SocketException;

  void send(RtpPacket packet) throws IOException;

  void close();

}
