/*
 * Sends a stream of generated RTP packets over a Transport at a fixed rate. start schedules a task
 * that, on each tick, takes the next 30 to 59 bytes of the PacketSource's payload and wraps them
 * with the source's current sequence number, timestamp and ssrc. It then advances that state and
 * hands the packet to transport.send. stop closes the payload reader's input and cancels the task.
 * start and stop are synchronized, and the running flag makes a repeated start or stop do nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PacketSender {
  private final ScheduledExecutorService executor;
  final PacketSource sourceState;
  Transport transport;
  private boolean running;
  private ScheduledFuture scheduledTask;

  public PacketSender(final ScheduledExecutorService executor,
                      final PacketSource source,
                      final Transport transport) {
    this.executor = executor;
    this.sourceState = source;
    this.transport = transport;
    running = false;
  }

  /**
   * intervalMillis is the period between packets, and the initial delay is 0, so the first packet
   * goes out at once.
   */
  public synchronized final void start(final int intervalMillis) {
    if (!running) {
      running = true;
      scheduledTask = executor.scheduleAtFixedRate(new Runnable() {
        @Override
        public final void run() {
          try {
            final boolean isFirst = sourceState.sequenceNumber == 0;
            // Payload length between 30 and 59 bytes
            final int length = (int) (Math.random() * 30.0) + 30;
            final int sequenceNumber = sourceState.sequenceNumber;
            final int timestamp = sourceState.timestamp;
            final int ssrc = sourceState.ssrc;
            final PayloadReader payload = sourceState.reader;
            final byte[] bytes = new byte[length];
            // Take the next bytes of the payload, wrapping around at its end
            final int firstPart = Math.min(length, payload.payload.length - payload.offset);
            System.arraycopy(payload.payload, payload.offset, bytes, 0, firstPart);
            if (firstPart != length) {
              System.arraycopy(payload.payload, 0, bytes, firstPart, length - firstPart);
            }
            // Example: with a payload of 100 bytes, offset 80 and length 40, firstPart is 20, the
            // other 20 come from the start, and the offset becomes 20.
            payload.offset = (payload.offset + length) % payload.payload.length;
            final RtpPacket packet = new RtpPacket(sequenceNumber, timestamp, ssrc, isFirst, bytes);
            sourceState.sequenceNumber++;
            // The timestamp rises by 960 per packet, and RtpQualityMonitor divides by the same
            // step to count expected packets.
            sourceState.timestamp += 960;
            // An IOException from send is swallowed so the fixed-rate schedule keeps running; any
            // other exception thrown here would end it.
            transport.send(packet);
          } catch (IOException e) {
          }
        }
      }, 0, intervalMillis, TimeUnit.MILLISECONDS);
    }
  }

  public synchronized final void stop() {
    if (running) {
      try {
        sourceState.reader.input.close();
      } catch (IOException e) {
      }
      // cancel(true) may interrupt a tick in progress. Clearing running lets a later start
      // schedule again, and sequence numbers then continue from the source's current state.
      scheduledTask.cancel(true);
      running = false;
    }
  }

}
