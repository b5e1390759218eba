package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.tesseract.quality.QualityLevel;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtpStreamerTest {
    @Test
    public void ratesTheLineFromThePacketsThatComeBack() throws Exception {
        DatagramSocket echo = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread echoThread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    echo.receive(packet);
                    // A real line takes a while: the sender records a packet's send time only after sending it.
                    Thread.sleep(50);
                    echo.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
                }
            } catch (Exception closed) {
                // the socket was closed: the test is over
            }
        });
        echoThread.start();
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);
        LinkedBlockingQueue<Object[]> ratings = new LinkedBlockingQueue<>();
        RtpStreamer streamer = new RtpStreamer(new InetSocketAddress(InetAddress.getLoopbackAddress(), echo.getLocalPort()),
                new QualityThresholds(1000, 500, 1000, 500, 50, 20), executor);
        try {
            streamer.start((stats, level) -> ratings.add(new Object[] {stats, level}));
            // A busy machine can delay the first echoes past a window: the line is to be rated GOOD within 10 s.
            Object[] rating = ratings.poll(5, TimeUnit.SECONDS);
            long end = System.currentTimeMillis() + 10_000;
            while (rating[1] != QualityLevel.GOOD && System.currentTimeMillis() < end) {
                rating = ratings.poll(5, TimeUnit.SECONDS);
            }
            NetworkStats stats = (NetworkStats) rating[0];
            assertEquals(QualityLevel.GOOD, rating[1]);
            assertTrue(stats.packetsReceived >= 1);
            assertTrue(stats.latencyMs < 500);
        } finally {
            streamer.stop();
            echo.close();
            executor.shutdownNow();
        }
    }
}
