/*
 * Carries RtpPackets over one UDP socket. connect fixes the peer address and starts a loop on the
 * executor that receives datagrams, turns each into an RtpPacket and passes it to the receive
 * listener. send writes a packet's bytes to the connected peer and then tells the send listener.
 * The loop ends when the socket is no longer connected or any receive fails, which includes close
 * being called.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class UdpTransport implements Transport {
  final DatagramSocket socket;
  private final Executor executor;
  private SendListener sendListener;
  ReceiveListener receiveListener;

  public UdpTransport(Executor executor) throws SocketException {
    this.executor = executor;
    this.socket = new DatagramSocket();
  }

  @Override
  public final void setSendListener(SendListener sendListener) {
    this.sendListener = sendListener;
  }

  @Override
  public final void setReceiveListener(ReceiveListener receiveListener) {
    this.receiveListener = receiveListener;
  }

  @Override
  public final void connect(InetSocketAddress address) throws SocketException {
    socket.connect(address);
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        // Datagrams longer than 1024 bytes are cut to the buffer size. Copying exactly getLength
        // bytes keeps each packet separate from the reused buffer.
        byte[] buffer = new byte[1024];
        DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
        while (true) {
          try {
            if (socket.isConnected()) {
              socket.receive(datagram);
              final RtpPacket packet = new RtpPacket(Arrays.copyOf(buffer, datagram.getLength()));
              if (receiveListener != null) {
                receiveListener.receive(packet);
              }
            } else {
              break;
            }
          } catch (IOException e) {
            // The socket is closed on any receive failure, so later send calls fail as well.
            socket.close();
            break;
          }
        }
      }
    });
  }

  @Override
  public final void close() {
    socket.close();
  }

  @Override
  public final void send(RtpPacket packet) throws IOException {
    // The DatagramPacket has no address, so connect must have been called first. The listener is
    // told only after socket.send returns without throwing.
    socket.send(new DatagramPacket(packet.getBytes(), packet.getBytes().length));
    if (sendListener != null) {
      sendListener.send(packet);
    }
  }

}
